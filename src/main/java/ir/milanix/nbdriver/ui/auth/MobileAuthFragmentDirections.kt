/*
 * Builds NavDirections for leaving the mobile-number screen. One action carries mobile,
 * codeTimeout and smsCode to verification. The other two lead to contact-us without arguments.
 */
package ir.milanix.nbdriver.ui.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.milanix.nbdriver.R

class MobileAuthFragmentDirections private constructor() {
  private data class ActionMobileAuthFragmentToVerificationAuthFragment(
    val mobile: String,
    val codeTimeout: Int = -1,
    val smsCode: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mobileAuthFragment_to_verificationAuthFragment

    /**
     * The keys must match the ones VerificationAuthFragmentArgs.fromBundle reads. smsCode is
     * always put, even when it is null, because fromBundle throws if that key is absent.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        result.putInt("codeTimeout", this.codeTimeout)
        result.putString("smsCode", this.smsCode)
        return result
      }
  }

  companion object {
    fun actionMobileAuthFragmentToVerificationAuthFragment(
      mobile: String,
      codeTimeout: Int = -1,
      smsCode: String?
    ): NavDirections = ActionMobileAuthFragmentToVerificationAuthFragment(mobile,
        codeTimeout, smsCode)

    fun actionMobileAuthFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mobileAuthFragment_to_contactUsFragment)

    /**
     * The target resembles the action above, but this one uses its own action id,
     * action_mobileAuthFragment_to_contactUsFragment2.
     */
    fun actionMobileAuthFragmentToContactUsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mobileAuthFragment_to_contactUsFragment2)
  }
}
