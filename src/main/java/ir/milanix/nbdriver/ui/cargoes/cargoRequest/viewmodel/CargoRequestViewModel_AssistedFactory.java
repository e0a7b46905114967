/*
 * Builds a CargoRequestViewModel when the Hilt ViewModel support asks for one, resolving a
 * CargoRequestRepository from the held Provider on every create call.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.CargoRequestRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CargoRequestViewModel_AssistedFactory implements ViewModelAssistedFactory<CargoRequestViewModel> {
  private final Provider<CargoRequestRepository> repository;

  @Inject
  CargoRequestViewModel_AssistedFactory(Provider<CargoRequestRepository> repository) {
    this.repository = repository;
  }

  /**
   * The SavedStateHandle is accepted but not passed on; the view model is built from the
   * repository alone.
   */
  @Override
  public CargoRequestViewModel create(SavedStateHandle handle) {
    return new CargoRequestViewModel(repository.get());
  }
}
