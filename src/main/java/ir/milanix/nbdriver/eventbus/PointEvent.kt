/*
 * Wraps a points count as a Long, compared by value.
 */
package ir.milanix.nbdriver.eventbus

data class PointEvent (
    val points: Long
)
