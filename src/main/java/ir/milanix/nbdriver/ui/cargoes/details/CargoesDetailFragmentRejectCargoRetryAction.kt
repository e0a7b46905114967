package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Retry callback for a failed rejection that calls rejectCargo again with the observer's fragment
 * and cargo id.
 */
class CargoesDetailFragmentRejectCargoRetryAction(private val observer: CargoesDetailFragmentRejectCargoObserver<*>) : () -> Unit {
    override fun invoke() {
        observer.fragment.rejectCargo(observer.id)
    }
}
