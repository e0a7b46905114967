/*
 * Carries VersionUpdateFragment's single required argument, configContent, in a Bundle under that
 * same key. toBundle checks at runtime which interface ConfigContent implements and stores the
 * value with putParcelable or putSerializable to match. fromBundle reads the value back and
 * rejects a missing or null entry with IllegalArgumentException. Both directions throw
 * UnsupportedOperationException if ConfigContent implements neither interface.
 */
package ir.milanix.nbdriver.ui.splashScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.milanix.nbdriver.models.config.ConfigContent
import java.io.Serializable

data class VersionUpdateFragmentArgs(
    val configContent: ConfigContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigContent::class.java)) {
            result.putParcelable("configContent", this.configContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigContent::class.java)) {
            result.putSerializable("configContent", this.configContent as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VersionUpdateFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's ConfigContent class.
            bundle.classLoader = VersionUpdateFragmentArgs::class.java.classLoader
            val __configContent : ConfigContent?
            if (bundle.containsKey("configContent")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigContent::class.java)) {
                    // bundle.get returns the value whichever way it was stored, so a single cast
                    // covers both forms.
                    __configContent = bundle.get("configContent") as ConfigContent?
                } else {
                    throw UnsupportedOperationException(ConfigContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__configContent == null) {
                    throw IllegalArgumentException("Argument \"configContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configContent\" is missing and does not have an android:defaultValue")
            }
            return VersionUpdateFragmentArgs(__configContent)
        }
    }
}
