/*
 * Builds TrackingRepository from two RemoteService providers and a MyDao. The first and third
 * arguments share a type, so only their position tells them apart: apiProvider feeds the
 * constructor's api and remoteServiceProvider feeds alternateApi. Whether both yield the same
 * service object depends on what those providers return.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class TrackingRepository_Factory implements Factory<TrackingRepository> {
  private final Provider<RemoteService> apiProvider;

  private final Provider<MyDao> myDaoProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  public TrackingRepository_Factory(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider, Provider<RemoteService> remoteServiceProvider) {
    this.apiProvider = apiProvider;
    this.myDaoProvider = myDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public TrackingRepository get() {
    // Order matters: swapping apiProvider and remoteServiceProvider would still compile but would
    // put each service into the other's slot.
    return newInstance(apiProvider.get(), myDaoProvider.get(), remoteServiceProvider.get());
  }

  public static TrackingRepository_Factory create(Provider<RemoteService> apiProvider,
      Provider<MyDao> myDaoProvider, Provider<RemoteService> remoteServiceProvider) {
    return new TrackingRepository_Factory(apiProvider, myDaoProvider, remoteServiceProvider);
  }

  public static TrackingRepository newInstance(RemoteService api, MyDao myDao,
      RemoteService alternateApi) {
    return new TrackingRepository(api, myDao, alternateApi);
  }
}
