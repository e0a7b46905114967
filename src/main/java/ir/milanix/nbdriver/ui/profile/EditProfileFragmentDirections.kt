/*
 * Supplies navigation actions from the edit-profile screen: one without arguments, and a global
 * one whose argument handling is delegated to the graph-level directions.
 */
package ir.milanix.nbdriver.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections
import ir.milanix.nbdriver.R

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionEditProfileFragmentToSelectPlaqueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_selectPlaqueFragment)

    /**
     * Default true matches the argument's own default.
     */
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
