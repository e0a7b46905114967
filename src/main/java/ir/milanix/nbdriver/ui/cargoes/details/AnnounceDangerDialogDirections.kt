/*
 * Exposes only the graph-wide edit-profile action from the danger announcement dialog, delegating
 * to the graph directions with isProfileCompleted defaulting to true.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections

class AnnounceDangerDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)

  }
}
