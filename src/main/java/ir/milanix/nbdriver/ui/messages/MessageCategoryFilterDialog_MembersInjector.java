/*
 * Fills the eventBus field of a MessageCategoryFilterDialog with an EventBus taken from a
 * Provider; injectMembers asks the provider on each call, and the static injectEventBus can set
 * the field with a given bus.
 */
package ir.milanix.nbdriver.ui.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageCategoryFilterDialog_MembersInjector implements MembersInjector<MessageCategoryFilterDialog> {
  /**
   * Held unchanged from construction and queried once per injectMembers call.
   */
  private final Provider<EventBus> eventBusProvider;

  public MessageCategoryFilterDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MessageCategoryFilterDialog> create(
      Provider<EventBus> eventBusProvider) {
    return new MessageCategoryFilterDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(MessageCategoryFilterDialog instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must not be private in MessageCategoryFilterDialog.
   */
  public static void injectEventBus(MessageCategoryFilterDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
