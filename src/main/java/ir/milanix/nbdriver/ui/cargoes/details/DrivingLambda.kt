/*
 * A no-argument callback that calls driving on the observer's dialog with its ids.
 */
package ir.milanix.nbdriver.ui.cargoes.details

internal class DrivingLambda(
    private val observer: DrivingObserver
) : () -> Unit {

    override fun invoke() {
        observer.addressDialog.driving(observer.id, observer.addressId)
    }
}
