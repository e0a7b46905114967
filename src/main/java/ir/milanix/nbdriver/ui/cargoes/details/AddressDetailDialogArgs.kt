/*
 * Holds the three arguments the address detail dialog needs and converts them to and from a Bundle
 * under the keys "addressItem", "cargoId" and "currentState". toBundle stores the address as
 * Parcelable or Serializable, depending on which interface the Addresses class implements.
 * fromBundle reads each key back and throws if a key is absent or the address is null. Both
 * methods depend on the same key strings, so a renamed key must change in both.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import java.io.Serializable

/**
 * All three values are required; fromBundle has no default for any of them.
 */
data class AddressDetailDialogArgs(
    val addressItem: Addresses,
    val cargoId: Long,
    val currentState: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Addresses class, not the instance. Parcelable is tested first,
        // so a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("addressItem", this.addressItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
            result.putSerializable("addressItem", this.addressItem as Serializable)
        } else {
            // Thrown for every call when Addresses implements neither interface, whatever the
            // item's contents.
            throw UnsupportedOperationException(Addresses::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitives are stored directly, so a cargoId of 0 is written and read back as 0.
        result.putLong("cargoId", this.cargoId)
        result.putInt("currentState", this.currentState)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressDetailDialogArgs {
            // The class loader is set before any read so the stored Addresses object can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(AddressDetailDialogArgs::class.java.classLoader)
            val __addressItem : Addresses?
            if (bundle.containsKey("addressItem")) {
                if (Parcelable::class.java.isAssignableFrom(Addresses::class.java) ||
                    Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
                    // bundle.get returns whichever form toBundle stored, so one cast covers both
                    // the Parcelable and the Serializable case.
                    __addressItem = bundle.get("addressItem") as Addresses?
                } else {
                    throw UnsupportedOperationException(Addresses::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, not only a missing
                // key.
                if (__addressItem == null) {
                    throw IllegalArgumentException("Argument \"addressItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressItem\" is missing and does not have an android:defaultValue")
            }
            val __cargoId : Long
            // getLong returns 0 for an absent key, so containsKey is what tells a missing cargoId
            // apart from a real 0.
            if (bundle.containsKey("cargoId")) {
                __cargoId = bundle.getLong("cargoId")
            } else {
                throw IllegalArgumentException("Required argument \"cargoId\" is missing and does not have an android:defaultValue")
            }
            val __currentState : Int
            // Same rule as cargoId: without the containsKey check, a missing state would silently
            // read as 0.
            if (bundle.containsKey("currentState")) {
                __currentState = bundle.getInt("currentState")
            } else {
                throw IllegalArgumentException("Required argument \"currentState\" is missing and does not have an android:defaultValue")
            }
            return AddressDetailDialogArgs(__addressItem, __cargoId, __currentState)
        }
    }
}
