/*
 * Wraps five suspend calls on the injected RemoteService so each returns a ResourceTest instead of
 * throwing. Every method follows the same path. On success the response is wrapped with
 * ResourceTest.success. On any throwable except coroutine cancellation it logs through Timber,
 * asks ExceptionParser for a numeric code and a message, may parse that message as a
 * DynamicResponseNoContent JSON body, and builds ResourceTest.error from those values. The methods
 * share no mutable state and can be called in any order.
 */
package ir.milanix.nbdriver.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.cargoes.SearchContent
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.models.searchAddress.ContentCities
import ir.milanix.nbdriver.models.searchAddress.SearchAddressContent
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

class HomeRepository @Inject constructor(
    private val api: RemoteService,
    private val myDao: MyDao
) {


    /**
     * Forwards text unchanged to api.getAddressText. The error branch below is repeated word for
     * word in the other four methods, so any change to the error mapping must be made in all five.
     */
    suspend fun getAddressText(text: String): ResourceTest<DynamicResponse<SearchAddressContent>> {

        return try {
            val getAddress = api.getAddressText(text)

            ResourceTest.success(getAddress)
        } catch (ex: Throwable) {
            // Rethrowing cancellation lets it keep propagating. Without this, a cancelled caller
            // would get an error result and its coroutine would carry on as if the call had simply
            // failed.
            if (ex is CancellationException) throw ex
            Timber.d("SafeApi Throwable: %s", ex)
            // This code drives every choice below. 0 maps to the connection message, 400 and 404
            // map to the generic error text, and any other code is treated as a server reply whose
            // message carries a JSON body.
            val error = ExceptionParser.getErrorCode(ex)
            // The anonymous TypeToken subclass gives the runtime Type that Gson.fromJson needs.
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type

            // For 404 the parser's message is never read, and the generic error text takes its
            // place.
            val errorData = if (error == 404) {
                "خطایی رخ داده است"
            } else {
                ExceptionParser.getErrorMessage(ex)
            }

            // Parsing is skipped for 0, 400 and 404, and also when the message equals the generic
            // text, so errorResponse is null in those cases. For example, code 500 with message
            // {"title":"X"} is parsed, and X becomes the user message. Code 400 leaves
            // errorResponse null even if the server sent a body.
            val errorResponse =
                if (error == 404 || error == 400 || error == 0 || errorData == "خطایی رخ داده است")
                    null
                else
                    Gson().fromJson<DynamicResponseNoContent>(errorData, type)
            // Passes the chosen message, null, the code and the parsed body, in that order, to
            // ResourceTest.error.
            ResourceTest
                .error(
                    when {
                        error == 404 -> {
                            "خطایی رخ داده است"
                        }
                        error == 400 -> {
                            "خطایی رخ داده است"
                        }
                        // Code 0 is the only case that selects the connection message, and it does
                        // so before the else branch can look at errorResponse.
                        error == 0 -> {
                            "اتصال شما به اینترنت برقرار نمی‌باشد"
                        }
                        else -> {
                            // The message can be null here. This happens when the parsed body has
                            // no title, or when the message matched the generic text and parsing
                            // was skipped.
                            errorResponse?.title
                        }
                    }, null, error, errorResponse
                )
        }

    }

    /**
     * Sends filterBody as is. A successful reply holds a list of FilterContentEntity, and failures
     * go through the same code-to-message mapping as getAddressText.
     */
    suspend fun states(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {

        return try {
            val getStates = api.states(filterBody)

            ResourceTest.success(getStates)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Timber.d("SafeApi Throwable: %s", ex)
            val error = ExceptionParser.getErrorCode(ex)
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type

            val errorData = if (error == 404) {
                "خطایی رخ داده است"
            } else {
                ExceptionParser.getErrorMessage(ex)
            }

            val errorResponse =
                if (error == 404 || error == 400 || error == 0 || errorData == "خطایی رخ داده است")
                    null
                else
                    Gson().fromJson<DynamicResponseNoContent>(errorData, type)
            ResourceTest
                .error(
                    when {
                        error == 404 -> {
                            "خطایی رخ داده است"
                        }
                        error == 400 -> {
                            "خطایی رخ داده است"
                        }
                        error == 0 -> {
                            "اتصال شما به اینترنت برقرار نمی‌باشد"
                        }
                        else -> {
                            errorResponse?.title
                        }
                    }, null, error, errorResponse
                )
        }

    }

    /**
     * countryId goes to api.statesLocation without any check. Zero or negative ids reach the
     * server, and any failure comes back through the shared error mapping.
     */
    suspend fun statesLocation(countryId: Int): ResourceTest<DynamicResponse<List<ContentCities>>> {

        return try {
            val getLocation = api.statesLocation(countryId)

            ResourceTest.success(getLocation)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Timber.d("SafeApi Throwable: %s", ex)
            val error = ExceptionParser.getErrorCode(ex)
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type

            val errorData = if (error == 404) {
                "خطایی رخ داده است"
            } else {
                ExceptionParser.getErrorMessage(ex)
            }

            val errorResponse =
                if (error == 404 || error == 400 || error == 0 || errorData == "خطایی رخ داده است")
                    null
                else
                    Gson().fromJson<DynamicResponseNoContent>(errorData, type)
            ResourceTest
                .error(
                    when {
                        error == 404 -> {
                            "خطایی رخ داده است"
                        }
                        error == 400 -> {
                            "خطایی رخ داده است"
                        }
                        error == 0 -> {
                            "اتصال شما به اینترنت برقرار نمی‌باشد"
                        }
                        else -> {
                            errorResponse?.title
                        }
                    }, null, error, errorResponse
                )
        }

    }

    /**
     * Same shape as statesLocation, but keyed by stateId and calling api.citiesLocation. Both
     * methods return lists of ContentCities, so callers can handle the two results the same way.
     */
    suspend fun citiesLocation(stateId: Int): ResourceTest<DynamicResponse<List<ContentCities>>> {

        return try {
            val getLocation = api.citiesLocation(stateId)

            ResourceTest.success(getLocation)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Timber.d("SafeApi Throwable: %s", ex)
            val error = ExceptionParser.getErrorCode(ex)
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type

            val errorData = if (error == 404) {
                "خطایی رخ داده است"
            } else {
                ExceptionParser.getErrorMessage(ex)
            }

            val errorResponse =
                if (error == 404 || error == 400 || error == 0 || errorData == "خطایی رخ داده است")
                    null
                else
                    Gson().fromJson<DynamicResponseNoContent>(errorData, type)
            ResourceTest
                .error(
                    when {
                        error == 404 -> {
                            "خطایی رخ داده است"
                        }
                        error == 400 -> {
                            "خطایی رخ داده است"
                        }
                        error == 0 -> {
                            "اتصال شما به اینترنت برقرار نمی‌باشد"
                        }
                        else -> {
                            errorResponse?.title
                        }
                    }, null, error, errorResponse
                )
        }

    }

    /**
     * Sends cargoesSendData to api.around. The success type nests SearchResults inside
     * SearchContent inside DynamicResponse, and errors use the same mapping as the other four
     * methods.
     */
    suspend fun around(cargoesSendData: CargoesSendData): ResourceTest<DynamicResponse<SearchContent<SearchResults>>> {

        return try {
            val getLocation = api.around(cargoesSendData)

            ResourceTest.success(getLocation)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Timber.d("SafeApi Throwable: %s", ex)
            val error = ExceptionParser.getErrorCode(ex)
            val type = object : TypeToken<DynamicResponseNoContent>() {}.type

            val errorData = if (error == 404) {
                "خطایی رخ داده است"
            } else {
                ExceptionParser.getErrorMessage(ex)
            }

            val errorResponse =
                if (error == 404 || error == 400 || error == 0 || errorData == "خطایی رخ داده است")
                    null
                else
                    Gson().fromJson<DynamicResponseNoContent>(errorData, type)
            ResourceTest
                .error(
                    when {
                        error == 404 -> {
                            "خطایی رخ داده است"
                        }
                        error == 400 -> {
                            "خطایی رخ داده است"
                        }
                        error == 0 -> {
                            "اتصال شما به اینترنت برقرار نمی‌باشد"
                        }
                        else -> {
                            // As in the other methods, for codes other than 0, 400 and 404 the
                            // user message comes only from the parsed body's title, so a body
                            // without a title yields a null message while still carrying the code.
                            errorResponse?.title
                        }
                    }, null, error, errorResponse
                )
        }

    }

}
