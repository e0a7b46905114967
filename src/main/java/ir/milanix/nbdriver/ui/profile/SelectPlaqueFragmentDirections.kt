/*
 * Exposes the graph-wide action to the edit-profile screen by delegating to
 * NavSpecialCargoesGraphDirections, with isProfileCompleted defaulting to true.
 */
package ir.milanix.nbdriver.ui.profile

import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections

class SelectPlaqueFragmentDirections private constructor() {
  companion object {
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true):
        NavDirections = NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
