/*
 * Do-nothing action, passed as the success callback after a cargo is rejected.
 */
package ir.milanix.nbdriver.ui.cargoes.details

object CargoesDetailFragmentRejectCargoNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
