/*
 * Declares a file-private integer constant with the value 41.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.mapbox.mapboxsdk.geometry.LatLng

import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections
import ir.milanix.nbdriver.R

import java.io.Serializable

/**
 * The private constructor means no instance can be made, so the companion's functions are the only
 * entry point.
 */
class SpecialCargoFragmentDirections private constructor() {
  private data class ActionSpecialCargoFragmentToTypeOfCargoFilterFragment(
    val currentItemPosition: Int
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_specialCargoFragment_to_typeOfCargoFilterFragment

    /**
     * A new Bundle is built on every call, so each navigation gets its own copy of the arguments.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key string must match the argument name the destination reads, or the value will not
        // be found there.
        result.putInt("currentItemPosition", this.currentItemPosition)
        return result
      }
  }

  private data class ActionSpecialCargoFragmentToDateOfCargoFilterFragment(
    val timePickerVisibility: Boolean = true,
    val currentItemPosition: Int
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_specialCargoFragment_to_dateOfCargoFilterFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("timePickerVisibility", this.timePickerVisibility)
        result.putInt("currentItemPosition", this.currentItemPosition)
        return result
      }
  }

  private data class ActionSpecialCargoFragmentToCargoesDetailFragment(
    val cargoId: Long,
    val location: LatLng?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_specialCargoFragment_to_cargoesDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("cargoId", this.cargoId)
        // The choice is made at run time by checking LatLng's class: Parcelable is tried first,
        // then Serializable. A null location passes either cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          // This is thrown only when getArguments runs, not when the object is created, and only
          // if LatLng implements neither interface.
          throw UnsupportedOperationException("${LatLng::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSpecialCargoFragmentToCargoesSortOrderFilterDialog(
    val isLocationPermissionAllowed: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_specialCargoFragment_to_cargoesSortOrderFilterDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isLocationPermissionAllowed", this.isLocationPermissionAllowed)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so the private classes never appear in
   * callers' code.
   */
  public companion object {
    public fun actionSpecialCargoFragmentToTypeOfCargoFilterFragment(currentItemPosition: Int):
        NavDirections =
        ActionSpecialCargoFragmentToTypeOfCargoFilterFragment(currentItemPosition)

    public
        fun actionSpecialCargoFragmentToDateOfCargoFilterFragment(timePickerVisibility: Boolean =
        true, currentItemPosition: Int): NavDirections =
        ActionSpecialCargoFragmentToDateOfCargoFilterFragment(timePickerVisibility,
        currentItemPosition)

    public fun actionSpecialCargoFragmentToCargoesDetailFragment(cargoId: Long, location: LatLng?):
        NavDirections = ActionSpecialCargoFragmentToCargoesDetailFragment(cargoId, location)

    public fun actionSpecialCargoFragmentToCargoesSortOrderFilterDialog(isLocationPermissionAllowed:
        Boolean = false): NavDirections =
        ActionSpecialCargoFragmentToCargoesSortOrderFilterDialog(isLocationPermissionAllowed)

    /**
     * Both the action id and the Bundle for this action come from
     * NavSpecialCargoesGraphDirections. This class only passes the flag through.
     */
    public fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
