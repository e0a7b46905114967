/*
 * Stateless callback; invoking it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

object OnViewCreatedFirstEmptyAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
