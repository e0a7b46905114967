package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Does nothing when invoked. It is the success action after standby.
 */
object StandbyNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
