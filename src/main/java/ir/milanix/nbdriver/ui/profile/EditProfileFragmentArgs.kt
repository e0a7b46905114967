/*
 * Packs the edit-profile screen's one boolean navigation argument into a Bundle and rebuilds it
 * from one, using the same key both ways.
 */
package ir.milanix.nbdriver.ui.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
  val isProfileCompleted: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isProfileCompleted", this.isProfileCompleted)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      val __isProfileCompleted : Boolean
      if (bundle.containsKey("isProfileCompleted")) {
        __isProfileCompleted = bundle.getBoolean("isProfileCompleted")
      } else {
        // A missing key falls back to true, matching the constructor default.
        __isProfileCompleted = true
      }
      return EditProfileFragmentArgs(__isProfileCompleted)
    }
  }
}
