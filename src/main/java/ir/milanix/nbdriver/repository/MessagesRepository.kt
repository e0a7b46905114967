/*
 * Turns the service's messages and seen calls into ResourceTest results, so callers get a success
 * or an error value instead of an exception. Both methods share one catch path. It rethrows
 * cancellation, logs the throwable, asks ExceptionParser for a code and a message, and may parse
 * that message with Gson. The class keeps no state beyond the injected RemoteService, so the calls
 * can run in any order.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.message.MessageContent
import ir.milanix.nbdriver.models.message.SendMessageContent
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class MessagesRepository @Inject constructor(
    val api : RemoteService
) {
    /**
     * Returns success with the service result. For any other throwable it returns an error whose
     * data is always null, with msg and dynamicResponse chosen by the error code.
     */
    suspend fun messages(sendMessageContent: SendMessageContent): ResourceTest<DynamicResponse<MessageContent>> {
        return try {
            ResourceTest.success(api.messages(sendMessageContent))
        } catch (throwable: Throwable) {
            // Rethrowing cancellation lets the coroutine stop normally instead of coming back as
            // an error result.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            // For 404 the parser's message is never read and the fixed generic text is used, which
            // also makes the parse check below true.
            val errorMessage =
                if (errorCode == 404) "خطایی رخ داده است" else ExceptionParser.getErrorMessage(
                    throwable
                )
            val type: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val dynamicData: DynamicResponseNoContent? = if (errorCode == 404 || errorCode == 400 || errorCode == 0 || errorMessage == "خطایی رخ داده است"
            ) {
                null
            } else {
                // Only codes other than 404, 400 and 0 get here, such as 422 with a JSON body. If
                // Gson cannot parse the body, its exception leaves this catch block and reaches
                // the caller.
                Gson().fromJson(errorMessage, type)
            }
            // For example, 404 or 400 give the generic text and 0 gives the second fixed text. Any
            // other code, such as 500, gives the parsed body's title, which is null if that title
            // is absent.
            ResourceTest.error(
                msg = if (errorCode == 404 || errorCode == 400) "خطایی رخ داده است" else if (errorCode == 0) "اتصال شما به اینترنت برقرار نمی‌باشد" else dynamicData?.title,
                data = null,
                errorCode = errorCode,
                dynamicResponse = dynamicData
            )
        }
    }

    /**
     * Takes the same catch path as messages, but success carries the service's
     * DynamicResponseNoContent for this id.
     */
    suspend fun seen(id: String): ResourceTest<DynamicResponseNoContent> {
        return try {
            ResourceTest.success(api.seen(id))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode == 404) "خطایی رخ داده است" else ExceptionParser.getErrorMessage(
                    throwable
                )
            val type: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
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
}
