package ir.milanix.nbdriver.models.tracking

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same fields as SendCarGPS minus ExtraInfo; altitude and speed stay strings, Id defaults null.
 * Stored in the Room table gps; Id is generated on insert when it is null.
 */
@Entity(tableName = "gps")
data class CarGPSEntity(
    var logDate: String?,
    var latitude: Double?,
    var longitude: Double?,
    var altitude: String?,
    var speed: String?,
    @PrimaryKey(autoGenerate = true)
    var Id: Int? = null
)
