/*
 * Builds a CustomerClubViewModel on demand, reading its repository from a provider each time one
 * is built rather than once.
 */
package ir.milanix.nbdriver.ui.customerClub.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.CustomerClubRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerClubViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomerClubViewModel> {
  private final Provider<CustomerClubRepository> repository;

  @Inject
  CustomerClubViewModel_AssistedFactory(Provider<CustomerClubRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CustomerClubViewModel create(SavedStateHandle handle) {
    return new CustomerClubViewModel(repository.get());
  }
}
