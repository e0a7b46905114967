/*
 * Creates ProfileViewModel objects on request. It keeps a provider of ProfileRepository, and
 * create builds each view model from a repository taken from that provider at the moment of the
 * call.
 */
package ir.milanix.nbdriver.ui.profile.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<ProfileRepository> repository;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<ProfileRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    return new ProfileViewModel(repository.get());
  }
}
