/*
 * Holds the arguments for the cargo detail screen, a cargo id and an optional map position, and
 * converts them to and from an Android Bundle under the keys "cargoId" and "location". toBundle
 * writes both values and fromBundle reads them back, so the key strings in the two methods must
 * stay identical.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.Serializable

data class CargoesDetailFragmentArgs(
  val cargoId: Long,
  val location: LatLng?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("cargoId", this.cargoId)
    // The storage kind is picked by reflection on LatLng at run time: Parcelable if it implements
    // it, else Serializable, else the call throws. A null location passes the nullable cast and is
    // stored as a null value.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CargoesDetailFragmentArgs {
      // Sets the class loader so that a parcelled LatLng can be rebuilt when it is read.
      bundle.setClassLoader(CargoesDetailFragmentArgs::class.java.classLoader)
      val __cargoId : Long
      // Both keys are required, and a missing one throws IllegalArgumentException. A "location"
      // key that is present but holds null gives a null LatLng, not an error.
      if (bundle.containsKey("cargoId")) {
        __cargoId = bundle.getLong("cargoId")
      } else {
        throw IllegalArgumentException("Required argument \"cargoId\" is missing and does not have an android:defaultValue")
      }
      val __location : LatLng?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __location = bundle.get("location") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      return CargoesDetailFragmentArgs(__cargoId, __location)
    }
  }
}
