/*
 * Builds the single navigation action from verification to profile editing. It carries
 * isProfileCompleted in a Bundle under that same key.
 */
package ir.milanix.nbdriver.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.R

class VerificationAuthFragmentDirections private constructor() {
  private data class ActionVerificationAuthFragmentToEditProfileFragment(
    val isProfileCompleted: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verificationAuthFragment_to_editProfileFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is always written, so the key is present even when the default true is used.
        result.putBoolean("isProfileCompleted", this.isProfileCompleted)
        return result
      }
  }

  companion object {
    /**
     * The default true matches the one used by
     * ContactUsFragmentDirections.actionGlobalEditProfileFragment.
     */
    fun actionVerificationAuthFragmentToEditProfileFragment(isProfileCompleted: Boolean = true):
        NavDirections = ActionVerificationAuthFragmentToEditProfileFragment(isProfileCompleted)
  }
}
