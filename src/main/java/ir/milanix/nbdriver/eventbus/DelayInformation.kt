/*
 * Mutable holder pairing a delay description with an hour count that may be null.
 */
package ir.milanix.nbdriver.eventbus

data class DelayInformation(
    var description: String,
    var delayHours: Int?
)
