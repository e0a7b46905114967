/*
 * A third-button click listener that calls callFunction at once, or, when haveToTimer is set,
 * passes the dialog's timer a callback that calls it later.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

class HandleThirdButtonListener(
    private val addressDialog: AddressDetailDialog,
    private val text: String?,
    private val isVisible: Boolean,
    private val haveToTimer: Boolean,
    private val timerText: String?,
    val callFunction: () -> Unit
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (haveToTimer)
            addressDialog.handleTimer(timerText, callback = HandleThirdButtonTimerCallback(this))
        else
            callFunction()
    }
}
