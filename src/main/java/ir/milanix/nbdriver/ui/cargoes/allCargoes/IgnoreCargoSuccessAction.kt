/*
 * Success callback with an empty body, passed to handleSuccess for ignored cargoes.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

object IgnoreCargoSuccessAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
