/*
 * Combines one remote call with local storage. config sends a ConfigBody through RemoteService and
 * maps any failure into a ResourceTest error, using the same code rules as the messages methods.
 * The other three methods pass straight through to MyDao to insert, read or drop the stored
 * BusinessCategories. No state is shared between the remote path and the DAO path.
 */
package ir.milanix.nbdriver.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.auth.BusinessCategories
import ir.milanix.nbdriver.models.config.ConfigBody
import ir.milanix.nbdriver.models.config.ConfigContent
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SplashRepository @Inject constructor(
    private val api : RemoteService,
    private val myDao: MyDao
) {
    /**
     * Returns success with the service's config response. On failure, data is always null: codes
     * 404 and 400 get the generic text, code 0 gets the second fixed text, and other codes get the
     * title parsed from the error body.
     */
    suspend fun config(configBody: ConfigBody): ResourceTest<DynamicResponse<ConfigContent>> {
        return try {
            ResourceTest.success(api.config(configBody))
        } catch (throwable: Throwable) {
            // Cancellation passes through unchanged so the calling coroutine can stop.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode == 404) "خطایی رخ داده است" else ExceptionParser.getErrorMessage(
                    throwable
                )
            val type: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
            // No parsing happens when the message is the fixed generic text, which the 404 branch
            // above always produces.
            val dynamicData: DynamicResponseNoContent? = if (errorCode == 404 || errorCode == 400 || errorCode == 0 || errorMessage == "خطایی رخ داده است"
            ) {
                null
            } else {
                Gson().fromJson(errorMessage, type)
            }
            ResourceTest.error(
                msg = if (errorCode == 404 || errorCode == 400) "خطایی رخ داده است" else if (errorCode == 0) "اتصال شما به اینترنت برقرار نمی‌باشد" else dynamicData?.title,
                data = null,
                errorCode = errorCode,
                dynamicResponse = dynamicData
            )
        }
    }

    /**
     * Hands the list to the DAO as is, with no check for an empty list or duplicates here.
     */
    suspend fun insertBusinessCategories(businessCategories: List<BusinessCategories>) {
        myDao.insertBusinessCategories(businessCategories)
    }
    /**
     * Not suspend, because it returns the DAO's LiveData for callers to observe rather than a
     * finished list.
     */
    fun getBusinessCategories(): LiveData<List<BusinessCategories>>{
        return myDao.getBusinessCategories()
    }
    /**
     * Suspends until the DAO call finishes. Calls that read through getBusinessCategories
     * afterwards see whatever the DAO then holds.
     */
    suspend fun dropBusinessCategoriesTable(){
        myDao.dropBusinessCategoriesTable()
    }

}
