/*
 * Creates HttpInterceptor objects by calling its constructor with a PrefsUtils and an EventBus
 * from the stored providers. No null check is applied, since a constructor call cannot yield null.
 */
package ir.milanix.nbdriver.remote.interceptor;

import dagger.internal.Factory;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HttpInterceptor_Factory implements Factory<HttpInterceptor> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  public HttpInterceptor_Factory(Provider<PrefsUtils> prefsUtilsProvider,
      Provider<EventBus> eventBusProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HttpInterceptor get() {
    // Providers are read in constructor order, PrefsUtils first, then EventBus. The interceptor
    // built here is the input RetrofitModule_ProvideOkHttpClientFactory hands to the OkHttpClient.
    return newInstance(prefsUtilsProvider.get(), eventBusProvider.get());
  }

  public static HttpInterceptor_Factory create(Provider<PrefsUtils> prefsUtilsProvider,
      Provider<EventBus> eventBusProvider) {
    return new HttpInterceptor_Factory(prefsUtilsProvider, eventBusProvider);
  }

  public static HttpInterceptor newInstance(PrefsUtils prefsUtils, EventBus eventBus) {
    return new HttpInterceptor(prefsUtils, eventBus);
  }
}
