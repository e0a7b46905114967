package ir.milanix.nbdriver.ui.cargoes.details

/**
 * A zero-argument action with no effect when invoked.
 */
internal object ViewCreatedStep7SecondEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
