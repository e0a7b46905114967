/*
 * Dagger calls get() whenever a HomeViewModel_AssistedFactory is needed, and get() goes through
 * newInstance, so each call builds a new factory around the same repositoryProvider; the static
 * create builds this class from a Provider alone.
 */
package ir.milanix.nbdriver.ui.home.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.HomeRepository;

import javax.inject.Provider;

/**
 * Supplies the assisted factory with the Provider itself, so the repository is only obtained when a
 * ViewModel is created.
 */
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Nothing is cached, so two calls return two distinct factories.
    return newInstance(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_AssistedFactory(repositoryProvider);
  }
}
