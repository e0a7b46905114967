/*
 * Hands Dagger the Gson that RetrofitModule.INSTANCE.provideGsonBuilder builds; get and the static
 * provideGsonBuilder share one path, so each call asks the module again.
 */
package ir.milanix.nbdriver.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static RetrofitModule_ProvideGsonBuilderFactory create() {
    // Stateless, so the one lazily created holder instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.provideGsonBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideGsonBuilderFactory INSTANCE = new RetrofitModule_ProvideGsonBuilderFactory();
  }
}
