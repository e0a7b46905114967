/*
 * Holds the verification screen's arguments and converts them to and from a Bundle with the same
 * keys that the mobile-auth action writes.
 */
package ir.milanix.nbdriver.ui.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationAuthFragmentArgs(
  val mobile: String,
  val codeTimeout: Int = -1,
  val smsCode: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobile", this.mobile)
    result.putInt("codeTimeout", this.codeTimeout)
    result.putString("smsCode", this.smsCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerificationAuthFragmentArgs {
      // Sets the bundle's class loader before any values are read from it.
      bundle.setClassLoader(VerificationAuthFragmentArgs::class.java.classLoader)
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      val __codeTimeout : Int
      // codeTimeout is optional. For example, a bundle that holds only mobile and smsCode gives
      // codeTimeout -1.
      if (bundle.containsKey("codeTimeout")) {
        __codeTimeout = bundle.getInt("codeTimeout")
      } else {
        __codeTimeout = -1
      }
      val __smsCode : String?
      if (bundle.containsKey("smsCode")) {
        __smsCode = bundle.getString("smsCode")
      } else {
        throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
      }
      return VerificationAuthFragmentArgs(__mobile, __codeTimeout, __smsCode)
    }
  }
}
