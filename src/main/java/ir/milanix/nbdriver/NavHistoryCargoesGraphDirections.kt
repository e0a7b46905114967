/*
 * Builds the NavDirections for the history graph: one global edit-profile action and three actions
 * from the history screen, to a date filter, a cargo detail and a type filter. Each private data
 * class returns a fixed action id and copies its fields into a fresh Bundle under keys that match
 * the field names. Because they are data classes, two directions with equal arguments compare
 * equal. Only the companion factories can create them.
 */
package ir.milanix.nbdriver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.Serializable

class NavHistoryCargoesGraphDirections private constructor() {

  private data class ActionGlobalEditProfileFragment(
    val isProfileCompleted: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_editProfileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isProfileCompleted", this.isProfileCompleted)
      return result
    }
  }

  /**
   * currentItemPosition is required and follows a defaulted parameter, so callers that rely on the
   * default must pass currentItemPosition by name.
   */
  private data class ActionHistoryFragmentToDateOfCargoFilterFragment(
    val timePickerVisibility: Boolean = true,
    val currentItemPosition: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_historyFragment_to_dateOfCargoFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("timePickerVisibility", this.timePickerVisibility)
      result.putInt("currentItemPosition", this.currentItemPosition)
      return result
    }
  }

  /**
   * cargoId is stored with putLong, so the receiver must read it back as a Long.
   */
  private data class ActionHistoryFragmentToCargoesDetailFragment(
    val cargoId: Long,
    val location: LatLng?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_historyFragment_to_cargoesDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("cargoId", this.cargoId)
      // The interface that LatLng implements decides how it is stored: as a Parcelable first, then
      // as a Serializable, and if it is neither, building the arguments throws. A null location
      // passes the nullable cast and is stored as null.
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

  /**
   * Only the list position is sent, with no filter value.
   */
  private data class ActionHistoryFragmentToTypeOfCargoFilterFragment(
    val currentItemPosition: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_historyFragment_to_typeOfCargoFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("currentItemPosition", this.currentItemPosition)
      return result
    }
  }

  companion object {
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        ActionGlobalEditProfileFragment(isProfileCompleted)

    /**
     * For example, actionHistoryFragmentToDateOfCargoFilterFragment(currentItemPosition = 2)
     * yields timePickerVisibility = true and currentItemPosition = 2.
     */
    fun actionHistoryFragmentToDateOfCargoFilterFragment(timePickerVisibility: Boolean = true,
        currentItemPosition: Int): NavDirections =
        ActionHistoryFragmentToDateOfCargoFilterFragment(timePickerVisibility, currentItemPosition)

    fun actionHistoryFragmentToCargoesDetailFragment(cargoId: Long, location: LatLng?): NavDirections
        = ActionHistoryFragmentToCargoesDetailFragment(cargoId, location)

    fun actionHistoryFragmentToTypeOfCargoFilterFragment(currentItemPosition: Int): NavDirections =
        ActionHistoryFragmentToTypeOfCargoFilterFragment(currentItemPosition)
  }
}
