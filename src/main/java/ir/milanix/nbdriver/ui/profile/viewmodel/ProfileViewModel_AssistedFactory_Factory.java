/*
 * Supplies ProfileViewModel_AssistedFactory instances built around a stored ProfileRepository
 * provider. get and newInstance both construct a new assisted factory on every call. create only
 * wraps the provider in this factory.
 */
package ir.milanix.nbdriver.ui.profile.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.ProfileRepository;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileViewModel_AssistedFactory_Factory(
      Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    // The provider itself is passed on, not a repository, so no repository is fetched until the
    // assisted factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileViewModel_AssistedFactory(repositoryProvider);
  }
}
