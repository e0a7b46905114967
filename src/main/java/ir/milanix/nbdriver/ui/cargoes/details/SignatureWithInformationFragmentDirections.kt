/*
 * Builds navigation actions that leave the signature-with-information screen. A private data class
 * packs eight strings into a Bundle and pairs them with an action id. Callers reach it only
 * through the companion's factory function, which returns it typed as NavDirections.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.NavSpecialCargoesGraphDirections
import ir.milanix.nbdriver.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SignatureWithInformationFragmentDirections private constructor() {
    private data class ActionSignatureWithInformationFragmentToSignatureDetailFragment(
        val avatar: String?,
        val name: String?,
        val lastNme: String?,
        val subTitle: String,
        val mobile: String?,
        val nationalCode: String?,
        val comment: String?,
        val deliverCode: String?
    ) : NavDirections {
        /**
         * The navigation controller uses this resource id to find the target destination in the
         * graph.
         */
        override fun getActionId(): Int = R.id.action_signatureWithInformationFragment_to_signatureDetailFragment

        /**
         * The receiving side must read these exact keys, including "lastNme".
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

    companion object {
        fun actionSignatureWithInformationFragmentToSignatureDetailFragment(
            avatar: String?,
            name: String?,
            lastNme: String?,
            subTitle: String,
            mobile: String?,
            nationalCode: String?,
            comment: String?,
            deliverCode: String?
        ): NavDirections = ActionSignatureWithInformationFragmentToSignatureDetailFragment(avatar, name, lastNme, subTitle, mobile, nationalCode, comment, deliverCode)

        /**
         * Forwards to the graph-level directions. When no argument is given, isProfileCompleted
         * defaults to true.
         */
        fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections = NavSpecialCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)    }
}
