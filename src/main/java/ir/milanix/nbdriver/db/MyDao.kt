/*
 * Room DAO for the local gps point store and the business category cache; Room generates its
 * queries, so each method's behaviour comes from its annotation and return type.
 */
package ir.milanix.nbdriver.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable

import ir.milanix.nbdriver.models.auth.BusinessCategories
import ir.milanix.nbdriver.models.tracking.CarGPSEntity

@Dao
interface MyDao {

    /**
     * Clears the same table as deleteAllGPS, but as an RxJava Completable that only runs once
     * subscribed.
     */
    @Query("delete from gps")
    fun deleteAllGps(): Completable


    /**
     * A point whose primary key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGps(carGPSEntity: CarGPSEntity)


    @Query("select * from gps")
    suspend fun getAllGps(): List<CarGPSEntity>


    @Query("delete from gps")
    suspend fun deleteAllGPS()


    /**
     * Empties the table without dropping it.
     */
    @Query("delete from businessCategories")
    suspend fun dropBusinessCategoriesTable()

    /**
     * Both bounds are inclusive: firstIndex 3 and lastIndex 7 delete ids 3 to 7; a null bound
     * makes the SQL comparison never true, so nothing is deleted.
     */
    @Query("delete from gps where id>=:firstIndex and id<=:lastIndex")
    suspend fun deleteIndexes(firstIndex: Int?, lastIndex: Int?)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBusinessCategories(businessCategories: List<BusinessCategories>)

    /**
     * The LiveData emits again whenever the table changes.
     */
    @Query("select * from businessCategories")
    fun getBusinessCategories(): LiveData<List<BusinessCategories>>
}
