/*
 * Groups user, driver and an optional car; Gson fills carLogin from the JSON key car.
 */
package ir.milanix.nbdriver.models.auth

import com.google.gson.annotations.SerializedName

data class Payload(
    val user: User,
    val driver: Driver,
    @SerializedName("car")
    val carLogin: CarLogin?,
)
