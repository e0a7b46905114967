/*
 * Supplies the RemoteService: get pulls a Retrofit.Builder from the stored provider and passes it
 * to RetrofitModule.INSTANCE.provideBlogService, which must return non-null or Preconditions
 * throws NullPointerException with the message below. The constructor and create only keep the
 * provider, so no builder is requested until get runs.
 */
package ir.milanix.nbdriver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideBlogServiceFactory implements Factory<RemoteService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RetrofitModule_ProvideBlogServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteService get() {
    // The builder is looked up afresh on every call; whether the same one comes back is decided by
    // that provider, not here.
    return provideBlogService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideBlogServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new RetrofitModule_ProvideBlogServiceFactory(retrofitProvider);
  }

  public static RemoteService provideBlogService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.provideBlogService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
