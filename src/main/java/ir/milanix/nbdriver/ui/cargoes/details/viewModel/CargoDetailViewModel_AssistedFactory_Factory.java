/*
 * Produces CargoDetailViewModel_AssistedFactory objects for Dagger. It keeps the repository
 * Provider itself rather than a resolved repository, so the assisted factory can resolve a
 * repository later for each view model it creates.
 */
package ir.milanix.nbdriver.ui.cargoes.details.viewModel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.CargoDetailRepository;

import javax.inject.Provider;

public final class CargoDetailViewModel_AssistedFactory_Factory implements Factory<CargoDetailViewModel_AssistedFactory> {
  private final Provider<CargoDetailRepository> repositoryProvider;

  public CargoDetailViewModel_AssistedFactory_Factory(
      Provider<CargoDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CargoDetailViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory and hands it the provider unresolved.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps the given provider in a new factory; newInstance skips the wrapper and builds the
   * assisted factory directly.
   */
  public static CargoDetailViewModel_AssistedFactory_Factory create(
      Provider<CargoDetailRepository> repositoryProvider) {
    return new CargoDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CargoDetailViewModel_AssistedFactory newInstance(
      Provider<CargoDetailRepository> repositoryProvider) {
    return new CargoDetailViewModel_AssistedFactory(repositoryProvider);
  }
}
