/*
 * Carries four string arguments to and from a Bundle. toBundle writes each property under its own
 * key. fromBundle reads them back in the order avatar, telephone, name, title, and throws
 * IllegalArgumentException at the first absent key or on a null title. A bundle made by toBundle
 * therefore passes fromBundle.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * title is the only non-null argument; avatar, telephone and name may be null.
 */
data class DetailCargoOwnersDialogArgs(
    val avatar: String?,
    val telephone: String?,
    val name: String?,
    val title: String
) : NavArgs {
    /**
     * Every key is written, even when its value is null, so fromBundle's presence checks pass on a
     * round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("avatar", this.avatar)
        result.putString("telephone", this.telephone)
        result.putString("name", this.name)
        result.putString("title", this.title)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java code call fromBundle on the class itself instead of through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailCargoOwnersDialogArgs {
            // Set before any read, so values that the bundle unparcels are resolved with this
            // class's loader.
            bundle.classLoader = DetailCargoOwnersDialogArgs::class.java.classLoader
            // Each key must be present even though its value may be null.
            val __avatar : String?
            if (bundle.containsKey("avatar")) {
                // A key that is present but holds null gives null, which is allowed for avatar,
                // telephone and name.
                __avatar = bundle.getString("avatar")
            } else {
                // Example: a bundle holding only title fails here on avatar, before the other keys
                // are checked.
                throw IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue")
            }
            val __telephone : String?
            if (bundle.containsKey("telephone")) {
                __telephone = bundle.getString("telephone")
            } else {
                throw IllegalArgumentException("Required argument \"telephone\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A present but null title, as after putString("title", null), is rejected because
                // the constructor's title cannot be null.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and must follow the constructor order: avatar, telephone,
            // name, title.
            return DetailCargoOwnersDialogArgs(__avatar, __telephone, __name, __title)
        }
    }
}
