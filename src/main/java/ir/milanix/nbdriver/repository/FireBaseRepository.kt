/*
 * Sends a token revoke request asynchronously with Retrofit's enqueue and only logs the response.
 * The method returns at once without a result, so callers cannot see the outcome.
 */
package ir.milanix.nbdriver.repository

import android.util.Log
import ir.milanix.nbdriver.db.MyDao
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.ExceptionParser
import ir.milanix.nbdriver.remote.RemoteService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FireBaseRepository @Inject constructor(
private val api: RemoteService,
private val myDao: MyDao
) {
    fun revoke(Token: String) = api.revoke(Token).enqueue(object : Callback<DynamicResponseNoContent?> {
        override fun onResponse(
            call: Call<DynamicResponseNoContent?>,
            responses: Response<DynamicResponseNoContent?>
        ) {
            // The body is logged only for successful responses with a non-null body.
            if (responses.isSuccessful) {
                responses.body()?.let {
                    Log.d("MessageA response:",it.toString())
                }
            }
        }

        override fun onFailure(call: Call<DynamicResponseNoContent?>, t: Throwable) {
            // On failure the code is read and, except for 404, the message too; neither is stored.
            val code = ExceptionParser.getErrorCode(t)
            if (code != 404) ExceptionParser.getErrorMessage(t)
        }
    })

}
