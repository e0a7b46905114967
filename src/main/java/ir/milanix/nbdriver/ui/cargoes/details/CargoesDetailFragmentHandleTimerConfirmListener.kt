/*
 * Confirm button for the warning prompt. It hides warningView, cancels the fragment's timer and
 * runs callFunction at once, as the countdown does on finishing, but it does not reset txtTimer.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class CargoesDetailFragmentHandleTimerConfirmListener(private val binding: HandleWarningRequestLayoutBinding, private val fragment: CargoesDetailFragment, private val callFunction: () -> Unit, private val second: Int, private val text: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.warningView.visibility = View.GONE
        fragment.timer.cancel()
        callFunction()
    }
}
