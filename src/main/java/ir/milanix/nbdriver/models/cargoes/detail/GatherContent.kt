/*
 * Carries two flags, saveLocation and killService, as one immutable value.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class GatherContent(
    val saveLocation: Boolean,
    val killService: Boolean
)
