/*
 * Builds navigation actions from the home screen. A private NavDirections data class carries the
 * cargo-detail arguments and packs them into a Bundle. The companion's factories return that class
 * or delegate global actions to NavAllCargoesGraphDirections.
 */
package ir.milanix.nbdriver.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mapbox.mapboxsdk.geometry.LatLng
import ir.milanix.nbdriver.NavAllCargoesGraphDirections
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.transport.SearchResults
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToCargoShortDetailDialog(
    val searchResults: SearchResults,
    val location: LatLng?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_cargoShortDetailDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable. An argument type that implements neither
        // makes getArguments throw UnsupportedOperationException instead of silently dropping the
        // value.
        if (Parcelable::class.java.isAssignableFrom(SearchResults::class.java)) {
          result.putParcelable("searchResults", this.searchResults as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchResults::class.java)) {
          result.putSerializable("searchResults", this.searchResults as Serializable)
        } else {
          throw UnsupportedOperationException(SearchResults::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          // Because location is nullable, the nullable cast lets a null LatLng be stored under the
          // key as null instead of failing the cast.
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToCargoShortDetailDialog(searchResults: SearchResults,
        location: LatLng?): NavDirections =
        ActionHomeFragmentToCargoShortDetailDialog(searchResults, location)

    fun actionGlobalContactUsFragment(): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalContactUsFragment()

    /**
     * isProfileCompleted defaults to true, so callers that omit it navigate as if the profile were
     * already complete.
     */
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
