/*
 * Dagger factory that builds the SpecialCargoesViewModel assisted factory from a CargoesRepository
 * provider. Both get and newInstance build a fresh assisted factory on each call.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.CargoesRepository;

import javax.inject.Provider;

/**
 * Supplies the assisted factory with the Provider itself, so the repository is only obtained when a
 * ViewModel is created.
 */
public final class SpecialCargoesViewModel_AssistedFactory_Factory implements Factory<SpecialCargoesViewModel_AssistedFactory> {
  private final Provider<CargoesRepository> repositoryProvider;

  public SpecialCargoesViewModel_AssistedFactory_Factory(Provider<CargoesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialCargoesViewModel_AssistedFactory get() {
    // Passes the Provider along unresolved; no repository is obtained here.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps the provider in a new factory without building anything yet.
   */
  public static SpecialCargoesViewModel_AssistedFactory_Factory create(Provider<CargoesRepository> repositoryProvider) {
    return new SpecialCargoesViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the provider, without a Factory instance.
   */
  public static SpecialCargoesViewModel_AssistedFactory newInstance(Provider<CargoesRepository> repositoryProvider) {
    return new SpecialCargoesViewModel_AssistedFactory(repositoryProvider);
  }
}
