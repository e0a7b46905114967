/*
 * Holds the two arguments this dialog receives, a required SearchResults item and a nullable
 * LatLng, and converts them to and from a Bundle. toBundle and fromBundle use the same keys,
 * "searchResults" and "location". Both choose Parcelable or Serializable storage by checking each
 * type at runtime, and throw UnsupportedOperationException when a type is neither. fromBundle
 * needs both keys to be present, but only location may hold null.
 */
package ir.milanix.nbdriver.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mapbox.mapboxsdk.geometry.LatLng
import ir.milanix.nbdriver.models.transport.SearchResults
import java.io.Serializable

data class CargoShortDetailDialogArgs(
  val searchResults: SearchResults,
  val location: LatLng?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(SearchResults::class.java)) {
      result.putParcelable("searchResults", this.searchResults as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchResults::class.java)) {
      result.putSerializable("searchResults", this.searchResults as Serializable)
    } else {
      throw UnsupportedOperationException(SearchResults::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      // A null location is still stored under its key, so fromBundle later finds the key and
      // returns null instead of throwing.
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
    fun fromBundle(bundle: Bundle): CargoShortDetailDialogArgs {
      // Set before reading so the Bundle can rebuild app classes such as SearchResults when
      // unmarshalling.
      bundle.classLoader = CargoShortDetailDialogArgs::class.java.classLoader
      val __searchResults : SearchResults?
      if (bundle.containsKey("searchResults")) {
        if (Parcelable::class.java.isAssignableFrom(SearchResults::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchResults::class.java)) {
          __searchResults = bundle.get("searchResults") as SearchResults?
        } else {
          throw UnsupportedOperationException(SearchResults::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchResults\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null is rejected here; for example, a bundle with
      // searchResults mapped to null throws. This differs from location, which may be null but
      // whose key must still exist.
      if (__searchResults == null) {
        throw IllegalArgumentException("Argument \"searchResults\" is marked as non-null but was passed a null value.")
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
      return CargoShortDetailDialogArgs(__searchResults, __location)
    }
  }
}
