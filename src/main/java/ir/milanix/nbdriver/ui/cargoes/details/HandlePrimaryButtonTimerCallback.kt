/*
 * A timer callback that forwards to the owning primary-button listener's callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.details

class HandlePrimaryButtonTimerCallback (
    private val listener: HandlePrimaryButtonListener
) : () -> Unit {
    override fun invoke() {
        listener.callFunction()
    }
}
