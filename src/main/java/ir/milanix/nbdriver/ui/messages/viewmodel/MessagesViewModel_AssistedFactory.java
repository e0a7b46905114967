/*
 * Builds MessagesViewModel instances on request, taking a MessagesRepository from the held
 * Provider each time create is called.
 */
package ir.milanix.nbdriver.ui.messages.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.repository.MessagesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MessagesViewModel_AssistedFactory implements ViewModelAssistedFactory<MessagesViewModel> {
  private final Provider<MessagesRepository> repository;

  @Inject
  MessagesViewModel_AssistedFactory(Provider<MessagesRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MessagesViewModel create(SavedStateHandle handle) {
    return new MessagesViewModel(repository.get());
  }
}
