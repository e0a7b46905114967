/*
 * A timer callback that forwards to the owning third-button listener's callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.details

class HandleThirdButtonTimerCallback (
    private val listener: HandleThirdButtonListener
) : () -> Unit {

    override fun invoke() {
        listener.callFunction()
    }
}
