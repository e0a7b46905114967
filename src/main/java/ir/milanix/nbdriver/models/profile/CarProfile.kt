/*
 * Car data read through Gson, where every field except isReady is nullable and the JSON key plaque
 * fills plaqueProfile.
 */
package ir.milanix.nbdriver.models.profile

import com.google.gson.annotations.SerializedName

data class CarProfile(
    val id: Long?,

    val smartNumber: String?,

    val isReady: Boolean,

    val categoryName: String?,

    val categoryId: Int?,

    val typeName: String?,

    val typeId: Int?,

    @SerializedName("plaque")
    val plaqueProfile: PlaqueProfile?,

    val driverRole: Int?
)
