/*
 * Groups profile info, car and an optional refresh token; Gson maps the first two under the JSON
 * keys info and car.
 */
package ir.milanix.nbdriver.models.profile

import com.google.gson.annotations.SerializedName

data class SendProfileContent(
    @SerializedName("info") var sendProfileInfo: SendProfileInfo = SendProfileInfo(),
    @SerializedName("car") var sendProfileCar: SendProfileCar = SendProfileCar(),
    var refreshToken: String? = null,
)
