/*
 * Holds three section flags, each false unless set when constructed.
 */
package ir.milanix.nbdriver.eventbus

data class PlaqueEvent(
    val smallSection :Boolean = false,
    val bigSection: Boolean = false,
    val citySection: Boolean = false
)
