/*
 * Confirms the warning. It hides the view, cancels the dialog's timer and then runs the given
 * action once.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class WarningConfirmClickListener(private val binding: HandleWarningRequestLayoutBinding, private val dialog: AddressDetailDialog, private val callFunction: () -> Unit, private val second: Int, private val text: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.warningView.visibility = View.GONE
        // Cancelling first keeps the dialog's timer from finishing later and reaching its own
        // onFinish.
        dialog.timer.cancel()
        callFunction.invoke()
    }
}
