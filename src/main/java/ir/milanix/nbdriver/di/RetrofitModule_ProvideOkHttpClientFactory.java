/*
 * Supplies the OkHttpClient for Dagger by fetching an HttpInterceptor from its provider and
 * handing it to RetrofitModule.INSTANCE.provideOkHttpClient. The static provideOkHttpClient can
 * also be called directly with an interceptor, skipping the provider.
 */
package ir.milanix.nbdriver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.milanix.nbdriver.remote.interceptor.HttpInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpInterceptor> httpInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(
      Provider<HttpInterceptor> httpInterceptorProvider) {
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(httpInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(
      Provider<HttpInterceptor> httpInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(httpInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpInterceptor httpInterceptor) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller never receives a null client from here.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.provideOkHttpClient(httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
