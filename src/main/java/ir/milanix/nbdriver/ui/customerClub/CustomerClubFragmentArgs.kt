/*
 * Carries the points value into the customer club screen and reads it back from a Bundle.
 */
package ir.milanix.nbdriver.ui.customerClub

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * points is required: the driver's customer club points when the screen was opened.
 */
data class CustomerClubFragmentArgs(
  val points: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("points", this.points)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomerClubFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = CustomerClubFragmentArgs::class.java.classLoader
      val __points : Long
      // The key is checked first because getLong would return 0 for a missing key and hide its
      // absence.
      if (bundle.containsKey("points")) {
        __points = bundle.getLong("points")
      } else {
        throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
      }
      return CustomerClubFragmentArgs(__points)
    }
  }
}
