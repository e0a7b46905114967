/*
 * Builds the navigation actions that lead away from the cargo request screen, each as a
 * NavDirections object for a NavController to follow. The class cannot be created because its
 * constructor is private, so the companion functions are the only way in. Two of those functions
 * return the graph-wide global actions from NavAllCargoesGraphDirections.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.milanix.nbdriver.NavAllCargoesGraphDirections
import ir.milanix.nbdriver.R

class CargoRequestFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal. getArguments packs the
   * fields under the keys "timePickerVisibility" and "currentItemPosition", which the destination
   * must read by the same names.
   */
  private data class ActionCargoRequestFragmentToDateOfCargoFilterFragment(
    public val timePickerVisibility: Boolean = true,
    public val currentItemPosition: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_cargoRequestFragment_to_dateOfCargoFilterFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("timePickerVisibility", this.timePickerVisibility)
        result.putInt("currentItemPosition", this.currentItemPosition)
      return result
    }
  }

  public companion object {
    public fun actionCargoRequestFragmentToRequestCargoListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cargoRequestFragment_to_requestCargoListFragment)

    /**
     * currentItemPosition has no default and must be passed; for example, passing only
     * currentItemPosition = 2 yields a bundle with true and 2.
     */
    public fun actionCargoRequestFragmentToDateOfCargoFilterFragment(
      timePickerVisibility: Boolean = true,
      currentItemPosition: Int
    ): NavDirections = ActionCargoRequestFragmentToDateOfCargoFilterFragment(timePickerVisibility, currentItemPosition)

    public fun actionGlobalContactUsFragment(): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalContactUsFragment()

    public fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
