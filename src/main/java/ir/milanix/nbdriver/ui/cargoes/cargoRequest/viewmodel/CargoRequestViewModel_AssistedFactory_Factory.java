/*
 * Produces CargoRequestViewModel_AssistedFactory objects for the dependency graph. The repository
 * Provider is handed through as is and not resolved here, so the repository itself is fetched only
 * later, when the assisted factory's create builds a view model.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.CargoRequestRepository;

import javax.inject.Provider;

public final class CargoRequestViewModel_AssistedFactory_Factory implements Factory<CargoRequestViewModel_AssistedFactory> {
  private final Provider<CargoRequestRepository> repositoryProvider;

  public CargoRequestViewModel_AssistedFactory_Factory(
      Provider<CargoRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CargoRequestViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory around the same stored provider; nothing is cached in
    // this class.
    return newInstance(repositoryProvider);
  }

  public static CargoRequestViewModel_AssistedFactory_Factory create(
      Provider<CargoRequestRepository> repositoryProvider) {
    return new CargoRequestViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CargoRequestViewModel_AssistedFactory newInstance(
      Provider<CargoRequestRepository> repositoryProvider) {
    return new CargoRequestViewModel_AssistedFactory(repositoryProvider);
  }
}
