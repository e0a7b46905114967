/*
 * Click handler for the same dialog's dismiss button: it stores the checkbox state exactly as the
 * allow handler does, but closes the dialog without requesting any permission.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.CustomViewDialogBinding

internal class CustomAlertDismissListener(
    private val binding: CustomViewDialogBinding,
    private val fragment: AllCargoesFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.prefsUtils.setAskAgainLocationPermission(
            binding.cbDoNotAskAgain.isChecked
        )
        fragment.materialAlertDialogBuilder.dismiss()
    }
}
