/*
 * Fetches filter lists of states and cities from RemoteService, each returned as a ResourceTest.
 * Both methods pass the caller's FilterBody through unchanged and share the failure mapping used
 * in AuthRepository. Cancellation is rethrown, and the error code from ExceptionParser decides
 * whether the error body is parsed with Gson and which message is reported.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CargoRequestRepository @Inject constructor(
    private val api: RemoteService,
) {

    /**
     * Returns the server's list of FilterContentEntity on success. On a 404 the result is
     * error(generic message, null, 404, null).
     */
    suspend fun states(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            ResourceTest.success(api.states(filterBody))
        } catch (throwable: Throwable) {
            // Rethrown before logging, so cancelling the caller's coroutine is neither logged nor
            // reported as a request failure.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            // 404 keeps the generic message instead of the server body
            val errorMessage = if (errorCode != 404) {
                ExceptionParser.getErrorMessage(throwable)
            } else {
                "خطایی رخ داده است"
            }
            val type: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
            // Parsing happens only for codes other than 404, 400 and 0, so for those three codes
            // the content passed to error is always null.
            val content: DynamicResponseNoContent? =
                if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                    Gson().fromJson(errorMessage, type)
                } else {
                    null
                }
            // error code 0 means no network connection
            val message = when {
                // The title comes from the parsed body and is null if the body has none, so
                // callers may receive a null message.
                errorCode != 404 && errorCode != 400 && errorCode != 0 -> content?.title
                errorCode == 0 -> "اتصال شما به اینترنت برقرار نمی\u200cباشد"
                else -> "خطایی رخ داده است"
            }
            ResourceTest.error(message, null, errorCode, content)
        }
    }

    /**
     * Uses the same request shape and failure mapping as states, but calls the cities endpoint
     * with the given filter.
     */
    suspend fun cities(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            ResourceTest.success(api.cities(filterBody))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            // 404 keeps the generic message instead of the server body
            val errorMessage = if (errorCode != 404) {
                ExceptionParser.getErrorMessage(throwable)
            } else {
                "خطایی رخ داده است"
            }
            val type: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val content: DynamicResponseNoContent? =
                if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                    Gson().fromJson(errorMessage, type)
                } else {
                    null
                }
            // error code 0 means no network connection
            val message = when {
                errorCode != 404 && errorCode != 400 && errorCode != 0 -> content?.title
                errorCode == 0 -> "اتصال شما به اینترنت برقرار نمی\u200cباشد"
                else -> "خطایی رخ داده است"
            }
            // Data is always null on failure. Callers read the code and content to tell a server
            // error from a lost connection.
            ResourceTest.error(message, null, errorCode, content)
        }
    }

}
