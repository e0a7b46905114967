/*
 * Exposes only the global contact-us and edit-profile actions. Both delegate to
 * NavAllCargoesGraphDirections, so their IDs and defaults come from there. The private constructor
 * leaves the companion as the only entry.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest

import androidx.navigation.NavDirections

import ir.milanix.nbdriver.NavAllCargoesGraphDirections

class RequestCargoListFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalContactUsFragment(): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalContactUsFragment()

    public fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
