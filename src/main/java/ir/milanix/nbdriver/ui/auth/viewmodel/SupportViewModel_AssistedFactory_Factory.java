/*
 * Supplies SupportViewModel_AssistedFactory instances to the dependency graph. get() delegates to
 * newInstance, which wraps the stored repository provider in a new factory, so each get() yields a
 * distinct factory that shares the one provider.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.SupportRepository;

import javax.inject.Provider;

public final class SupportViewModel_AssistedFactory_Factory implements Factory<SupportViewModel_AssistedFactory> {
  private final Provider<SupportRepository> repositoryProvider;

  public SupportViewModel_AssistedFactory_Factory(
      Provider<SupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportViewModel_AssistedFactory get() {
    // Passes the provider itself, not a fetched repository, so no repository is obtained until the
    // factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static SupportViewModel_AssistedFactory_Factory create(
      Provider<SupportRepository> repositoryProvider) {
    return new SupportViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SupportViewModel_AssistedFactory newInstance(
      Provider<SupportRepository> repositoryProvider) {
    return new SupportViewModel_AssistedFactory(repositoryProvider);
  }
}
