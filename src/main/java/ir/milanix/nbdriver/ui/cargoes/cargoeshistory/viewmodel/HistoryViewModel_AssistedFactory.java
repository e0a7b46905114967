/*
 * Creates HistoryViewModel instances for the ViewModel lookup, holding providers for the
 * repository and the preferences manager and resolving them only inside create.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.CargoesRepository;
import ir.milanix.nbdriver.storage.PreferencesManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HistoryViewModel_AssistedFactory implements ViewModelAssistedFactory<HistoryViewModel> {
  private final Provider<CargoesRepository> repository;

  private final Provider<PreferencesManager> preferencesManager;

  @Inject
  HistoryViewModel_AssistedFactory(Provider<CargoesRepository> repository,
      Provider<PreferencesManager> preferencesManager) {
    this.repository = repository;
    this.preferencesManager = preferencesManager;
  }

  @Override
  public HistoryViewModel create(SavedStateHandle handle) {
    // Each call asks both providers anew; the SavedStateHandle is accepted but never reaches the
    // view model.
    return new HistoryViewModel(repository.get(), preferencesManager.get());
  }
}
