/*
 * A timer callback that forwards to the owning first-button listener's callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.details

class HandleFirstButtonTimerCallback (
    private val listener: HandleFirstButtonListener
) : () -> Unit {

    override fun invoke() {
        listener.callFunction()
    }
}
