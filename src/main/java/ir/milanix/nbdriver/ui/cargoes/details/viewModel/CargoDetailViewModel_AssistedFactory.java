/*
 * Builds CargoDetailViewModel instances for the Hilt ViewModel factory, holding a repository
 * provider and resolving it each time a view model is created.
 */
package ir.milanix.nbdriver.ui.cargoes.details.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.CargoDetailRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CargoDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<CargoDetailViewModel> {
  private final Provider<CargoDetailRepository> repository;

  @Inject
  CargoDetailViewModel_AssistedFactory(Provider<CargoDetailRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CargoDetailViewModel create(SavedStateHandle handle) {
    return new CargoDetailViewModel(repository.get());
  }
}
