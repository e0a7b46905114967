/*
 * Fills a DelayAndCarSleepFragment's eventBus field. Every injectMembers call takes a value from
 * the one provider and writes it through the static setter. That setter assigns the field
 * directly, so the field must be reachable from this package.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DelayAndCarSleepFragment_MembersInjector implements MembersInjector<DelayAndCarSleepFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DelayAndCarSleepFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DelayAndCarSleepFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new DelayAndCarSleepFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DelayAndCarSleepFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DelayAndCarSleepFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
