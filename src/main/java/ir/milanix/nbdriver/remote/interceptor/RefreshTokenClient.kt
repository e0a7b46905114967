package ir.milanix.nbdriver.remote.interceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds one Retrofit instance on first use and reuses it for later refresh calls while the base
 * URL stays the same.
 */
object RefreshTokenClient {
    private var retrofit: Retrofit? = null
    val client: Retrofit
        get() {
            val baseUrl = System.getProperty("nbdriver.baseUrl", "https://gateway.example/api/")
            // Built again when the base URL setting changes (tests start the stand-in on new ports).
            if (retrofit == null || retrofit!!.baseUrl().toString() != baseUrl) {
                retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }
}
