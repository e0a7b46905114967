/*
 * Supplies a Retrofit.Builder, not a built Retrofit, made from a Gson and an OkHttpClient via
 * RetrofitModule.INSTANCE.provideRetrofit, with a null result rejected. Its output type is the
 * input of RetrofitModule_ProvideBlogServiceFactory, and its OkHttpClient input is the output type
 * of RetrofitModule_ProvideOkHttpClientFactory, so these classes form one chain from interceptor
 * to client to builder to RemoteService.
 */
package ir.milanix.nbdriver.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Gson is fetched before the OkHttpClient, and both providers are queried again on every call.
    return provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.provideRetrofit(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
