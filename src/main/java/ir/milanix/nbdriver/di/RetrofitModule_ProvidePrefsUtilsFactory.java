/*
 * Supplies PrefsUtils for Dagger: get reads a Context from the stored provider and passes it to
 * RetrofitModule.INSTANCE.providePrefsUtils, returning its result or throwing NullPointerException
 * if that result is null.
 */
package ir.milanix.nbdriver.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

public final class RetrofitModule_ProvidePrefsUtilsFactory implements Factory<PrefsUtils> {
  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvidePrefsUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsUtils get() {
    // The Context is resolved when get runs, not at construction, so the provider must be able to
    // produce one at every call.
    return providePrefsUtils(contextProvider.get());
  }

  public static RetrofitModule_ProvidePrefsUtilsFactory create(Provider<Context> contextProvider) {
    return new RetrofitModule_ProvidePrefsUtilsFactory(contextProvider);
  }

  public static PrefsUtils providePrefsUtils(Context context) {
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.providePrefsUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
