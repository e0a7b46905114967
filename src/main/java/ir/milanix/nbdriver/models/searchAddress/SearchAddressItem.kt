/*
 * Describes one address result; Gson reads searchAddressLocation from "location", and
 * neighbourhood is typed Any, so whatever JSON value arrives is kept.
 */
package ir.milanix.nbdriver.models.searchAddress

import com.google.gson.annotations.SerializedName

data class SearchAddressItem(
    val address: String,
    val category: String,
    @SerializedName("location")
    val searchAddressLocation: SearchAddressLocation,
    val neighbourhood: Any,
    val region: String,
    val title: String,
    val type: String
)
