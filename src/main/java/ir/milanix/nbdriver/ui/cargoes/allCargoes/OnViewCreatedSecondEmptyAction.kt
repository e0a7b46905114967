/*
 * A second stateless callback; invoking it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

object OnViewCreatedSecondEmptyAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
