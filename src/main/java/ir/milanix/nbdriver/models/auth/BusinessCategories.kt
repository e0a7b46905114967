package ir.milanix.nbdriver.models.auth

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable allows Java serialization of instances, so any added field must also be
 * serializable.
 * Stored in the Room table businessCategories, one row per category code.
 */
@Entity(tableName = "businessCategories")
data class BusinessCategories(
    @PrimaryKey
    val businessCategory: Int,
    val name: String,
    val displayName: String
): Serializable
