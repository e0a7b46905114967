/*
 * Fills the eventBus field of a MessageTypeFilterDialog with an EventBus taken from a Provider;
 * injectMembers asks the provider on each call, and the static injectEventBus can set the field
 * with a given bus.
 */
package ir.milanix.nbdriver.ui.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageTypeFilterDialog_MembersInjector implements MembersInjector<MessageTypeFilterDialog> {
  /**
   * Held unchanged from construction and queried once per injectMembers call.
   */
  private final Provider<EventBus> eventBusProvider;

  public MessageTypeFilterDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MessageTypeFilterDialog> create(
      Provider<EventBus> eventBusProvider) {
    return new MessageTypeFilterDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(MessageTypeFilterDialog instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must not be private in MessageTypeFilterDialog.
   */
  public static void injectEventBus(MessageTypeFilterDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
