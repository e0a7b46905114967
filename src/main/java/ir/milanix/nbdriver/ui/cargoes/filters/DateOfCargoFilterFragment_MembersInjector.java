/*
 * Sets the EventBus field of a DateOfCargoFilterFragment, taking the bus from a provider at the
 * moment of injection.
 */
package ir.milanix.nbdriver.ui.cargoes.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DateOfCargoFilterFragment_MembersInjector implements MembersInjector<DateOfCargoFilterFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DateOfCargoFilterFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DateOfCargoFilterFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new DateOfCargoFilterFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DateOfCargoFilterFragment instance) {
    // The provider is resolved on every injectMembers call, so the fragment gets whatever EventBus
    // the binding supplies at that time.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must not be private and must be reachable from this
   * package.
   */
  public static void injectEventBus(DateOfCargoFilterFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
