/*
 * Builds the navigation actions that leave the address detail dialog: each companion factory
 * returns a NavDirections that pairs an action id with an argument Bundle. Actions without
 * arguments use ActionOnlyNavDirections. The signature-detail and self actions use private data
 * classes that pack their fields into a fresh Bundle on every getArguments call. The private
 * constructor makes the companion the only way in, and the global edit-profile action is handed
 * off to the graph-level directions.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import java.io.Serializable

class AddressDetailDialogDirections private constructor() {
  /**
   * Bundle keys match the property names, including lastNme as spelled; only subTitle is non-null,
   * and a null string is stored as a null entry under its key rather than left out.
   */
  private data class ActionAddressDetailDialogToSignatureDetailFragment(
    public val avatar: String?,
    public val name: String?,
    public val lastNme: String?,
    public val subTitle: String,
    public val mobile: String?,
    public val nationalCode: String?,
    public val comment: String?,
    public val deliverCode: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_addressDetailDialog_to_signatureDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("avatar", this.avatar)
        result.putString("name", this.name)
        result.putString("lastNme", this.lastNme)
        result.putString("subTitle", this.subTitle)
        result.putString("mobile", this.mobile)
        result.putString("nationalCode", this.nationalCode)
        result.putString("comment", this.comment)
        result.putString("deliverCode", this.deliverCode)
        return result
      }
  }

  /**
   * Navigates from the dialog back to itself, carrying the address, cargo id and state as
   * arguments.
   */
  private data class ActionAddressDetailDialogSelf(
    public val addressItem: Addresses,
    public val cargoId: Long,
    public val currentState: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_addressDetailDialog_self

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable; if
        // Addresses implements neither, the exception is thrown when getArguments runs, not when
        // the directions object is built.
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putParcelable("addressItem", this.addressItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putSerializable("addressItem", this.addressItem as Serializable)
        } else {
          throw UnsupportedOperationException(Addresses::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("cargoId", this.cargoId)
        result.putInt("currentState", this.currentState)
        return result
      }
  }

  public companion object {
    public fun actionAddressDetailDialogToSignatureDetailFragment(
      avatar: String?,
      name: String?,
      lastNme: String?,
      subTitle: String,
      mobile: String?,
      nationalCode: String?,
      comment: String?,
      deliverCode: String?
    ): NavDirections = ActionAddressDetailDialogToSignatureDetailFragment(avatar, name, lastNme,
        subTitle, mobile, nationalCode, comment, deliverCode)

    public fun actionAddressDetailDialogToDelayAndCarSleepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressDetailDialog_to_delayAndCarSleepFragment)

    public fun actionAddressDetailDialogToAnnounceDangerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressDetailDialog_to_announceDangerDialog)

    public fun actionAddressDetailDialogToGetSignatureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressDetailDialog_to_getSignatureFragment)

    public fun actionAddressDetailDialogSelf(
      addressItem: Addresses,
      cargoId: Long,
      currentState: Int
    ): NavDirections = ActionAddressDetailDialogSelf(addressItem, cargoId, currentState)

    /**
     * Defaults isProfileCompleted to true and delegates to the graph-level action, which supplies
     * the id and arguments.
     */
    public fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)
  }
}
