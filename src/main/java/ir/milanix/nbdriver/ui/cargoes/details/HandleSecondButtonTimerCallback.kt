/*
 * A timer callback that forwards to the owning second-button listener's callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.details

class HandleSecondButtonTimerCallback (
    private val listener: HandleSecondButtonListener
) : () -> Unit {

    override fun invoke() {
        listener.callFunction()
    }
}
