/*
 * Creates SpecialCargoesViewModel when the ViewModel machinery asks for one.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.CargoesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds SpecialCargoesViewModel on request. The SavedStateHandle is accepted but not passed to the
 * ViewModel.
 */
public final class SpecialCargoesViewModel_AssistedFactory implements ViewModelAssistedFactory<SpecialCargoesViewModel> {
  /**
   * Holds the Provider, not a repository, so get is called anew for each ViewModel; whether that
   * gives a new instance depends on how CargoesRepository is bound.
   */
  private final Provider<CargoesRepository> repository;

  @Inject
  SpecialCargoesViewModel_AssistedFactory(Provider<CargoesRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SpecialCargoesViewModel create(SavedStateHandle handle) {
    return new SpecialCargoesViewModel(repository.get());
  }
}
