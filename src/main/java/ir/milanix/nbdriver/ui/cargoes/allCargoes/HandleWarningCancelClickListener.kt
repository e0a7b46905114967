/*
 * Cancel handler for the countdown warning: it hides warningView and cancels fragment.timer, so
 * that timer's onFinish cannot fire later, then runs cancelFunction in place of callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

internal class HandleWarningCancelClickListener(
    private val binding: HandleWarningRequestLayoutBinding,
    private val fragment: AllCargoesFragment,
    private val callFunction: () -> Unit,
    private val second: Int,
    private val text: String,
    private val cancelFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.warningView.visibility = View.GONE
        fragment.timer.cancel()
        cancelFunction.invoke()
    }
}
