/*
 * Builds the NavDirections the splash screen hands to navigation to open the mobile auth, edit
 * profile or version update destination. Each direction pairs an action id from R with a Bundle of
 * its arguments, and the mobile auth action carries none.
 */
package ir.milanix.nbdriver.ui.splashScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.config.ConfigContent
import java.io.Serializable

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToEditProfileFragment(
    val isProfileCompleted: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_splashFragment_to_editProfileFragment

    /**
     * The flag goes under the key "isProfileCompleted", which the destination must read back under
     * the same name. It is true when the companion function is called without an argument.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isProfileCompleted", this.isProfileCompleted)
        return result
      }
  }

  private data class ActionSplashFragmentToVersionUpdateFragment(
    val configContent: ConfigContent
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_splashFragment_to_versionUpdateFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance: ConfigContent is stored as Parcelable
        // if its class implements it, otherwise as Serializable, and building the bundle throws
        // UnsupportedOperationException if it is neither.
        if (Parcelable::class.java.isAssignableFrom(ConfigContent::class.java)) {
          result.putParcelable("configContent", this.configContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigContent::class.java)) {
          result.putSerializable("configContent", this.configContent as Serializable)
        } else {
          throw UnsupportedOperationException(ConfigContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionSplashFragmentToMobileAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mobileAuthFragment)

    public fun actionSplashFragmentToEditProfileFragment(isProfileCompleted: Boolean = true):
        NavDirections = ActionSplashFragmentToEditProfileFragment(isProfileCompleted)

    public
        fun actionSplashFragmentToVersionUpdateFragment(configContent: ConfigContent):
        NavDirections = ActionSplashFragmentToVersionUpdateFragment(configContent)
  }
}
