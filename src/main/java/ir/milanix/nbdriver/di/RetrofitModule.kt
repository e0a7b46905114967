/*
 * Builds the networking stack as app-wide singletons: Gson and the OkHttp client feed a Retrofit
 * builder, which the last provider builds into RemoteService. Every request passes through
 * HttpInterceptor. PrefsUtils is provided here too, backed by the default preferences file.
 */
package ir.milanix.nbdriver.di

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.interceptor.HttpInterceptor
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.storage.PrefsUtilsImpl

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object RetrofitModule {

    @Singleton
    @Provides
    fun providePrefsUtils(@ApplicationContext context: Context): PrefsUtils =
        PrefsUtilsImpl(PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * Default Gson settings, with no custom adapters or naming policy.
     */
    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson =
        GsonBuilder()
            .create()

    /**
     * Each call passes through the interceptor, and connecting or waiting for a response may each
     * take up to 90 seconds before failing.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpInterceptor: HttpInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(httpInterceptor)
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    /**
     * Provides an unbuilt Retrofit.Builder; the base URL comes from the nbdriver.baseUrl system
     * property and falls back to the fixed address when it is unset.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty("nbdriver.baseUrl", "https://api.driver.example/api/"))
            .client(okHttpClient)
            // Scalars first, so String parts of multipart requests go out as plain text, not JSON.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * build runs only once here, because the service is a singleton.
     */
    @Provides
    @Singleton
    fun provideBlogService(retrofit: Retrofit.Builder): RemoteService =
        retrofit.build().create(RemoteService::class.java)

}
