/*
 * Adds a JSON content type, device, version and OS headers to each outgoing request, plus a bearer
 * token from PrefsUtils when the user is logged in, then sends it down the chain. On a 401 it
 * takes a lock shared by all instances. If another thread has already stored a new token, it
 * resends with that token; otherwise it calls the refresh endpoint through RefreshTokenClient. A
 * successful refresh stores the new token pair in PrefsUtils before the request is resent. A
 * failed refresh posts a RefreshTokenEvent on the injected EventBus and leaves the 401 as the
 * result.
 */
package ir.milanix.nbdriver.remote.interceptor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.milanix.nbdriver.eventbus.RefreshTokenEvent
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.auth.RefreshTokenEntity
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.storage.PrefsUtils

import java.io.IOException
import java.lang.reflect.Type

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

/**
 * Adds device, version and auth headers to every outgoing request and, on a 401, refreshes the
 * token and sends the request again with the new one.
 */
class HttpInterceptor @Inject constructor(
    val prefsUtils: PrefsUtils,
    val eventBus: EventBus
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // Built from the caller's request, so the method, URL, body and caller-set headers are
        // kept; each header() call below replaces any value of the same name.
        val request: Request.Builder = original.newBuilder()

        request.header("Content-Type", "application/json")
            .header("DeviceId", prefsUtils.deviceId)
            .header("AppVersion", "3.1.0")
            .header("OsType", "Android")
        Timber.d("Interceptor DeviceId: %s", prefsUtils.deviceId)
        if (prefsUtils.isLogin) {
            request.header(
                "Authorization",
                String.format("Bearer %s", prefsUtils.token)
            )
        }else{
            // When logged out, any Authorization header set by the caller is stripped, so the
            // request goes without credentials.
            request.removeHeader("Authorization")
        }
        val originalResponse = chain.proceed(request.build())
        var retriedResponse: Response? = null

        // On 401 the token is refreshed and the request goes on with the new token. One refresh
        // runs at a time: a call that waited here while another refreshed goes on with that token.
        if (originalResponse.code == 401) synchronized(HttpInterceptor::class.java) {
            // Compares the header actually sent with the stored token. Example: request A was sent
            // with T1 while thread B refreshed to T2; A waited on the lock, sees T2 differs from
            // T1, resends with T2 and skips its own refresh.
            if (prefsUtils.isLogin && originalResponse.request.header("Authorization") != String.format("Bearer %s", prefsUtils.token)) {
                // OkHttp requires the earlier response on this chain to be closed before proceed()
                // is called again.
                originalResponse.close()
                return chain.proceed(originalResponse.request.newBuilder()
                    .header("Authorization", String.format("Bearer %s", prefsUtils.token)).build())
            }
            val remoteService =
                RefreshTokenClient.client.create(RemoteService::class.java)

            val call = remoteService.refreshToken(prefsUtils.refreshToken)
            // Runs synchronously, so the new tokens are stored before this request goes on.
            val callback = object : Callback<DynamicResponse<RefreshTokenEntity>> {
                override fun onResponse(
                    call: Call<DynamicResponse<RefreshTokenEntity>>,
                    responses: retrofit2.Response<DynamicResponse<RefreshTokenEntity>>
                ) {
                    Timber.d(
                        "RefreshToken Response is: %s",
                        if (responses.isSuccessful) "success" else "failed"
                    )
                    if (responses.isSuccessful) {
                        val response = responses.body()

                        // If the body or its content is null, the stored tokens stay unchanged and
                        // the retry below reuses them.
                        response?.content?.let {
                            prefsUtils.token = it.token
                            prefsUtils.refreshToken = it.refreshToken
                        }
                        originalResponse.close()
                        // The request as sent already has these headers; since header() replaces
                        // each value, in effect only Authorization changes, to the stored token.
                        retriedResponse = chain.proceed(originalResponse.request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header(
                                "Authorization",
                                String.format("Bearer %s", prefsUtils.token)
                            ).header("DeviceId", prefsUtils.deviceId)
                            .header("AppVersion", "3.1.0")
                            .header("OsType", "Android")
                            .build())
                    } else {
                        Timber.d("RefreshToken Else error is: %s", responses.code())
                        // A rejected refresh is reported through RefreshTokenEvent, carrying the
                        // server's title when the error body has one.
                        eventBus.post(RefreshTokenEvent(true, runCatching {
                            // With no error body, fromJson gets null and returns null, so reading
                            // title throws; runCatching turns that into a null title.
                            Gson().fromJson(responses.errorBody()?.string(), DynamicResponseNoContent::class.java).title
                        }.getOrNull()))
                    }
                }

                override fun onFailure(call: Call<DynamicResponse<RefreshTokenEntity>>, t: Throwable) {
                    val code = ExceptionParser.getErrorCode(t)
                    val strResponse = if (code == 404) {
                        "خطایی رخ داده است"
                    } else {
                        ExceptionParser.getErrorMessage(t)
                    }
                    val typeToken: Type = object : TypeToken<DynamicResponseNoContent>() {}.type
                    var dynamicResponse: DynamicResponseNoContent? = null
                    // The message is parsed as a DynamicResponseNoContent only for codes other
                    // than 404, 400 and 0; in those cases the event carries a null title.
                    if (code != 404 && code != 400 && code != 0 && strResponse != "خطایی رخ داده است") {
                        dynamicResponse =
                            Gson().fromJson(
                                strResponse,
                                typeToken
                            )
                    }
                    Timber.d("RefreshToken onFailure dynamicResponse: %s", dynamicResponse)
                    eventBus.post(RefreshTokenEvent(true, dynamicResponse?.title))
                }
            }
            val refreshResponse = try {
                // Blocks this thread. It throws on transport failure, while any HTTP status,
                // errors included, returns a Response that onResponse handles.
                call.execute()
            } catch (t: Exception) {
                callback.onFailure(call, t)
                null
            }
            refreshResponse?.let { callback.onResponse(call, it) }
        }
        // After a successful refresh the retried response is returned; otherwise the original 401
        // goes back to the caller, still open.
        return retriedResponse ?: originalResponse
    }

}
