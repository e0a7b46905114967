/*
 * Carries the dialog's one navigation argument to and from a Bundle. toBundle and fromBundle must
 * use the same key string.
 */
package ir.milanix.nbdriver.ui.cargoes

import android.os.Bundle

import androidx.navigation.NavArgs

data class CargoesSortOrderFilterDialogArgs(
    val isLocationPermissionAllowed : Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putBoolean("isLocationPermissionAllowed",isLocationPermissionAllowed)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): CargoesSortOrderFilterDialogArgs {
            bundle.classLoader = CargoesSortOrderFilterDialogArgs::class.java.classLoader
            with(bundle) {
                return CargoesSortOrderFilterDialogArgs(
                    isLocationPermissionAllowed =
                    if (containsKey("isLocationPermissionAllowed"))
                        getBoolean("isLocationPermissionAllowed")
                    else false
                )
            }
        }
    }
}
