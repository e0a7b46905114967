/*
 * Builds the NavDirections for this graph's two global actions: contact-us carries no arguments,
 * and edit-profile packs one Boolean into its bundle under the key "isProfileCompleted".
 */
package ir.milanix.nbdriver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so directions come only from the companion factories.
 */
class NavAllCargoesGraphDirections private constructor() {

  private data class ActionGlobalEditProfileFragment(
    val isProfileCompleted: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_editProfileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isProfileCompleted", this.isProfileCompleted)
      return result
    }
  }

  companion object {
    fun actionGlobalContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_contactUsFragment)

    /**
     * Callers that omit the argument send isProfileCompleted = true.
     */
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        ActionGlobalEditProfileFragment(isProfileCompleted)
  }
}
