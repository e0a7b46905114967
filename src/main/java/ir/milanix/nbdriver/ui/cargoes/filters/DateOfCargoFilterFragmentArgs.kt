/*
 * Holds the two arguments for the date filter screen and moves them to and from a Bundle under
 * matching keys, so a bundle built by toBundle reads back unchanged through fromBundle.
 * timePickerVisibility defaults to true, both in the constructor and when its key is absent, while
 * currentItemPosition is required.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import android.os.Bundle
import androidx.navigation.NavArgs

data class DateOfCargoFilterFragmentArgs(
    val timePickerVisibility: Boolean = true,
    val currentItemPosition: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("timePickerVisibility", this.timePickerVisibility)
        result.putInt("currentItemPosition", this.currentItemPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateOfCargoFilterFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(DateOfCargoFilterFragmentArgs::class.java.classLoader)
            val __timePickerVisibility : Boolean
            if (bundle.containsKey("timePickerVisibility")) {
                __timePickerVisibility = bundle.getBoolean("timePickerVisibility")
            } else {
                __timePickerVisibility = true
            }
            val __currentItemPosition : Int
            if (bundle.containsKey("currentItemPosition")) {
                __currentItemPosition = bundle.getInt("currentItemPosition")
            } else {
                // A bundle that lacks the position fails here instead of getting a default value.
                throw IllegalArgumentException("Required argument \"currentItemPosition\" is missing and does not have an android:defaultValue")
            }
            return DateOfCargoFilterFragmentArgs(__timePickerVisibility, __currentItemPosition)
        }
    }
}
