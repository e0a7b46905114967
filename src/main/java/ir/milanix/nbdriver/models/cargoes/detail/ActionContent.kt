/*
 * Pairs one cargo address with a flag for starting the GPS service.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class ActionContent(
    val startGpsService: Boolean,
    val address: Addresses
)
