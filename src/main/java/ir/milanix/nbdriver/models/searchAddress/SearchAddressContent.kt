/*
 * Gson fills these two result lists from the JSON keys "cities" and "Item".
 */
package ir.milanix.nbdriver.models.searchAddress

import com.google.gson.annotations.SerializedName

data class SearchAddressContent(
    @SerializedName("cities")
    val cities: List<SearchAddressCities>,
    @SerializedName("Item")
    val searchAddressItems: List<SearchAddressItem>
)
