/*
 * Supplies SupportRepository, which needs only a RemoteService: get fetches it from apiProvider
 * and constructs a new repository each time, and newInstance does the same with a service passed
 * in directly.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class SupportRepository_Factory implements Factory<SupportRepository> {
  private final Provider<RemoteService> apiProvider;

  public SupportRepository_Factory(Provider<RemoteService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SupportRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SupportRepository_Factory create(Provider<RemoteService> apiProvider) {
    return new SupportRepository_Factory(apiProvider);
  }

  public static SupportRepository newInstance(RemoteService api) {
    return new SupportRepository(api);
  }
}
