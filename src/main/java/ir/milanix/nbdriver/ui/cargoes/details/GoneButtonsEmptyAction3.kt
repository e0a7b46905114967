/*
 * A singleton callback whose invoke has an empty body.
 */
package ir.milanix.nbdriver.ui.cargoes.details

object GoneButtonsEmptyAction3 : () -> Unit { override fun invoke() { } }
