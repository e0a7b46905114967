/*
 * Supplies HistoryViewModel_AssistedFactory to the dependency graph. It keeps the two providers
 * given at construction and, on each get, builds a fresh factory around those providers rather
 * than around resolved values. Repository and preferences lookups therefore stay deferred until a
 * view model is actually created.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.CargoesRepository;
import ir.milanix.nbdriver.storage.PreferencesManager;

import javax.inject.Provider;

public final class HistoryViewModel_AssistedFactory_Factory implements Factory<HistoryViewModel_AssistedFactory> {
  private final Provider<CargoesRepository> repositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public HistoryViewModel_AssistedFactory_Factory(Provider<CargoesRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public HistoryViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their get results, so nothing is resolved at this
    // point.
    return newInstance(repositoryProvider, preferencesManagerProvider);
  }

  public static HistoryViewModel_AssistedFactory_Factory create(
      Provider<CargoesRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new HistoryViewModel_AssistedFactory_Factory(repositoryProvider, preferencesManagerProvider);
  }

  /**
   * Usable without an instance; get delegates here, so both paths build the factory the same way.
   */
  public static HistoryViewModel_AssistedFactory newInstance(
      Provider<CargoesRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new HistoryViewModel_AssistedFactory(repositoryProvider, preferencesManagerProvider);
  }
}
