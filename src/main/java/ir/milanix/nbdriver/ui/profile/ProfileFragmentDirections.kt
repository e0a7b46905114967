/*
 * Builds NavDirections for the profile screen's outgoing actions. Argument-free actions use
 * ActionOnlyNavDirections; the two that carry an argument get private data classes pairing an
 * action id with a Bundle built on each getArguments call.
 */
package ir.milanix.nbdriver.ui.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToEditProfileFragment(
    val isProfileCompleted: Boolean = true
  ) : NavDirections {

    override fun getActionId(): Int = R.id.action_profileFragment_to_editProfileFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This key must match the one EditProfileFragmentArgs.fromBundle reads, or the receiving
        // screen falls back to true.
        result.putBoolean("isProfileCompleted", this.isProfileCompleted)
        return result
      }
  }

  private data class ActionProfileFragmentToCustomerClubFragment(
    val points: Long
  ) : NavDirections {

    override fun getActionId(): Int = R.id.action_profileFragment_to_customerClubFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Stored as a long, so the receiver must read it with getLong under the same key.
        result.putLong("points", this.points)
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_supportFragment)

    fun actionProfileFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_contactUsFragment)

    /**
     * Default true mirrors the argument default in EditProfileFragmentArgs.
     */
    fun actionProfileFragmentToEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections = ActionProfileFragmentToEditProfileFragment(isProfileCompleted)

    fun actionProfileFragmentToSpecialFacilitiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_specialFacilitiesFragment)

    fun actionProfileFragmentToRequestCargoListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_requestCargoListFragment)

    fun actionProfileFragmentToCustomerClubFragment(points: Long): NavDirections = ActionProfileFragmentToCustomerClubFragment(points)
  }
}
