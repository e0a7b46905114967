/*
 * Gives this fragment the graph-wide edit-profile action by delegating to
 * NavSpecialCargoesGraphDirections, with isProfileCompleted defaulting to true.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections

class DelayAndCarSleepFragmentDirections private constructor() {
  companion object {
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
