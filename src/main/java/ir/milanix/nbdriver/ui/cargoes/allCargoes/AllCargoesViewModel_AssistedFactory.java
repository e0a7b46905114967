/*
 * Builds an AllCargoesViewModel on each create(SavedStateHandle) call, taking a CargoesRepository
 * and a PreferencesManager from the stored Providers at that moment.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.CargoesRepository;
import ir.milanix.nbdriver.storage.PreferencesManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AllCargoesViewModel_AssistedFactory implements ViewModelAssistedFactory<AllCargoesViewModel> {
  private final Provider<CargoesRepository> repository;

  private final Provider<PreferencesManager> preferencesManager;

  @Inject
  AllCargoesViewModel_AssistedFactory(Provider<CargoesRepository> repository,
      Provider<PreferencesManager> preferencesManager) {
    this.repository = repository;
    this.preferencesManager = preferencesManager;
  }

  @Override
  public AllCargoesViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; the view model receives only the two Provider values, with
    // get() run on each call.
    return new AllCargoesViewModel(repository.get(), preferencesManager.get());
  }
}
