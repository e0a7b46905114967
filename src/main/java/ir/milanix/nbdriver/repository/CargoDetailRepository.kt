/*
 * Turns each cargo action on RemoteService into a ResourceTest: the request runs, a returned body
 * is wrapped as success, and a failure is sorted by the code that ExceptionParser reads from it.
 * Every wrapper repeats the same catch sequence. It rethrows cancellation, logs, reads the code,
 * and fetches the error text unless the code is 404. It then parses that text as a
 * DynamicResponseNoContent only for codes other than 404, 400 and 0, and picks the message from
 * the code or the parsed title. The methods share no state besides the injected RemoteService and
 * MyDao, so no call order is required; the last method forwards to MyDao without this wrapping.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.detail.ActionContent
import ir.milanix.nbdriver.models.cargoes.detail.DelaySendData
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent
import ir.milanix.nbdriver.models.cargoes.detail.IncidentSendData
import ir.milanix.nbdriver.models.cargoes.detail.UploadFinishedSendData
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * Wraps each remote cargo call so callers get a ResourceTest instead of an exception. A returned
 * body becomes success. Any Throwable raised by the call, other than cancellation, becomes an error
 * result holding a code, a user-facing message and, when one could be read, the server's parsed
 * error body.
 */
class CargoDetailRepository @Inject constructor(private val api: RemoteService, private val myDao: MyDao) {



    /**
     * Sends the id and the optional coordinates as one map, so the server receives named entries
     * rather than positional arguments.
     */
    suspend fun cargoDetails(id: Long, latitude: Double?, longitude: Double?): ResourceTest<DynamicResponse<DetailContent>> {
        // The map is typed with nullable values so that a missing latitude or longitude can be
        // stored under its key as null instead of being left out.
        val params = hashMapOf<String, Any?>()
        params["id"] = id
        params["latitude"] = latitude
        params["longitude"] = longitude
        return try {
            // The cast to HashMap<String, Any> is not checked at runtime because generic arguments
            // are erased, so null coordinates still reach the API call inside the map.
            ResourceTest.success(data = api.cargoDetails(params as HashMap<String, Any>))
        } catch (throwable: Throwable) {
            // Catching Throwable would also catch coroutine cancellation, including the timeout
            // subclass thrown by withTimeout; rethrowing it keeps cancellation flowing to the
            // caller's scope instead of turning it into an error result.
            if (throwable is CancellationException) throw throwable
            // Any other throwable is logged at debug level and not rethrown, so every failure below
            // ends as an error result.
            Timber.d("SafeApi Throwable: %s", throwable)
            // The code drives every later branch: 404 and 400 give the generic text, 0 gives the
            // connection text, and any other value relies on the server's error body.
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            // For a 404 the error text is never read from the throwable; it is set to the same
            // generic text, which also keeps the parse step below from running.
            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            // The anonymous TypeToken subclass captures the target type for Gson; because
            // DynamicResponseNoContent has no type arguments, this resolves to that class itself.
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            // Parsing happens only when the code is not 404, 400 or 0 and the text is not the
            // generic text. For example, a code of 422 with a JSON body is parsed, while a 422
            // whose extracted text equals the generic text gives a null response.
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                // Gson.fromJson runs inside the catch block, so an exception it raises on text
                // that is not valid JSON leaves this method instead of becoming an error result.
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            // The message is chosen from the code first and only then from the body. Example: code
            // 0 gives the connection text even though no body was parsed, and code 500 with a body
            // whose title is set gives that title.
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    // When no body was parsed, or the parsed body has no title, the message is
                    // null. For example, any code outside 404, 400 and 0 whose text equals the
                    // generic text ends here with a null message.
                    response?.title
                }
            }
            // The error result always carries null data; the raw code and the parsed body, which
            // may be null, are passed along so callers can branch on them instead of on the
            // message.
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }

    /**
     * The success body and the parsed error body share the same type here, so a caller can read
     * the same fields from either outcome.
     */
    suspend fun accept(id: Long): ResourceTest<DynamicResponseNoContent> {
        return try {
            // Only a thrown exception leads to the error branch; whatever api.accept returns,
            // including a body that reports a failure, is wrapped as success unchanged.
            ResourceTest.success(data = api.accept(id))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }
    /**
     * Uses the same id-only call shape and the same failure mapping as accept; only the remote
     * endpoint differs.
     */
    suspend fun ignore(id: Long): ResourceTest<DynamicResponseNoContent> {
        return try {
            ResourceTest.success(data = api.ignore(id))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }
    /**
     * Handles failures the same way as accept and ignore, so a 400 from this call also yields the
     * generic text with a null response.
     */
    suspend fun reject(id: Long): ResourceTest<DynamicResponseNoContent> {
        return try {
            ResourceTest.success(data = api.reject(id))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }

    /**
     * The success type is DynamicResponse<ActionContent>, but an error body is still parsed as
     * DynamicResponseNoContent, so content fields in an error body are not kept.
     */
    suspend fun driving(id: Long, addressId: Int): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            // The id and addressId are passed by position, so their order must match
            // RemoteService.driving.
            ResourceTest.success(data = api.driving(id, addressId))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }

    /**
     * Takes the same id and addressId pair as driving and maps failures the same way.
     */
    suspend fun standby(id: Long, addressId: Int): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            ResourceTest.success(data = api.standby(id, addressId))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            // A failed standby returns no ActionContent at all; a caller that needs content after
            // an error must issue another request.
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }
    /**
     * Sends the delivery code and the signer's fields for the given cargo and address before an
     * upload step.
     */
    suspend fun uploadStart(uploadFinishedSendData: UploadFinishedSendData): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            // Null deliveryCode and null signer fields are replaced with empty strings through
            // orEmpty, so the API receives non-null text. The signer object is also passed whole
            // next to its own fields.
            ResourceTest.success(data = api.uploadStart(
                uploadFinishedSendData.id,
                uploadFinishedSendData.addressId,
                uploadFinishedSendData.deliveryCode.orEmpty(),
                uploadFinishedSendData.signer,
                uploadFinishedSendData.signer.firstName.orEmpty(),
                uploadFinishedSendData.signer.lastName.orEmpty(),
                uploadFinishedSendData.signer.mobile.orEmpty(),
                uploadFinishedSendData.signer.nationalCode.orEmpty(),
                uploadFinishedSendData.signer.comment.orEmpty(),
            ))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            // As in every wrapper, a 400 here is never parsed even when the server sends a body,
            // so its title never reaches the message.
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }
    /**
     * The signature part is nullable here, and null is forwarded to api.uploadFinished unchanged.
     */
    suspend fun uploadFinished(id: Long,addressId:Int, signature: MultipartBody.Part?): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            // The order of id, addressId and signature must match RemoteService.uploadFinished,
            // because the arguments are positional.
            ResourceTest.success(data = api.uploadFinished(id, addressId,signature))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }

    /**
     * Builds the same argument list as uploadStart from the same UploadFinishedSendData type, with
     * the same orEmpty replacement, but calls the download endpoint.
     */
    suspend fun downloadStart(uploadFinishedSendData: UploadFinishedSendData): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            // Eight values follow the id, and they must stay in the positional order
            // RemoteService.downloadStart declares; swapping two strings such as mobile and
            // nationalCode would still compile.
            ResourceTest.success(data = api.downloadStart(uploadFinishedSendData.id,
                uploadFinishedSendData.addressId,
                uploadFinishedSendData.deliveryCode.orEmpty(),
                uploadFinishedSendData.signer,
                uploadFinishedSendData.signer.firstName.orEmpty(),
                uploadFinishedSendData.signer.lastName.orEmpty(),
                uploadFinishedSendData.signer.mobile.orEmpty(),
                uploadFinishedSendData.signer.nationalCode.orEmpty(),
                uploadFinishedSendData.signer.comment.orEmpty()))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }
    /**
     * Unlike uploadFinished, the signature part is non-null here, so callers must supply one
     * before calling.
     */
    suspend fun downloadFinished(id: Long,addressId:Int, signature: MultipartBody.Part): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            ResourceTest.success(data = api.downloadFinished(id, addressId,signature))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }

    /**
     * Forwards every field of IncidentSendData without change or defaulting. Each flag is followed
     * by its matching percent, and detail comes last.
     */
    suspend fun incident(incidentSendData: IncidentSendData): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            // The flag and percent pairs are passed by position, so this order must match
            // RemoteService.incident; swapping the cargo and car values would not be caught at
            // compile time if their types agree.
            ResourceTest.success(data = api.incident(incidentSendData.id,
            incidentSendData.addressId,
                incidentSendData.haveHumanInjury,
            incidentSendData.humanInjuryPercent,
                incidentSendData.haveRobbery,
            incidentSendData.cargoRobberyPercent,
                incidentSendData.haveCargoDamage,
            incidentSendData.cargoDamagePercent,
                incidentSendData.haveCarDamage,
            incidentSendData.carDamagePercent,
                    incidentSendData.detail))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                // An error body from the incident endpoint is parsed with the same type as every
                // other call, so the message rules are identical.
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }
    /**
     * Sends the delay length in hours and the reason together with the cargo id and addressId,
     * passed without validation or defaults.
     */
    suspend fun delay(delaySendData: DelaySendData): ResourceTest<DynamicResponse<ActionContent>> {
        return try {
            // No range check is applied to hours here; any value accepted by DelaySendData is
            // passed on to api.delay as it is.
            ResourceTest.success(data = api.delay(delaySendData.id, delaySendData.addressId,delaySendData.hours,
            delaySendData.reason))
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val error = ExceptionParser.getErrorCode(throwable)
            var message: String? = "خطایی رخ داده است"

            val textError = when (error!=404) {
                true -> ExceptionParser.getErrorMessage(throwable)
                else ->"خطایی رخ داده است"
            }
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type
            val response: DynamicResponseNoContent? = when (error != 404 && error != 400 && error != 0 && textError != "خطایی رخ داده است") {
                true -> Gson().fromJson(textError, type)
                else -> null
            }
            // This is the last of the repeated message selections; a change to the message rules
            // has to be repeated in every wrapper, since none of them share a helper.
            message = when {
                (error == 404 || error == 400) -> {
                    "خطایی رخ داده است"
                }
                (error == 0) -> {
                    "اتصال شما به اینترنت برقرار نمی‌باشد"
                }
                else -> {
                    response?.title
                }
            }
            ResourceTest.error(
                msg = message,
                data = null,
                errorCode = error,
                dynamicResponse = response
            )
        }
    }

    /**
     * Unlike every other method, this one has no try and no ResourceTest wrapping: whatever
     * MyDao.deleteAllGPS throws reaches the caller, and its result is returned unchanged.
     */
    suspend fun deleteAllGPS() = myDao.deleteAllGPS()

}
