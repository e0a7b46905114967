/*
 * Creates a new AuthRepository on each get, constructing it from a RemoteService and a MyDao
 * fetched from the two stored providers. newInstance is the direct constructor path for callers
 * that already have both; create and the constructor only keep the providers and fetch nothing.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  public AuthRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(apiProvider.get(), myDaoProvider.get());
  }

  public static AuthRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    return new AuthRepository_Factory(apiProvider, myDaoProvider);
  }

  public static AuthRepository newInstance(RemoteService api, MyDao myDao) {
    return new AuthRepository(api, myDao);
  }
}
