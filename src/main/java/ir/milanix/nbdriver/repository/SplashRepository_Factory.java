/*
 * Supplies SplashRepository from the API service and the local DAO. The constructor and create
 * just keep the providers; get resolves RemoteService, then MyDao, and constructs a new
 * repository, and newInstance does the same construction for callers already holding both objects.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  public SplashRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(apiProvider.get(), myDaoProvider.get());
  }

  public static SplashRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    return new SplashRepository_Factory(apiProvider, myDaoProvider);
  }

  public static SplashRepository newInstance(RemoteService api, MyDao myDao) {
    return new SplashRepository(api, myDao);
  }
}
