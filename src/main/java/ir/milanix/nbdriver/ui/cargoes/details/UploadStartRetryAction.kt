package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Repeats uploadStart with the signatureEvent the observer saved.
 */
class UploadStartRetryAction(private val observer: UploadStartObserver) : () -> Unit {
    override fun invoke() {
        observer.dialog.uploadStart(observer.signatureEvent)
    }
}
