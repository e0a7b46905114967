/*
 * Builds the NavDirections for the two actions that leave VersionUpdateFragment. The private
 * constructor means callers use only the companion factories. The mobile-auth action carries no
 * arguments, while the edit-profile action writes its isProfileCompleted flag into the Bundle that
 * getArguments returns.
 */
package ir.milanix.nbdriver.ui.splashScreen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.R

class VersionUpdateFragmentDirections private constructor() {
    private data class ActionVersionUpdateFragmentToEditProfileFragment(
        val isProfileCompleted: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_versionUpdateFragment_to_editProfileFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isProfileCompleted", this.isProfileCompleted)
            return result
        }
    }

    companion object {
        fun actionVersionUpdateFragmentToMobileAuthFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_versionUpdateFragment_to_mobileAuthFragment)

        /**
         * The flag defaults to true, but VersionUpdateFragment passes false explicitly.
         */
        fun actionVersionUpdateFragmentToEditProfileFragment(isProfileCompleted: Boolean = true):
                NavDirections = ActionVersionUpdateFragmentToEditProfileFragment(isProfileCompleted)
    }
}
