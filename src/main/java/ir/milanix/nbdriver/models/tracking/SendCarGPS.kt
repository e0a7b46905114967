/*
 * Holds one GPS reading with capitalized Gson keys, LogDate to ExtraInfo; coordinates are doubles,
 * altitude and speed are strings, and all six fields are nullable.
 */
package ir.milanix.nbdriver.models.tracking

import com.google.gson.annotations.SerializedName

data class SendCarGPS(
    @SerializedName("LogDate")
    var logDate: String?,
    @SerializedName("Latitude")
    var latitude: Double?,
    @SerializedName("Longitude")
    var longitude: Double?,
    @SerializedName("Altitude")
    var altitude: String?,
    @SerializedName("Speed")
    var speed: String?,
    @SerializedName("ExtraInfo")
    var extraInfo: ExtraInfo?
)
