/*
 * Lets Dagger build MessagesViewModel_AssistedFactory objects: it keeps a Provider of
 * MessagesRepository and passes that provider itself, not a repository, to each new factory. get()
 * and newInstance() both build a new factory per call, so the repository lookup waits until that
 * factory's create runs.
 */
package ir.milanix.nbdriver.ui.messages.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.repository.MessagesRepository;

import javax.inject.Provider;

public final class MessagesViewModel_AssistedFactory_Factory implements Factory<MessagesViewModel_AssistedFactory> {
  private final Provider<MessagesRepository> repositoryProvider;

  public MessagesViewModel_AssistedFactory_Factory(
      Provider<MessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesViewModel_AssistedFactory get() {
    // Passes the provider, not repositoryProvider.get(), so no repository is made here.
    return newInstance(repositoryProvider);
  }

  public static MessagesViewModel_AssistedFactory_Factory create(
      Provider<MessagesRepository> repositoryProvider) {
    return new MessagesViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MessagesViewModel_AssistedFactory newInstance(
      Provider<MessagesRepository> repositoryProvider) {
    return new MessagesViewModel_AssistedFactory(repositoryProvider);
  }
}
