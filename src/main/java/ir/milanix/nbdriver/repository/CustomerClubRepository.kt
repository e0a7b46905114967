/*
 * Wraps four customer-club calls on RemoteService into ResourceTest results. Each suspend method
 * returns ResourceTest.success with the API response; on any thrown error it builds
 * ResourceTest.error from the HTTP code that ExceptionParser extracts. All four catch blocks
 * repeat the same mapping, so a change to the error rules must be made in each one. Coroutine
 * cancellation is rethrown rather than mapped, and the injected api is the only state the methods
 * share.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.customerClub.HistoryPointsContent
import ir.milanix.nbdriver.models.customerClub.RewardsContent
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CustomerClubRepository @Inject constructor(val api: RemoteService) {


    suspend fun rewards(): ResourceTest<DynamicResponse<List<RewardsContent>>> {
        return try {
            ResourceTest.success(api.rewards())
        } catch (err: Throwable) {
            // Rethrowing keeps coroutine cancellation working; without it a cancelled caller would
            // get an error result instead of stopping.
            if (err is CancellationException) throw err
            Timber.d("SafeApi Throwable: %s", err)
            val code = ExceptionParser.getErrorCode(err)
            var title: String? = "خطایی رخ داده است"
            // For 404 the error body is never read, and the fixed fallback text is used as the
            // content.
            val content = if (code != 404) ExceptionParser.getErrorMessage(err) else "خطایی رخ داده است"
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            // The body is parsed as DynamicResponseNoContent only for codes other than 404, 400
            // and 0, and only when it differs from the fallback text; for example, a 500 with a
            // JSON body yields a parsed error, while a 400 leaves error null.
            val error = if (code != 404 && code != 400 && code != 0 && content != "خطایی رخ داده است") Gson().fromJson<DynamicResponseNoContent>(
                content,
                type
            ) else null
            // For codes outside 404, 400 and 0 the title comes from the parsed body, so it is null
            // when parsing was skipped or the body has no title; 400 and 404 keep the fallback
            // title, and code 0 gets a separate fixed no-connection message.
            if (code != 404 && code != 400 && code != 0) title = error?.title
            else if (code == 0) title = "اتصال شما به اینترنت برقرار نمی‌باشد"
            // The data slot is always null on failure; the code and any parsed body go to the
            // caller.
            ResourceTest.error(title, null, code, error)
        }
    }


    suspend fun applyReward(id: String): ResourceTest<DynamicResponse<Long>> {
        return try {
            // The id is sent as the single "id" entry of the request map.
            val params:HashMap<String,Any> = hashMapOf("id" to id)
            ResourceTest.success(api.applyReward(params))
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            Timber.d("SafeApi Throwable: %s", err)
            val code = ExceptionParser.getErrorCode(err)
            var title: String? = "خطایی رخ داده است"
            val content = if (code != 404) ExceptionParser.getErrorMessage(err) else "خطایی رخ داده است"
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val error = if (code != 404 && code != 400 && code != 0 && content != "خطایی رخ داده است") Gson().fromJson<DynamicResponseNoContent>(
                content,
                type
            ) else null
            if (code != 404 && code != 400 && code != 0) title = error?.title
            else if (code == 0) title = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(title, null, code, error)
        }
    }


    /**
     * Follows the same flow as rewards, against the driverRewards endpoint.
     */
    suspend fun driverRewards(): ResourceTest<DynamicResponse<List<RewardsContent>>> {
        return try {
            ResourceTest.success(api.driverRewards())
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            Timber.d("SafeApi Throwable: %s", err)
            val code = ExceptionParser.getErrorCode(err)
            var title: String? = "خطایی رخ داده است"
            val content = if (code != 404) ExceptionParser.getErrorMessage(err) else "خطایی رخ داده است"
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val error = if (code != 404 && code != 400 && code != 0 && content != "خطایی رخ داده است") Gson().fromJson<DynamicResponseNoContent>(
                content,
                type
            ) else null
            if (code != 404 && code != 400 && code != 0) title = error?.title
            else if (code == 0) title = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(title, null, code, error)
        }
    }


    suspend fun historyPoints(): ResourceTest<DynamicResponse<List<HistoryPointsContent>>> {
        return try {
            // Returns the points history; failures are mapped exactly as in rewards.
            ResourceTest.success(api.historyPoints())
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            Timber.d("SafeApi Throwable: %s", err)
            val code = ExceptionParser.getErrorCode(err)
            var title: String? = "خطایی رخ داده است"
            val content = if (code != 404) ExceptionParser.getErrorMessage(err) else "خطایی رخ داده است"
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val error = if (code != 404 && code != 400 && code != 0 && content != "خطایی رخ داده است") Gson().fromJson<DynamicResponseNoContent>(
                content,
                type
            ) else null
            if (code != 404 && code != 400 && code != 0) title = error?.title
            else if (code == 0) title = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(title, null, code, error)
        }
    }




}
