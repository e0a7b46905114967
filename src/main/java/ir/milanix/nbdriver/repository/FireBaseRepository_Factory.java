/*
 * Creates FireBaseRepository objects, the type NotificationService_MembersInjector writes into a
 * NotificationService's trackingRepository field. Each get resolves a RemoteService and a MyDao
 * and passes them to the constructor; no instance is cached here.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class FireBaseRepository_Factory implements Factory<FireBaseRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  public FireBaseRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
  }

  @Override
  public FireBaseRepository get() {
    // A new repository per call, so two injection sites share one only if something outside this
    // class caches it.
    return newInstance(apiProvider.get(), myDaoProvider.get());
  }

  public static FireBaseRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider) {
    return new FireBaseRepository_Factory(apiProvider, myDaoProvider);
  }

  public static FireBaseRepository newInstance(RemoteService api, MyDao myDao) {
    return new FireBaseRepository(api, myDao);
  }
}
