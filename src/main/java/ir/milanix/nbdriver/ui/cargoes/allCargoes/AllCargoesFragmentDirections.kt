/*
 * Builds the NavDirections for every navigation out of the cargo list. Each private data class
 * holds its arguments and writes them into a Bundle under the argument names the destination
 * reads. The companion's factory functions are the only way to create these classes. Actions
 * without arguments use ActionOnlyNavDirections, and the two global actions delegate to
 * NavAllCargoesGraphDirections.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mapbox.mapboxsdk.geometry.LatLng
import ir.milanix.nbdriver.NavAllCargoesGraphDirections
import ir.milanix.nbdriver.R
import java.io.Serializable

/**
 * The private constructor means callers use only the companion's functions.
 */
class AllCargoesFragmentDirections private constructor() {
  private data class ActionAllCargoesFragmentToTypeOfCargoFilterFragment(
    val currentItemPosition: Int
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_allCargoesFragment_to_typeOfCargoFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Bundle keys must match the argument names of the destination, or the value is not found
      // there.
      result.putInt("currentItemPosition", this.currentItemPosition)
      return result
    }
  }

  /**
   * timePickerVisibility defaults to true. The cargo list passes false when it opens the date
   * filter.
   */
  private data class ActionAllCargoesFragmentToDateOfCargoFilterFragment(
    val timePickerVisibility: Boolean = true,
    val currentItemPosition: Int
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_allCargoesFragment_to_dateOfCargoFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("timePickerVisibility", this.timePickerVisibility)
      result.putInt("currentItemPosition", this.currentItemPosition)
      return result
    }
  }

  private data class ActionAllCargoesFragmentToCargoesDetailFragment(
    val cargoId: Long,
    val location: LatLng?
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_allCargoesFragment_to_cargoesDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("cargoId", this.cargoId)
      // The branch depends on whether LatLng implements Parcelable or Serializable. A null
      // location is stored as null under the key in either branch. A type that is neither throws
      // only when getArguments is called.
      if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
        result.putParcelable("location", this.location as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
        result.putSerializable("location", this.location as Serializable?)
      } else {
        throw UnsupportedOperationException("${LatLng::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Defaults to false, so a caller that omits the flag offers the dialog no location-based choice.
   */
  private data class ActionAllCargoesFragmentToCargoesSortOrderFilterDialog(
    val isLocationPermissionAllowed: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_allCargoesFragment_to_cargoesSortOrderFilterDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isLocationPermissionAllowed", this.isLocationPermissionAllowed)
      return result
    }
  }

  companion object {
    fun actionAllCargoesFragmentToCargoRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allCargoesFragment_to_cargoRequestFragment)

    fun actionAllCargoesFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allCargoesFragment_to_homeFragment)

    fun actionAllCargoesFragmentToTypeOfCargoFilterFragment(currentItemPosition: Int):
        NavDirections = ActionAllCargoesFragmentToTypeOfCargoFilterFragment(currentItemPosition)

    /**
     * timePickerVisibility comes first and has a default, so a caller that skips it must pass
     * currentItemPosition by name.
     */
    fun actionAllCargoesFragmentToDateOfCargoFilterFragment(
      timePickerVisibility: Boolean = true,
      currentItemPosition: Int
    ): NavDirections = ActionAllCargoesFragmentToDateOfCargoFilterFragment(
        timePickerVisibility,
        currentItemPosition
    )

    fun actionAllCargoesFragmentToCargoesDetailFragment(cargoId: Long, location: LatLng?):
        NavDirections = ActionAllCargoesFragmentToCargoesDetailFragment(
        cargoId,
        location
        )

    fun actionAllCargoesFragmentToCargoesSortOrderFilterDialog(isLocationPermissionAllowed: Boolean =
        false): NavDirections =
        ActionAllCargoesFragmentToCargoesSortOrderFilterDialog(isLocationPermissionAllowed)

    /**
     * Global actions of the graph, exposed here so the list can reach the contact and edit-profile
     * screens with the same directions type.
     */
    fun actionGlobalContactUsFragment(): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalContactUsFragment()

    fun actionGlobalEditProfileFragment(
      isProfileCompleted: Boolean = true
    ): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
