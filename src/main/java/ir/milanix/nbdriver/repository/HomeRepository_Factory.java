/*
 * Builds HomeRepository objects from a RemoteService and a MyDao. get asks apiProvider first and
 * myDaoProvider second, then calls the constructor; create stores the two providers without
 * resolving them, so a failure in either dependency only surfaces when get is called.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  public HomeRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(apiProvider.get(), myDaoProvider.get());
  }

  public static HomeRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    return new HomeRepository_Factory(apiProvider, myDaoProvider);
  }

  public static HomeRepository newInstance(RemoteService api, MyDao myDao) {
    return new HomeRepository(api, myDao);
  }
}
