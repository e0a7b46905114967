/*
 * Builds the navigation actions that leave the signature detail screen. The data class packs the
 * seven signature fields into a Bundle under fixed string keys, and the companion factory
 * functions are the only way to create the actions, because the outer class's constructor is
 * private. The global profile-edit action is handed on to NavSpecialCargoesGraphDirections.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections
import ir.milanix.nbdriver.R

class SignatureFragmentDirections private constructor() {
  /**
   * Pairs one navigation action id with the fields it carries; data class equality makes two
   * actions with the same field values equal.
   */
  private data class ActionSignatureDetailFragmentToSignatureWithInformationFragment(
    public val avatar: String?,
    public val name: String?,
    public val lastName: String?,
    public val subTitle: String,
    public val nationalCode: String?,
    public val mobile: String?,
    public val comment: String?,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_signatureDetailFragment_to_signatureWithInformationFragment

    @Suppress("UNCHECKED_CAST")
    public override fun getArguments(): Bundle {
        // Each key must match the argument name the destination reads, so renaming a key here
        // without changing the destination loses that value; null values are stored as null.
        val result = Bundle()
        result.putString("avatar", this.avatar)
        result.putString("name", this.name)
        result.putString("lastName", this.lastName)
        result.putString("subTitle", this.subTitle)
        result.putString("nationalCode", this.nationalCode)
        result.putString("mobile", this.mobile)
        result.putString("comment", this.comment)
        return result
      }
  }

  public companion object {
    public fun actionSignatureDetailFragmentToSignatureWithInformationFragment(
      avatar: String?,
      name: String?,
      lastName: String?,
      subTitle: String,
      nationalCode: String?,
      mobile: String?,
      comment: String?,
    ): NavDirections =
        ActionSignatureDetailFragmentToSignatureWithInformationFragment(avatar, name, lastName,
            subTitle, nationalCode, mobile, comment)

    /**
     * Defaults to true, so callers that omit the flag open the profile editor as already
     * completed.
     */
    public fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
