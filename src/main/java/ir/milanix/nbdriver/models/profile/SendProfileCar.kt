/*
 * Holds a car record for Gson, with the plate kept as a separate nested object.
 */
package ir.milanix.nbdriver.models.profile

import com.google.gson.annotations.SerializedName

data class SendProfileCar(
    var id: Long? = null,
    var smartNumber: String? = null,
    var isReady: Boolean = false,
    var categoryId: Int? = null,
    var typeId: Int? = null,
    var typeName: String? = null,
    var categoryName: String? = null,
    var driverRole: Int? = null,
    @SerializedName("plaque") var sendProfilePlaque: SendProfilePlaque = SendProfilePlaque()
)
