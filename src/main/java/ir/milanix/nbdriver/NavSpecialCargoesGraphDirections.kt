/*
 * Builds the NavDirections for this graph's single global action, which opens edit-profile with
 * one Boolean stored under "isProfileCompleted".
 */
package ir.milanix.nbdriver

import android.os.Bundle
import androidx.navigation.NavDirections

class NavSpecialCargoesGraphDirections private constructor() {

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
    /**
     * Omitting the argument sends true.
     */
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        ActionGlobalEditProfileFragment(isProfileCompleted)
  }
}
