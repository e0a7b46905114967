/*
 * Holds the latitude and longitude of an address result's location.
 */
package ir.milanix.nbdriver.models.searchAddress

data class SearchAddressLocation(
    val lat: Double,
    val lng: Double
)
