/*
 * Confirm handler for the countdown warning: it stops fragment.timer, hides warningView, then runs
 * callFunction at once.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

internal class HandleWarningConfirmClickListener(
    private val binding: HandleWarningRequestLayoutBinding,
    private val fragment: AllCargoesFragment,
    private val callFunction: () -> Unit,
    private val second: Int,
    private val text: String,
    private val cancelFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The timer is cancelled before the call, so if fragment.timer is the warning countdown,
        // its onFinish cannot run callFunction a second time.
        fragment.timer.cancel()
        binding.warningView.visibility = View.GONE
        callFunction.invoke()
    }
}
