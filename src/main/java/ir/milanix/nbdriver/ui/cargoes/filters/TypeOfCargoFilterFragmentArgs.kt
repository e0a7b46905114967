/*
 * Converts between this fragment's arguments Bundle and a typed holder of the single required Int
 * currentItemPosition. toBundle and fromBundle use the same key, so a round trip yields an equal
 * instance.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import android.os.Bundle
import androidx.navigation.NavArgs

data class TypeOfCargoFilterFragmentArgs(
  val currentItemPosition: Int
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("currentItemPosition", this.currentItemPosition)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TypeOfCargoFilterFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = TypeOfCargoFilterFragmentArgs::class.java.classLoader
      val __currentItemPosition : Int
      // The key check is needed because getInt returns 0 for a missing key, which could not be
      // told apart from a real position 0. A missing key throws instead.
      if (bundle.containsKey("currentItemPosition")) {
        __currentItemPosition = bundle.getInt("currentItemPosition")
      } else {
        throw IllegalArgumentException("Required argument \"currentItemPosition\" is missing and does not have an android:defaultValue")
      }
      return TypeOfCargoFilterFragmentArgs(__currentItemPosition)
    }
  }
}
