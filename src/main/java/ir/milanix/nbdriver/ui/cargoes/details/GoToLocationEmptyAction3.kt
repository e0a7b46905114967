/*
 * A singleton callback with an empty body, so invoking it does nothing.
 */
package ir.milanix.nbdriver.ui.cargoes.details

object GoToLocationEmptyAction3 : () -> Unit { override fun invoke() { } }
