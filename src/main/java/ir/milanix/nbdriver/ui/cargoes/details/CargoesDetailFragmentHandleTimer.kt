/*
 * Countdown for the warning prompt. Each tick writes the remaining seconds into txtTimer. When
 * time runs out, it hides warningView, cancels the fragment's timer and runs callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.CountDownTimer
import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class CargoesDetailFragmentHandleTimer(private val binding: HandleWarningRequestLayoutBinding,
                                millisInFuture: Long,
                                countDownInterval: Long, private val fragment: CargoesDetailFragment, private val callFunction: () -> Unit, private val second: Int, private val text: String) :
    CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Example: 75000 ms left gives 75 seconds, shown as 15, and 59999 ms left is shown as 59.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Remaining seconds within the current minute
        binding.txtTimer.text = ((millisUntilFinished / 1000).toInt() % 60).toString()
    }

    /**
     * Hiding the prompt and cancelling the timer come before callFunction, so the action runs with
     * the prompt already gone.
     */
    override fun onFinish() {
        binding.txtTimer.text = "0"
        binding.warningView.visibility = View.GONE
        fragment.timer.cancel()
        callFunction()
    }
}
