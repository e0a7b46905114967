/*
 * Exposes, from this fragment, the global edit-profile action by delegating to
 * NavSpecialCargoesGraphDirections, with isProfileCompleted defaulting to true.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections

class TypeOfCargoFilterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections = NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
