/*
 * Wraps two support-related service calls: one reads a list of SupportDataItem, the other sends
 * ContactUsSendData. Each turns a thrown error into a ResourceTest error instead of an exception.
 * The error code decides whether the error message is parsed as a DynamicResponseNoContent body or
 * replaced by fixed Persian text. The only state is the injected RemoteService, so the two calls
 * are independent.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.contactus.ContactUsModel
import ir.milanix.nbdriver.models.contactus.ContactUsSendData
import ir.milanix.nbdriver.models.support.SupportDataItem
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SupportRepository @Inject constructor(
    val api : RemoteService
) {
    /**
     * Takes no argument. On success it wraps the list response from the service, and on failure
     * the data is null.
     */
    suspend fun getSupport(): ResourceTest<DynamicResponse<List<SupportDataItem>>> {
        return try {
            ResourceTest.success(api.getSupport())
        } catch (throwable: Throwable) {
            // This must come before the mapping below, or a cancelled coroutine would be reported
            // as a failed request.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            // Code 404 skips ExceptionParser's message entirely, so the parse step below is
            // skipped for it too.
            val errorMessage =
                if (errorCode == 404) "خطایی رخ داده است" else ExceptionParser.getErrorMessage(
                    throwable
                )
            val type: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
            // Parsing is skipped for 404, 400 and 0, or whenever the message equals the generic
            // text. Code 401 with a JSON body, for example, would be parsed.
            val dynamicData: DynamicResponseNoContent? = if (errorCode == 404 || errorCode == 400 || errorCode == 0 || errorMessage == "خطایی رخ داده است"
            ) {
                null
            } else {
                Gson().fromJson(errorMessage, type)
            }
            // The msg comes from the code for 404, 400 and 0. Otherwise it is the parsed title,
            // and it is null when no body was parsed or the body has no title.
            ResourceTest.error(
                msg = if (errorCode == 404 || errorCode == 400) "خطایی رخ داده است" else if (errorCode == 0) "اتصال شما به اینترنت برقرار نمی‌باشد" else dynamicData?.title,
                data = null,
                errorCode = errorCode,
                dynamicResponse = dynamicData
            )
        }
    }

    /**
     * Sends the form data once, with no retry. A failure follows the same code rules as
     * getSupport, and the parsed body, when there is one, goes back as dynamicResponse.
     */
    suspend fun contactUs(contactUsSendData: ContactUsSendData): ResourceTest<DynamicResponse<ContactUsModel>> {
        return try {
            ResourceTest.success(api.contactUs(contactUsSendData))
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
