/*
 * Countdown behind the warning layout: each tick writes the remaining whole seconds to txtTimer,
 * and on expiry it hides the warning and runs callFunction, just as a confirm would.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.os.CountDownTimer
import android.view.View

import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

class HandleWarningCountDownTimer(
    private val binding: HandleWarningRequestLayoutBinding,
    seconds: Long,
    interval: Long,
    private val fragment: AllCargoesFragment,
    private val callFunction: () -> Unit,
    private val second: Int,
    private val text: String,
    private val cancelFunction: () -> Unit
) :
    CountDownTimer(seconds, interval) {
    override fun onTick(millisUntilFinished: Long) {
        // Dividing by 1000 and taking the remainder by 60 gives the seconds within the current
        // minute, for example 75,500 ms gives 75, which is shown as 15.
        val second = (millisUntilFinished / 1000).toInt() % 60
        binding.txtTimer.text = second.toString()
    }

    override fun onFinish() {
        // The zero is set here because the last tick can fire before zero is reached.
        binding.txtTimer.text = "0"
        binding.warningView.visibility = View.GONE
        callFunction.invoke()
    }
}
