/*
 * Builds SupportViewModel instances on request, fetching a SupportRepository from its provider on
 * each create call.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.SupportRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SupportViewModel_AssistedFactory implements ViewModelAssistedFactory<SupportViewModel> {
  /**
   * Holding a provider rather than a repository defers fetching until a view model is actually
   * created.
   */
  private final Provider<SupportRepository> repository;

  @Inject
  SupportViewModel_AssistedFactory(Provider<SupportRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SupportViewModel create(SavedStateHandle handle) {
    return new SupportViewModel(repository.get());
  }
}
