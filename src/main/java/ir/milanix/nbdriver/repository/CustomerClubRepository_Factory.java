/*
 * Supplies CustomerClubRepository built from a RemoteService alone. The provider is stored at
 * construction and read once per get, and each read leads to a new repository.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class CustomerClubRepository_Factory implements Factory<CustomerClubRepository> {
  private final Provider<RemoteService> apiProvider;

  public CustomerClubRepository_Factory(Provider<RemoteService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomerClubRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CustomerClubRepository_Factory create(Provider<RemoteService> apiProvider) {
    return new CustomerClubRepository_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold a RemoteService.
   */
  public static CustomerClubRepository newInstance(RemoteService api) {
    return new CustomerClubRepository(api);
  }
}
