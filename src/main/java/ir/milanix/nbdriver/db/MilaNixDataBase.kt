/*
 * Room database over the gps and business category tables, exposing one DAO that RoomModule hands
 * to the app.
 */
package ir.milanix.nbdriver.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ir.milanix.nbdriver.models.auth.BusinessCategories
import ir.milanix.nbdriver.models.tracking.CarGPSEntity

@Database(
    entities = [CarGPSEntity::class, BusinessCategories::class],
    version = 5
)
abstract class MilaNixDataBase : RoomDatabase() {
    abstract val myDao: MyDao
}
