/*
 * Countdown for the warning layout: each tick writes the remaining seconds to txtTimer. When time
 * runs out it shows 0, hides warningView and runs callFunction, the same action the confirm button
 * takes.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.os.CountDownTimer
import android.view.View
import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class WarningCountDownTimer(
    private val binding: HandleWarningRequestLayoutBinding,
    millisInFuture: Long,
    countDownInterval: Long,
    private val fragment: SpecialCargoFragment,
    private val callFunction: () -> Unit,
    private val second: Int,
    private val text: String,
    private val cancelFunction: () -> Unit
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction and % 60 keeps only the seconds part. For example,
        // 75400 ms gives 75, which shows as 15, and 4999 ms shows as 4.
        val time = ((millisUntilFinished / 1000).toInt() % 60)
        binding.apply {
            txtTimer.text = "$time"
        }
    }

    /**
     * Runs only if the timer was not cancelled, so callFunction is not run again after a confirm
     * or cancel click has stopped this timer.
     */
    override fun onFinish() {
        binding.apply {
            txtTimer.text = "0"
            warningView.visibility = View.GONE
            callFunction()
        }
    }
}
