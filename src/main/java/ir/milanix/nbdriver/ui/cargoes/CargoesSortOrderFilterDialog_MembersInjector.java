/*
 * Fills a CargoesSortOrderFilterDialog's eventBus field. On each call, injectMembers asks the
 * stored Provider for an EventBus and passes it to injectEventBus, which can also be called
 * directly.
 */
package ir.milanix.nbdriver.ui.cargoes;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CargoesSortOrderFilterDialog_MembersInjector implements MembersInjector<CargoesSortOrderFilterDialog> {
  private final Provider<EventBus> eventBusProvider;

  public CargoesSortOrderFilterDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CargoesSortOrderFilterDialog> create(
      Provider<EventBus> eventBusProvider) {
    return new CargoesSortOrderFilterDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CargoesSortOrderFilterDialog instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so the dialog's eventBus must not be private; the value is stored
   * as given, null included.
   */
  public static void injectEventBus(CargoesSortOrderFilterDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
