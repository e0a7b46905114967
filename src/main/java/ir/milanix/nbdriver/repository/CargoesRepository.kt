/*
 * Wraps the remote service for cargo screens. Four methods turn a CargoesSendData filter into a
 * LiveData stream of paged SearchResults. The other suspend methods make one call each: accept,
 * ignore, reserve and several filter lookups. Each of these follows one pattern. Success wraps the
 * api response as is. A failure other than coroutine cancellation is logged, given a numeric code
 * by ExceptionParser, mapped to a description and an optional parsed DynamicResponseNoContent, and
 * returned as an error value. The methods keep no state between calls beyond the injected
 * constructor dependencies, so they can be called in any order.
 */
package ir.milanix.nbdriver.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.dataSource.AllCargoesPagingSource
import ir.milanix.nbdriver.repository.dataSource.HistoryActivePagingSource
import ir.milanix.nbdriver.repository.dataSource.HistoryArchivePagingSource
import ir.milanix.nbdriver.repository.dataSource.SpecialCargoesPagingSource

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

/**
 * Both dependencies arrive through constructor injection; api is handed to every paging source
 * built below and is the target of every one-shot call.
 */
class CargoesRepository @Inject constructor(
    private val api: RemoteService,
    private val myDao: MyDao
) {

    /**
     * Builds a new Pager on each call. The factory lambda captures cargoesSendData, so the
     * returned LiveData keeps that filter for its whole life; a changed filter needs another call
     * and a new LiveData to observe.
     */
    fun allCargoes(cargoesSendData: CargoesSendData): LiveData<PagingData<SearchResults>> {

        // maxSize must be at least pageSize plus twice the prefetch distance. Prefetch is left at
        // its default, which equals pageSize, so 30 + 2 × 30 = 90 fits under 100. Past 100 loaded
        // items, pages far from the viewport are dropped and reloaded on demand; with placeholders
        // off, the list holds only loaded items.
        return Pager(config = PagingConfig(
            pageSize = 30,
            enablePlaceholders = false,
            maxSize = 100
        ),
            pagingSourceFactory = {
                AllCargoesPagingSource(
                    api, cargoesSendData
                )
            }).liveData
    }

    /**
     * Same paging setup as allCargoes, with SpecialCargoesPagingSource as the source. The factory
     * runs again after every invalidation because an invalidated PagingSource cannot be reused,
     * and each run gets the same api and filter.
     */
    fun getSpecialCargoesResult(cargoesSendData: CargoesSendData): LiveData<PagingData<SearchResults>> {

        return Pager(config = PagingConfig(
            pageSize = 30,
            enablePlaceholders = false,
            maxSize = 100
        ),
            pagingSourceFactory = {
                SpecialCargoesPagingSource(
                    api, cargoesSendData
                )
            }).liveData
    }

    /**
     * Same page size, limit and placeholder setting as the other pagers, so a change to the
     * numbers here should be matched there. Only the source type differs:
     * HistoryActivePagingSource.
     */
    fun getHistoriesActiveResult(cargoesSendData: CargoesSendData): LiveData<PagingData<SearchResults>> {

        return Pager(config = PagingConfig(
            pageSize = 30,
            enablePlaceholders = false,
            maxSize = 100
        ),
            pagingSourceFactory = {
                HistoryActivePagingSource(
                    api, cargoesSendData
                )
            }).liveData
    }

    /**
     * Last of the four pagers; it differs from getHistoriesActiveResult only in building
     * HistoryArchivePagingSource.
     */
    fun getHistoriesArchiveResult(cargoesSendData: CargoesSendData): LiveData<PagingData<SearchResults>> {

        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = {
                HistoryArchivePagingSource(
                    api, cargoesSendData
                )
            }).liveData
    }


    /**
     * Turns a failed api.accept call into a returned error value instead of a thrown exception.
     * Callers read success or error from the ResourceTest rather than catching.
     */
    suspend fun accept(id: Long): ResourceTest<DynamicResponseNoContent> {
        // The try is an expression, so the last value of whichever branch runs becomes the
        // returned ResourceTest.
        return try {
            val response = api.accept(id)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            // Catching Throwable also catches coroutine cancellation. Rethrowing it lets a
            // cancelled scope stop here; otherwise it would receive an error result and carry on
            // as if the request had merely failed.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            // Every branch below is chosen by this code: 404, 400 and 0 each get special handling,
            // and any other value is treated as having a message that can be parsed as a JSON
            // error body.
            val errorCode = ExceptionParser.getErrorCode(throwable)
            // For 404 the parser's message is never read and the fixed fallback string is used in
            // its place.
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            // The description starts as that same fallback string. It survives for 404 and 400
            // because neither branch below replaces it for those codes.
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            // Stays null unless a body is parsed below, and is handed on as the last argument of
            // the error.
            var result: DynamicResponseNoContent? = null
            // Parsing runs only for codes other than 404, 400 and 0, and only when the message
            // differs from the fallback string. Example: code 500 with a JSON object as message is
            // parsed; code 400 with the same message is not.
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                // The anonymous TypeToken subclass captures the target type for Gson; for this
                // non-generic class it yields the same Type as the class itself.
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                // Gson fills DynamicResponseNoContent by matching JSON field names to its
                // properties; names absent from the body are not set from it.
                result = gson.fromJson(errorMessage, type)
            }
            // Trace for code 500: the description becomes the parsed title, or null if parsing was
            // skipped or the body had no title. Codes 404 and 400 match neither branch and keep
            // the fallback.
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                // Code 0 gets its own fixed string instead of the fallback. Result is still null
                // here, since parsing was skipped for 0.
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            // The error carries the description, a null second argument, the numeric code and any
            // parsed body, so callers can show the text or inspect the structured response.
            ResourceTest.error(description, null, errorCode,result )
        }
    }

    /**
     * Mirrors accept for api.ignore with identical failure mapping. The mapping is written out in
     * each method, so a change to it has to be repeated in every copy to keep the calls behaving
     * alike.
     */
    suspend fun ignore(id: Long): ResourceTest<DynamicResponseNoContent> {
        return try {
            val response = api.ignore(id)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Sends the FilterBody to api.states and wraps the list response on success. On failure the
     * error is built as in accept, so the parsed body inside it is a DynamicResponseNoContent
     * rather than the list type a success carries.
     */
    suspend fun states(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            val response = api.states(filterBody)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Same shape as states, aimed at api.cities. The FilterBody goes out unchanged and the
     * response is wrapped without changes.
     */
    suspend fun cities(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            val response = api.cities(filterBody)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Product lookup through api.products. Success and failure are mapped exactly as in states,
     * including the 404, 400 and 0 cases.
     */
    suspend fun products(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            val response = api.products(filterBody)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Packaging lookup through api.packaging, with the FilterBody passed through untouched and the
     * same failure mapping as the other lookups.
     */
    suspend fun packaging(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            val response = api.packaging(filterBody)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Car type lookup through api.carTypes. A code outside 404, 400 and 0 whose message parses
     * yields that body's title as the description.
     */
    suspend fun carTypes(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            val response = api.carTypes(filterBody)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Car category lookup through api.carCategories, the last of the lookups that share the states
     * pattern.
     */
    suspend fun carCategories(filterBody: FilterBody): ResourceTest<DynamicResponse<List<FilterContentEntity>>> {
        return try {
            val response = api.carCategories(filterBody)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }


    /**
     * Unlike the other calls, the request body is assembled here. It is a map keyed cargoId and
     * businessCategory and is passed to api.reserve, so renaming a key changes the body that is
     * sent.
     */
    suspend fun reserve(cargoId: Long, businessCategory: Int): ResourceTest<DynamicResponseNoContent> {
        return try {
            // A HashMap<String, Any> lets the Long id and the Int category share one body while
            // each value keeps its own type.
            val payload = HashMap<String, Any>()
            payload["cargoId"] = cargoId
            payload["businessCategory"] = businessCategory
            // Only this call sits inside the try together with the map building. Any failure from
            // the api lands in the same catch and is mapped like accept's failures.
            val response = api.reserve(payload)
            ResourceTest.success(response)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown here too, before any logging or parsing, so a cancelled
            // reservation does not surface as an error result.
            if (throwable is CancellationException) throw throwable
            Timber.d("SafeApi Throwable: %s", throwable)
            val errorCode = ExceptionParser.getErrorCode(throwable)
            val errorMessage =
                if (errorCode != 404) ExceptionParser.getErrorMessage(throwable) else "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var description: String? = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
            var result: DynamicResponseNoContent? = null
            if (errorCode != 404 && errorCode != 400 && errorCode != 0 && errorMessage != "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a") {
                val gson = Gson()
                val type = object : TypeToken<DynamicResponseNoContent>() {}.type
                result = gson.fromJson(errorMessage, type)
            }
            if (errorCode != 404 && errorCode != 400 && errorCode != 0) {
                description = result?.title
            } else if (errorCode == 0) {
                description = "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
            }
            ResourceTest.error(description, null, errorCode,result )
        }
    }



}
