/*
 * Wraps each RemoteService profile call in a ResourceTest result. A returned response becomes a
 * success, and any failure other than coroutine cancellation becomes an error that carries a
 * status code, a message and, when the error body could be parsed, a DynamicResponseNoContent.
 * Every method repeats the same catch block, and Gson and TypeToken appear only in that error
 * path. The methods share no state beyond the injected api, so they can be called in any order.
 * uploadImage first turns a File into a multipart part before calling the api.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.auth.RefreshTokenEntity
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.models.profile.CarProfile
import ir.milanix.nbdriver.models.profile.PlaqueProfile
import ir.milanix.nbdriver.models.profile.ProfileContent
import ir.milanix.nbdriver.models.profile.SendProfileContent
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Holds no state but the injected RemoteService. Each public method is a suspend call that
 * delegates to the api method of the same name and maps the outcome to ResourceTest, so callers
 * branch on the result instead of catching.
 */
class ProfileRepository @Inject constructor(val api: RemoteService) {
    /**
     * Sends the filter body to api.carTypes and, on success, returns the whole DynamicResponse
     * list wrapper unchanged inside ResourceTest.success.
     */
    suspend fun carTypes(
        filterBody: FilterBody
    ): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        // Any Throwable from the call other than cancellation becomes an error result, so a
        // request failure makes this method return rather than throw.
        return try {
            ResourceTest.success(data = api.carTypes(filterBody))
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops here instead of being
            // reported as a failed request with an error code.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            // message starts as the default string and keeps it for codes 404 and 400, because the
            // branches below never overwrite it for those codes.
            var message: String? = "خطایی رخ داده است"
            // The code drives every later branch: 0 is treated as no connection, 404 and 400 skip
            // body parsing, and any other code has its error body parsed.
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            // For 404 the error message is never fetched, so errorMessage stays the default
            // string.
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            // TypeToken supplies the runtime Type of DynamicResponseNoContent that Gson.fromJson
            // needs.
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            // Parsing runs only when the code is outside 404, 400 and 0 and the message differs
            // from the default string. For example, code 500 with a JSON body yields a parsed
            // errorResponse, while code 400 leaves it null.
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            // For codes other than 404, 400 and 0, the message becomes the parsed title, or null
            // if nothing was parsed. Code 0 swaps in the connection message, and 404 and 400 keep
            // the default.
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            // data is always null on error; dynamicResponse lets callers read the parsed server
            // body when there is one.
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Same flow as carTypes but against api.carCategories, with the identical error mapping. The
     * mapping is copied into each method, so a change to it must be made in every one.
     */
    suspend fun carCategories(
        filterBody: FilterBody
    ): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            ResourceTest.success(data = api.carCategories(filterBody))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Takes no input. Success wraps the ProfileContent response, and failures follow the same code
     * rules: 0 gives the connection message, while 404 and 400 give the default one.
     */
    suspend fun getProfile(): ResourceTest<DynamicResponse<ProfileContent>> {
        return try {
            ResourceTest.success(data = api.getProfile())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Looks up a car by the given PlaqueProfile. On failure, errorResponse is filled only for
     * codes outside 404, 400 and 0 whose error message is not the default string.
     */
    suspend fun car(plaqueProfile: PlaqueProfile): ResourceTest<DynamicResponse<CarProfile>> {
        return try {
            ResourceTest.success(data = api.car(plaqueProfile))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Submits the profile and, on success, returns the RefreshTokenEntity wrapped in
     * DynamicResponse, handed back to the caller unchanged.
     */
    suspend fun postProfile(sendProfileContent: SendProfileContent): ResourceTest<DynamicResponse<RefreshTokenEntity>> {
        return try {
            ResourceTest.success(data = api.postProfile(sendProfileContent))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Unlike the other methods, success carries DynamicResponseNoContent directly. That is the
     * same type used to parse error bodies, so success and error share one response shape here.
     */
    suspend fun logOut(): ResourceTest<DynamicResponseNoContent> {
        return try {
            ResourceTest.success(api.logOut())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Builds a multipart part before the request. The file becomes a body typed
     * multipart/form-data, sent under the form field "file" with imageFile.name as its file name.
     */
    suspend fun uploadImage(imageFile: File): ResourceTest<DynamicResponse<String>> {
        // asRequestBody only wraps the File. Its bytes are read when OkHttp writes the body during
        // the api call, so a read failure surfaces inside the try below.
        val requestFile = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        // Only the api call sits inside try; building the part above happens outside it.
        return try {
            ResourceTest.success(api.uploadImage(body))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }

    /**
     * Calls api.deleteImage with no arguments; on success the String-typed DynamicResponse is
     * returned as is.
     */
    suspend fun deleteImage(): ResourceTest<DynamicResponse<String>> {
        return try {
            ResourceTest.success(api.deleteImage())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            var message: String? = "خطایی رخ داده است"
            val errorCode = ExceptionParser.getErrorCode(throwable)
            var errorMessage = "خطایی رخ داده است"
            if (errorCode != 404) {
                errorMessage = ExceptionParser.getErrorMessage(throwable)
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            var errorResponse: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "خطایی رخ داده است") {
                errorResponse = Gson().fromJson(errorMessage, type)
            }

            // As in the other methods, a code outside 404, 400 and 0 whose errorMessage equals the
            // default string leaves errorResponse null. In that case message becomes null rather
            // than the default string.
            if (errorCode != 404 && errorCode != 400 && errorCode != 0)
                message = errorResponse?.title
            else if (errorCode == 0)
                message = "اتصال شما به اینترنت برقرار نمی‌باشد"
            ResourceTest.error(
                msg = message,
                errorCode = errorCode,
                data = null,
                dynamicResponse = errorResponse
            )
        }
    }
}
