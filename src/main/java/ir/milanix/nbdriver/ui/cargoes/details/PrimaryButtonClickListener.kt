/*
 * Runs callFunction on click: directly when haveToTimer is false, otherwise handleTimer receives
 * timerText, second and the action as its callback.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

internal class PrimaryButtonClickListener(
    val fragment: CargoesDetailFragment,
    val text: String?,
    val isVisible: Boolean,
    val haveAnimation: Boolean,
    val haveToTimer: Boolean,
    val timerText: String?,
    val second: Int,
    val callFunction: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (haveToTimer) {
            fragment.handleTimer(timerText, second) {
                callFunction()
            }
        } else {
            callFunction()
        }
    }
}
