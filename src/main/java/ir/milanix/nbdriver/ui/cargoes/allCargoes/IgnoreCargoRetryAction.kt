/*
 * Retry callback that calls fragment.ignoreCargo again with the id and position stored in the
 * given observer.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

internal class IgnoreCargoRetryAction(private val observer: IgnoreCargoObserver<*>) :
    Function0<Unit> {
    override operator fun invoke() {
        observer.fragment.ignoreCargo(observer.id, observer.position)
    }
}
