/*
 * Dismisses the warning without running its action. The view is hidden and the dialog's timer is
 * cancelled.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class WarningCloseClickListener(private val binding: HandleWarningRequestLayoutBinding, private val dialog: AddressDetailDialog, private val callFunction: () -> Unit, private val second: Int, private val text: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.warningView.visibility = View.GONE
        // Cancelling stops further ticks and the finish callback of whatever timer the dialog
        // holds.
        dialog.timer.cancel()
    }
}
