package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Does nothing when invoked. It is the success action after uploadFinished.
 */
object UploadFinishedNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
