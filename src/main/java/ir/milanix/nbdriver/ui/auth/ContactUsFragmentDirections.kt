/*
 * Gives the contact-us screen two navigation actions, to contact-us and to profile editing, by
 * handing off to the global actions in NavAllCargoesGraphDirections; isProfileCompleted defaults
 * to true.
 */
package ir.milanix.nbdriver.ui.auth

import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavAllCargoesGraphDirections

class ContactUsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalContactUsFragment(): NavDirections = NavAllCargoesGraphDirections.actionGlobalContactUsFragment()

    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavAllCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
