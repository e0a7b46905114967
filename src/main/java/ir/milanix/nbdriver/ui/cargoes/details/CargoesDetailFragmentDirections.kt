/*
 * Builds the navigation actions that lead away from the cargo detail screen. Each private data
 * class pairs an R.id action with a Bundle of its arguments. Outside this file, the companion
 * functions are the only way to create these classes, because the classes are private. A caller
 * hands the returned NavDirections to something like NavController.navigate, which reads
 * getActionId and getArguments. The last function forwards to the global edit-profile action
 * defined in NavSpecialCargoesGraphDirections.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import java.io.Serializable

class CargoesDetailFragmentDirections private constructor() {
  private data class ActionCargoesDetailFragmentToSignatureDetailFragment(
    val avatar: String?,
    val name: String?,
    val lastNme: String?,
    val subTitle: String,
    val mobile: String?,
    val nationalCode: String?,
    val comment: String?,
    val deliverCode: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cargoesDetailFragment_to_signatureDetailFragment

    /**
     * Nullable strings are put as they are, so a null field still appears as a key whose value is
     * null rather than being left out. The receiving screen's argument names must match these keys
     * exactly, including "lastNme".
     */
    override fun getArguments(): Bundle {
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

  private data class ActionCargoesDetailFragmentToDetailCargoOwnersDialog(
    val avatar: String?,
    val telephone: String?,
    val name: String?,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cargoesDetailFragment_to_detailCargoOwnersDialog

    /**
     * Because this is a data class, two actions whose four strings are equal compare equal.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("avatar", this.avatar)
      result.putString("telephone", this.telephone)
      result.putString("name", this.name)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionCargoesDetailFragmentToAddressDetailDialog(
    val addressItem: Addresses,
    val cargoId: Long,
    val currentState: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cargoesDetailFragment_to_addressDetailDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on each call to getArguments, so an Addresses type that is neither
      // Parcelable nor Serializable fails when the navigation reads the bundle, not when the
      // action is built.
      if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
        result.putParcelable("addressItem", this.addressItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
        result.putSerializable("addressItem", this.addressItem as Serializable)
      } else {
        throw UnsupportedOperationException(Addresses::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // cargoId and currentState are stored as primitives under their own names, next to the
      // address, so the dialog gets all three from one bundle.
      result.putLong("cargoId", this.cargoId)
      result.putInt("currentState", this.currentState)
      return result
    }
  }

  companion object {
    fun actionCargoesDetailFragmentToSignatureDetailFragment(
      avatar: String?,
      name: String?,
      lastNme: String?,
      subTitle: String,
      mobile: String?,
      nationalCode: String?,
      comment: String?,
      deliverCode: String?
    ): NavDirections = ActionCargoesDetailFragmentToSignatureDetailFragment(avatar, name, lastNme,
        subTitle, mobile, nationalCode, comment, deliverCode)

    fun actionCargoesDetailFragmentToDetailCargoOwnersDialog(
      avatar: String?,
      telephone: String?,
      name: String?,
      title: String
    ): NavDirections = ActionCargoesDetailFragmentToDetailCargoOwnersDialog(avatar, telephone,
        name, title)

    fun actionCargoesDetailFragmentToAddressDetailDialog(
      addressItem: Addresses,
      cargoId: Long,
      currentState: Int
    ): NavDirections = ActionCargoesDetailFragmentToAddressDetailDialog(addressItem, cargoId,
        currentState)

    /**
     * isProfileCompleted defaults to true and is passed through unchanged, so a call with no
     * argument is the same as passing true.
     */
    fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
        NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment( isProfileCompleted)
  }
}
