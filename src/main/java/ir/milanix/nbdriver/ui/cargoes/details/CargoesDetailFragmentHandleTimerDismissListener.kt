/*
 * Dismiss button for the warning prompt. It hides warningView and cancels the fragment's timer
 * without running callFunction, so the pending action is dropped.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class CargoesDetailFragmentHandleTimerDismissListener(private val binding: HandleWarningRequestLayoutBinding, private val fragment: CargoesDetailFragment, private val callFunction: () -> Unit, private val second: Int, private val text: String
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.warningView.visibility = View.GONE
        fragment.timer.cancel()
    }
}
