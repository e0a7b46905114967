/*
 * A stateless no-op callback, and invoking it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.details

object GoneButtonsEmptyAction4 : () -> Unit { override fun invoke() { } }
