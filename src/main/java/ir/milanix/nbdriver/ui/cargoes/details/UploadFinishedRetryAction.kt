package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Reissues uploadFinished with the id, addressId and signatureEvent the observer saved.
 */
class UploadFinishedRetryAction(private val observer: UploadFinishedObserver) : () -> Unit {
    override fun invoke() {
        observer.dialog.uploadFinished(observer.id, observer.addressId, observer.signatureEvent)
    }
}
