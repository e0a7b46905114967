/*
 * Profile root that pairs required info with an optional car read from the JSON key car.
 */
package ir.milanix.nbdriver.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileContent(val info: Info, @SerializedName("car") val carProfile: CarProfile?)
