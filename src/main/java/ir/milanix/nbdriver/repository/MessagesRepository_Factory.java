/*
 * Supplies MessagesRepository objects that depend on the RemoteService only; get resolves the
 * service through apiProvider and passes it to a new repository, while create merely wraps the
 * provider.
 */
package ir.milanix.nbdriver.repository;

import dagger.internal.Factory;

import ir.milanix.nbdriver.remote.RemoteService;

import javax.inject.Provider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<RemoteService> apiProvider;

  public MessagesRepository_Factory(Provider<RemoteService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessagesRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MessagesRepository_Factory create(Provider<RemoteService> apiProvider) {
    return new MessagesRepository_Factory(apiProvider);
  }

  public static MessagesRepository newInstance(RemoteService api) {
    return new MessagesRepository(api);
  }
}
