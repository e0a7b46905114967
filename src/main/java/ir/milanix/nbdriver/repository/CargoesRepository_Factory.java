/*
 * Supplies CargoesRepository objects wired to both the network service and local storage: get
 * pulls a RemoteService and a MyDao from their providers, in that order, and passes them to the
 * constructor.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class CargoesRepository_Factory implements Factory<CargoesRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  public CargoesRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public CargoesRepository get() {
    return newInstance(apiProvider.get(), myDaoProvider.get());
  }

  public static CargoesRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    return new CargoesRepository_Factory(apiProvider, myDaoProvider);
  }

  public static CargoesRepository newInstance(RemoteService api, MyDao myDao) {
    // Argument order must match the CargoesRepository constructor, service first and DAO second.
    return new CargoesRepository(api, myDao);
  }
}
