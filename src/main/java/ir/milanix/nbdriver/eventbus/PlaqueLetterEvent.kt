/*
 * Wraps a single non-null text value as an immutable event.
 */
package ir.milanix.nbdriver.eventbus

data class PlaqueLetterEvent(val text: String)
