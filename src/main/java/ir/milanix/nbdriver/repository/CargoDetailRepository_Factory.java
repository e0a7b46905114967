/*
 * Builds a CargoDetailRepository from the remote API service and the Room DAO. Nothing is resolved
 * when the factory is created; each get asks apiProvider, then myDaoProvider, and passes both to
 * the constructor, so every call yields a distinct repository object unless the caller keeps one.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class CargoDetailRepository_Factory implements Factory<CargoDetailRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  public CargoDetailRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public CargoDetailRepository get() {
    return newInstance(apiProvider.get(), myDaoProvider.get());
  }

  public static CargoDetailRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    return new CargoDetailRepository_Factory(apiProvider, myDaoProvider);
  }

  public static CargoDetailRepository newInstance(RemoteService api, MyDao myDao) {
    return new CargoDetailRepository(api, myDao);
  }
}
