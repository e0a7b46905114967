/*
 * Exposes the navigation route leaving the date filter screen, which delegates to the graph-wide
 * action to the profile editing screen.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections

class DateOfCargoFilterFragmentDirections private constructor() {
    companion object {
        /**
         * isProfileCompleted defaults to true and is passed through unchanged.
         */
        fun actionGlobalEditProfileFragment(
            isProfileCompleted: Boolean = true
        ): NavDirections =
            NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
    }
}
