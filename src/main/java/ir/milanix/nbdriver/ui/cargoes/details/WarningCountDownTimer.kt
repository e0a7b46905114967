/*
 * Counts down a warning and shows the remaining seconds in txtTimer on each tick. When time runs
 * out it hides the warning and runs the given action.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.CountDownTimer
import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class WarningCountDownTimer(private val binding: HandleWarningRequestLayoutBinding, millisInFuture: Long, countDownInterval: Long, private val dialog: AddressDetailDialog, private val callFunction: () -> Unit, private val second: Int, private val text: String) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, wrapped at 60. For example, 12,500 ms gives 12 and 75,000 ms gives
        // 15.
        val seconds = (millisUntilFinished / 1000).toInt() % 60
        binding.txtTimer.text=seconds.toString()
    }

    /**
     * Sets the display to 0, then ends the same way as a confirm: it hides the view, cancels the
     * dialog's timer and invokes the action.
     */
    override fun onFinish() {
        binding.txtTimer.text="0"
        binding.warningView.visibility = View.GONE
        dialog.timer.cancel()
        callFunction.invoke()
    }
}
