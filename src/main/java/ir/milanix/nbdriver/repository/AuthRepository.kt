/*
 * Wraps the authentication API calls and two local business-category table operations, turning
 * each network outcome into a ResourceTest. Each API method calls RemoteService inside a try block
 * and returns success with the raw response. On failure it runs the same chain: ExceptionParser
 * supplies an error code and a message, the message may be parsed with Gson into
 * DynamicResponseNoContent, and the code decides which user-facing message is reported. Coroutine
 * cancellation is rethrown rather than wrapped. The two database methods pass straight through to
 * MyDao.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.auth.BusinessCategories
import ir.milanix.nbdriver.models.auth.LoginContent
import ir.milanix.nbdriver.models.auth.SignUpContent
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class AuthRepository @Inject constructor(
    private val api: RemoteService,
    private val myDao: MyDao
) {

    /**
     * Sends the phone number as the only entry of a string-keyed map body. On failure, for example
     * a 500 whose body carries a title, the result is error(title, null, 500, parsedBody).
     */
    suspend fun signUpSendCode(phoneNumber: String): ResourceTest<DynamicResponse<SignUpContent>> {
        return try {
            val map = hashMapOf<String, Any>("phoneNumber" to phoneNumber)
            ResourceTest.success(api.signUpSendCode(map))
        } catch (throwable: Throwable) {
            // Rethrown so that cancelling the calling coroutine stops it, instead of being
            // reported as a failed request.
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
            // The body is parsed only for codes other than 404, 400 and 0, and only when the
            // message is not already the generic one. A 400 therefore keeps its server message
            // unparsed and ends with null content.
            val content: DynamicResponseNoContent? =
                if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                    Gson().fromJson(errorMessage, type)
                } else {
                    null
                }
            // error code 0 means no network connection
            val message = when {
                // For parsed codes the message is the body's title, which is null when the body
                // has no title. Codes 400 and 404 fall through to the generic message.
                errorCode != 404 && errorCode != 400 && errorCode != 0 -> content?.title
                errorCode == 0 -> "اتصال شما به اینترنت برقرار نمی\u200cباشد"
                else -> "خطایی رخ داده است"
            }
            // The data slot is null on every failure. The code and any parsed body reach the
            // caller alongside the message.
            ResourceTest.error(message, null, errorCode, content)
        }
    }

    /**
     * Takes no input and calls the retry endpoint. Failures go through the same mapping as
     * signUpSendCode.
     */
    suspend fun signUpSendCodeRetry(): ResourceTest<DynamicResponse<SignUpContent>> {
        return try {
            ResourceTest.success(api.signUpSendCodeRetry())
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
            ResourceTest.error(message, null, errorCode, content)
        }
    }

    /**
     * Submits the code as a single map entry under the key "code". Failure handling matches
     * signUpSendCode.
     */
    suspend fun login(code: String): ResourceTest<DynamicResponse<LoginContent>> {
        return try {
            val map = hashMapOf<String, Any>("code" to code)
            ResourceTest.success(api.login(map))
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
            ResourceTest.error(message, null, errorCode, content)
        }
    }

    /**
     * Hands the list to MyDao unchanged. There is no network call and no error wrapping, so
     * database exceptions reach the caller.
     */
    suspend fun insertBusinessCategories(businessCategories: List<BusinessCategories>) {
        myDao.insertBusinessCategories(businessCategories)
    }

    /**
     * Delegates to MyDao's table drop. Like the insert, it is not wrapped in try, so exceptions
     * propagate.
     */
    suspend fun dropBusinessCategoriesTable() {
        myDao.dropBusinessCategoriesTable()
    }
}
