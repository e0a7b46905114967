/*
 * Gives a CargoShortDetailDialog its event bus from a single provider. The provider is kept from
 * construction. Each injectMembers call fetches one event bus from it and assigns it through the
 * static setter. The setter writes the dialog's field directly, so that field must not be private.
 */
package ir.milanix.nbdriver.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CargoShortDetailDialog_MembersInjector implements MembersInjector<CargoShortDetailDialog> {
  private final Provider<EventBus> eventBusProvider;

  public CargoShortDetailDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CargoShortDetailDialog> create(
      Provider<EventBus> eventBusProvider) {
    return new CargoShortDetailDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CargoShortDetailDialog instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  // Assigns without a null check, so a null argument leaves the field null.
  public static void injectEventBus(CargoShortDetailDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
