/*
 * Sets a SelectPlaqueFragment's eventBus field, the only member this class fills. injectMembers
 * fetches an event bus from the held provider and passes it to the static injectEventBus. That
 * setter can also be called directly with an existing bus.
 */
package ir.milanix.nbdriver.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectPlaqueFragment_MembersInjector implements MembersInjector<SelectPlaqueFragment> {
  private final Provider<EventBus> eventBusProvider;

  public SelectPlaqueFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SelectPlaqueFragment> create(Provider<EventBus> eventBusProvider) {
    return new SelectPlaqueFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SelectPlaqueFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(SelectPlaqueFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
