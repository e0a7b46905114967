package ir.milanix.nbdriver.ui.cargoes.details

/**
 * An action that does nothing and returns Unit.
 */
internal object ViewCreatedStep8FirstEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
