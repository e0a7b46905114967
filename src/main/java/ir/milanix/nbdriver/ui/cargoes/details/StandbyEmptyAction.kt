/*
 * A file-private action that only returns Unit when invoked.
 */
package ir.milanix.nbdriver.ui.cargoes.details

private object StandbyEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
