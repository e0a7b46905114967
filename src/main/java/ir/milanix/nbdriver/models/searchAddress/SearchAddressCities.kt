/*
 * Describes one city result by its state, name, id and coordinates.
 */
package ir.milanix.nbdriver.models.searchAddress

data class SearchAddressCities(
        val stateName: String,
        val latitude: Double,
        val longitude: Double,
        val id: Int,
        val name: String
)
