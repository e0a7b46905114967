/*
 * Holds the eight string arguments of the signature screen and converts them to and from a Bundle,
 * keyed by the property names. toBundle writes every key, even for null values, and fromBundle
 * requires every key to be present, so a bundle made by toBundle reads back into an equal
 * instance. Only subTitle must be non-null; the other seven may be stored and restored as null.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * The fragment obtains an instance through its navArgs delegate, which builds it from the
 * fragment's arguments bundle.
 */
data class SignatureFragmentArgs(
    val avatar: String?,
    val name: String?,
    val lastNme: String?,
    val subTitle: String,
    val mobile: String?,
    val nationalCode: String?,
    val comment: String?,
    val deliverCode: String?
    ) : NavArgs {
    /**
     * Returns a fresh Bundle each call; putString accepts null, so an absent optional value is
     * stored as a present key holding null rather than being left out.
     */
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignatureFragmentArgs {
            // Set before any read so the bundle is unparceled with this class's class loader.
            bundle.classLoader = SignatureFragmentArgs::class.java.classLoader
            // Each nullable argument still needs its key: containsKey is true for a key stored
            // with null, so a null value is accepted, while an absent key throws
            // IllegalArgumentException naming the argument.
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
            val __lastNme : String?
            if (bundle.containsKey("lastNme")) {
                __lastNme = bundle.getString("lastNme")
            } else {
                throw IllegalArgumentException("Required argument \"lastNme\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable but null-checked below, so Kotlin smart-casts it to String for the
            // non-null subTitle constructor parameter.
            val __subTitle : String?
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle")
                // getString also yields null when this key holds a value that is not a String, so
                // that case is rejected here as well.
                if (__subTitle == null) {
                    throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue")
            }
            val __mobile : String?
            if (bundle.containsKey("mobile")) {
                __mobile = bundle.getString("mobile")
            } else {
                throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
            }
            val __nationalCode : String?
            if (bundle.containsKey("nationalCode")) {
                __nationalCode = bundle.getString("nationalCode")
            } else {
                throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
            }
            val __comment : String?
            if (bundle.containsKey("comment")) {
                __comment = bundle.getString("comment")
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            val __deliverCode : String?
            if (bundle.containsKey("deliverCode")) {
                __deliverCode = bundle.getString("deliverCode")
            } else {
                throw IllegalArgumentException("Required argument \"deliverCode\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in the constructor's declaration order, where mobile
            // comes before nationalCode.
            return SignatureFragmentArgs(__avatar, __name, __lastNme, __subTitle, __mobile, __nationalCode, __comment, __deliverCode)
        }
    }
}
