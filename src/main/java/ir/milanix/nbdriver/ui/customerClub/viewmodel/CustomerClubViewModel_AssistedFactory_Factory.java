/*
 * Supplies CustomerClubViewModel_AssistedFactory objects from a repository provider. get delegates
 * to newInstance, which passes the provider itself, not a repository, into the factory. No
 * repository is fetched here; that happens later, in the factory's create.
 */
package ir.milanix.nbdriver.ui.customerClub.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.CustomerClubRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerClubViewModel_AssistedFactory_Factory implements Factory<CustomerClubViewModel_AssistedFactory> {
  private final Provider<CustomerClubRepository> repositoryProvider;

  public CustomerClubViewModel_AssistedFactory_Factory(
      Provider<CustomerClubRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerClubViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static CustomerClubViewModel_AssistedFactory_Factory create(
      Provider<CustomerClubRepository> repositoryProvider) {
    return new CustomerClubViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Static entry that builds the factory directly from a provider without an instance of this
  // class.
  public static CustomerClubViewModel_AssistedFactory newInstance(
      Provider<CustomerClubRepository> repository) {
    return new CustomerClubViewModel_AssistedFactory(repository);
  }
}
