/*
 * Click handler for the location-permission dialog's allow button: it saves the do-not-ask-again
 * checkbox state, asks the fragment to request permissions, then closes the dialog.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.CustomViewDialogBinding

internal class CustomAlertAllowListener(
    private val binding: CustomViewDialogBinding,
    private val fragment: AllCargoesFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.prefsUtils.setAskAgainLocationPermission(
            binding.cbDoNotAskAgain.isChecked
        )
        fragment.requestForegroundPermissions(34)
        fragment.materialAlertDialogBuilder.dismiss()
    }
}
