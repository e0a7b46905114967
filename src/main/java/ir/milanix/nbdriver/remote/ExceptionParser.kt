/*
 * Turns a failure from a network call into a message and a code for the user. An IOException maps
 * to a fixed no-connection message with code 0. A Retrofit HttpException maps to its HTTP status
 * and its parsed error body. Anything else gets a generic fallback message with code 0. One Gson
 * instance is shared by every call.
 */
package ir.milanix.nbdriver.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import java.io.IOException
import retrofit2.HttpException

object ExceptionParser {

    private const val CODE_NO_ERROR = 0

    private const val NO_INTERNET_CONNECTION = "اتصال شما به اینترنت برقرار نمی‌باشد"

    private const val SOMETHING_WENT_WRONG = "خطایی رخ داده است"

    private val gson = Gson()


    fun getErrorMessage(t: Throwable): String {

        if (t is IOException) {
            return NO_INTERNET_CONNECTION
        }

        return if (t is HttpException) {

            // The result is either JSON of the parsed error body or the generic fallback text, so
            // callers must handle both forms.
            extractErrorBodyFromHttpException(t)
        } else {


            SOMETHING_WENT_WRONG
        }

    }

    fun getErrorCode(t: Throwable): Int {

        if (t is IOException) {
            // A connection failure returns the same 0 as the no-error case, so callers cannot tell
            // the two apart by code alone.
            return CODE_NO_ERROR
        }



        return if (t is HttpException) {
            t.code()

        } else {


            CODE_NO_ERROR
        }

    }


    private fun extractMessageFromHttpException(httpException: HttpException): String {
        val errorBody = httpException.response()?.errorBody()
        if (errorBody != null) {
            try {
                val typeToken = object : TypeToken<DynamicResponseNoContent>() {}.type
                val beanDamBase = gson.fromJson<DynamicResponseNoContent>(errorBody.charStream(), typeToken)

                val title = beanDamBase.title
                if (!title.isNullOrBlank()) {
                    return title
                }
            } catch (e: Throwable) {
            }
        }

        return SOMETHING_WENT_WRONG
    }

    // Returns the whole error body re-serialized as JSON when it carries a title
    private fun extractErrorBodyFromHttpException(httpException: HttpException): String {
        var result: String = SOMETHING_WENT_WRONG
        try {
            val errorBody = httpException.response()?.errorBody()
            if (errorBody != null) {
                val typeToken = object : TypeToken<DynamicResponseNoContent>() {}.type
                val beanDamBase = gson.fromJson<DynamicResponseNoContent>(errorBody.charStream(), typeToken)

                // If the body parses but has a null or blank title, the result is the generic
                // message. Any parse or stream error is swallowed by the empty catch, which leaves
                // result at the fallback.
                result = if (beanDamBase.title != null && !beanDamBase.title.isNullOrBlank()) {
                    Gson().toJson(beanDamBase)
                } else SOMETHING_WENT_WRONG
            }
        } catch (e: Throwable) {
        }

        return result
    }

}
