/*
 * Bundles an id and an address id with optional hours and reason values.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class DelaySendData(val id: Int, val addressId: Int, val hours: Int?, val reason: String?)
