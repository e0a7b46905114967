package ir.milanix.nbdriver.models.tracking

/**
 * Same fields as SendCarGPS minus ExtraInfo; altitude and speed stay strings, Id defaults null.
 */
data class CarGPSEntity(
    var logDate: String?,
    var latitude: Double?,
    var longitude: Double?,
    var altitude: String?,
    var speed: String?,
    var Id: Int? = null
)
