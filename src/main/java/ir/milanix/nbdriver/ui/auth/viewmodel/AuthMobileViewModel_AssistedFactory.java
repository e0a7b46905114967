/*
 * Builds AuthMobileViewModel instances on request, fetching an AuthRepository from its provider on
 * each create call.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.AuthRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthMobileViewModel_AssistedFactory implements ViewModelAssistedFactory<AuthMobileViewModel> {
  /**
   * Holding a provider rather than a repository defers fetching until a view model is actually
   * created.
   */
  private final Provider<AuthRepository> repository;

  @Inject
  AuthMobileViewModel_AssistedFactory(Provider<AuthRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AuthMobileViewModel create(SavedStateHandle handle) {
    return new AuthMobileViewModel(repository.get());
  }
}
