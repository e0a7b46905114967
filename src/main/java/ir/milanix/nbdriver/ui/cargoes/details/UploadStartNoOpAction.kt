package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Does nothing when invoked. It is the success action after uploadStart.
 */
object UploadStartNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
