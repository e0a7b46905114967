/*
 * Fills an AnnounceDangerDialog's eventBus field. injectMembers takes a value from the single
 * provider on every call and writes it into the field through the static setter, which needs the
 * field visible to this class.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AnnounceDangerDialog_MembersInjector implements MembersInjector<AnnounceDangerDialog> {
  private final Provider<EventBus> eventBusProvider;

  public AnnounceDangerDialog_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AnnounceDangerDialog> create(Provider<EventBus> eventBusProvider) {
    return new AnnounceDangerDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(AnnounceDangerDialog instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(AnnounceDangerDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
