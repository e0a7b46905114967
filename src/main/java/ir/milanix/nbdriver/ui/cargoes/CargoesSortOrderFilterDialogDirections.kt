/*
 * Exposes the one action from this dialog by delegating to the graph-wide edit-profile action,
 * with isProfileCompleted defaulting to true.
 */
package ir.milanix.nbdriver.ui.cargoes

import androidx.navigation.NavDirections

import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections

class CargoesSortOrderFilterDialogDirections private constructor() {
    companion object {
        fun actionGlobalEditProfileFragment(
            isProfileCompleted : Boolean = true
        ): NavDirections = NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
    }
}
