/*
 * A primary-button click listener that calls callFunction directly, unless haveToTimer is set. In
 * that case, the dialog's timer gets a callback that makes the call later.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

class HandlePrimaryButtonListener(
    private val addressDialog: AddressDetailDialog,
    private val haveToGone: Boolean,
    private val text: String?,
    private val haveToTimer: Boolean,
    private val timerText: String?,
    val callFunction: () -> Unit
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (haveToTimer)
            addressDialog.handleTimer(timerText, callback = HandlePrimaryButtonTimerCallback(this))
        else
            callFunction()
    }
}
