/*
 * Makes AllCargoesViewModel_AssistedFactory objects. The constructor or create() stores a Provider
 * for the repository and one for the preferences manager, and each get() passes those Providers
 * themselves, not their values, to a new assisted factory.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.CargoesRepository;
import ir.milanix.nbdriver.storage.PreferencesManager;

import javax.inject.Provider;

public final class AllCargoesViewModel_AssistedFactory_Factory implements Factory<AllCargoesViewModel_AssistedFactory> {
  private final Provider<CargoesRepository> repositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AllCargoesViewModel_AssistedFactory_Factory(
      Provider<CargoesRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AllCargoesViewModel_AssistedFactory get() {
    // Handing over the Providers instead of calling get() here defers fetching the repository and
    // preferences until the assisted factory's create runs.
    return newInstance(repositoryProvider, preferencesManagerProvider);
  }

  public static AllCargoesViewModel_AssistedFactory_Factory create(
      Provider<CargoesRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AllCargoesViewModel_AssistedFactory_Factory(repositoryProvider, preferencesManagerProvider);
  }

  /**
   * A static entry point that skips the stored fields, for callers that hold their own Providers.
   */
  public static AllCargoesViewModel_AssistedFactory newInstance(
      Provider<CargoesRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AllCargoesViewModel_AssistedFactory(repositoryProvider, preferencesManagerProvider);
  }
}
