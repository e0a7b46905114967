/*
 * Builds the navigation actions available from the cargo short-detail dialog as NavDirections
 * objects. The private action class pairs a fixed action id with a Bundle holding the cargo id and
 * an optional location. The companion exposes that action alongside two global actions, which it
 * delegates to NavAllCargoesGraphDirections.
 */
package ir.milanix.nbdriver.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mapbox.mapboxsdk.geometry.LatLng
import ir.milanix.nbdriver.NavAllCargoesGraphDirections
import ir.milanix.nbdriver.R
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so callers use only the
 * companion's factory functions.
 */
class CargoShortDetailDialogDirections private constructor() {
  private data class ActionCargoShortDetailDialogToCargoesDetailFragment(
    val cargoId: Long,
    val location: LatLng?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cargoShortDetailDialog_to_cargoesDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // cargoId is stored as a Long under its own key, and location follows the same
        // Parcelable-or-Serializable choice used by the dialog's own arguments.
        result.putLong("cargoId", this.cargoId)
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
  }

  companion object {
    fun actionCargoShortDetailDialogToCargoesDetailFragment(cargoId: Long, location: LatLng?):
        NavDirections = ActionCargoShortDetailDialogToCargoesDetailFragment(cargoId, location)

    fun actionGlobalContactUsFragment(): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalContactUsFragment()

    /**
     * Callers that omit the flag pass true.
     */
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
