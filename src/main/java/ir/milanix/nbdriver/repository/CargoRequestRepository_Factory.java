/*
 * Produces a CargoRequestRepository that depends only on RemoteService, with no DAO; get resolves
 * the service from apiProvider and creates a repository on every call.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class CargoRequestRepository_Factory implements Factory<CargoRequestRepository> {
  private final Provider<RemoteService> apiProvider;

  public CargoRequestRepository_Factory(Provider<RemoteService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CargoRequestRepository get() {
    // No null check here, since a constructor call cannot yield null.
    return newInstance(apiProvider.get());
  }

  public static CargoRequestRepository_Factory create(Provider<RemoteService> apiProvider) {
    return new CargoRequestRepository_Factory(apiProvider);
  }

  public static CargoRequestRepository newInstance(RemoteService api) {
    return new CargoRequestRepository(api);
  }
}
