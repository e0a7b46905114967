/*
 * Describes a city with its coordinates and country; only isClicked can change, and it starts
 * false.
 */
package ir.milanix.nbdriver.models.searchAddress

data class ContentCities(
        val id: Int,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val countryName: String,
        var isClicked: Boolean = false,
)
