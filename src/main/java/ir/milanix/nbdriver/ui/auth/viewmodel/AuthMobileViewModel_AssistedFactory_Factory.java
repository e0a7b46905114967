/*
 * Supplies AuthMobileViewModel_AssistedFactory instances to the dependency graph. get() delegates
 * to newInstance, which wraps the stored repository provider in a new factory, so each get()
 * yields a distinct factory that shares the one provider.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.AuthRepository;

import javax.inject.Provider;

public final class AuthMobileViewModel_AssistedFactory_Factory implements Factory<AuthMobileViewModel_AssistedFactory> {
  private final Provider<AuthRepository> repositoryProvider;

  public AuthMobileViewModel_AssistedFactory_Factory(
      Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthMobileViewModel_AssistedFactory get() {
    // Passes the provider itself, not a fetched repository, so no repository is obtained until the
    // factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static AuthMobileViewModel_AssistedFactory_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new AuthMobileViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AuthMobileViewModel_AssistedFactory newInstance(
      Provider<AuthRepository> repositoryProvider) {
    return new AuthMobileViewModel_AssistedFactory(repositoryProvider);
  }
}
