/*
 * Holds one search result's cargo, route, vehicle, price and coordinate values, and is
 * Serializable so it can go through Java serialization.
 */
package ir.milanix.nbdriver.models.transport

import java.io.Serializable

/**
 * Only the four coordinates are var, so they can change after construction; equals and hashCode
 * use every constructor property, coordinates included.
 */
data class SearchResults(
        val id: Long,
        val category: Int,
        val area: Int,
        val weight: Int,
        val weightUnit: String,
        val productName: String?,
        val packageTypeName: String?,
        val firstCity: String?,
        val lastCity: String?,
        val shouldLoadAt: String?,
        val carTypeId: Int,
        val carTypeName: String?,
        val carCount: String,
        val amount: String,
        val amountUnit: String,
        val isSpecial: Boolean,
        val isTransit: Boolean,
        var firstLocationLatitude: Double,
        var firstLocationLongitude: Double,
        var lastLocationLatitude: Double,
        var lastLocationLongitude: Double
) : Serializable
