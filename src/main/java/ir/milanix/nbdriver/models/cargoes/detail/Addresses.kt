/*
 * Describes one cargo address, pairing numeric type, state and status codes with titles, plus
 * optional coordinates, floor, unit and contact details.
 */
package ir.milanix.nbdriver.models.cargoes.detail

import java.io.Serializable

data class Addresses(
    val id: Int,
    val type: Int,
    val typeTitle: String,
    val currentState: Int,
    val currentStateTitle: String,
    val currentStatus: Int,
    val currentStatusTitle: String,
    val cityId: Int,
    val cityName: String,
    val address: String,
    val plaque: String?,
    val floor: Int?,
    val unit: String?,
    val latitude: Double?,
    val longitude: Double?,
    val person: Person?,
    val deliverCode: String?,
    val cargoCurrentState: Int
): Serializable
