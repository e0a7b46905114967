/*
 * Carries seven string arguments to a fragment and back through an Android Bundle. toBundle writes
 * each property under a key spelled like the property. fromBundle reads the same keys back and
 * throws IllegalArgumentException if any key is absent. It also throws if subTitle holds null.
 * Because both sides use identical keys, a Bundle made by toBundle always passes fromBundle and
 * rebuilds an equal object.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignatureWithInformationFragmentArgs(
    val avatar: String?,
    val name: String?,
    val lastName: String?,
    val subTitle: String,
    val nationalCode: String?,
    val mobile: String?,
    val comment: String?
) : NavArgs {
    /**
     * Every key is written even when its value is null, so a Bundle from here always satisfies the
     * containsKey checks in fromBundle.
     */
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignatureWithInformationFragmentArgs {
            bundle.classLoader = SignatureWithInformationFragmentArgs::class.java.classLoader
            // A key that is present but holds null is accepted for the nullable fields; only a
            // missing key fails. For example, a Bundle with "avatar" mapped to null yields avatar
            // = null rather than an exception.
            val __avatar : String?
            if (bundle.containsKey("avatar")) {
                __avatar = bundle.getString("avatar")
            } else {
                throw IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val __subTitle : String?
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle")
                // subTitle is the only non-null property, so a null stored under its key is
                // rejected here instead of reaching the constructor.
                if (__subTitle == null) {
                    throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue")
            }
            val __nationalCode : String?
            if (bundle.containsKey("nationalCode")) {
                __nationalCode = bundle.getString("nationalCode")
            } else {
                throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
            }
            val __mobile : String?
            if (bundle.containsKey("mobile")) {
                __mobile = bundle.getString("mobile")
            } else {
                throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
            }
            val __comment : String?
            if (bundle.containsKey("comment")) {
                __comment = bundle.getString("comment")
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally, so this order must match the constructor's parameter
            // order.
            return SignatureWithInformationFragmentArgs(__avatar, __name, __lastName, __subTitle, __nationalCode, __mobile, __comment)
        }
    }
}
