package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Retries standby on the observer's dialog, using that observer's id and addressId.
 */
class StandbyRetryAction(private val observer: AddressDetailDialogStandbyObserver) : () -> Unit {
    override fun invoke() {
        observer.dialog.standby(observer.id, observer.addressId)
    }
}
