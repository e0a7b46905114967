/*
 * Injects an event bus and a PrefsUtils into a HistoryOfRewardsFragment. The two providers are
 * fixed in the constructor and read on each injectMembers call. That method passes each fetched
 * value to a static setter, which assigns the field directly. Because of this, the fragment's
 * fields must stay non-private.
 */
package ir.milanix.nbdriver.ui.customerClub;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryOfRewardsFragment_MembersInjector implements MembersInjector<HistoryOfRewardsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public HistoryOfRewardsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<HistoryOfRewardsFragment> create(
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new HistoryOfRewardsFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(HistoryOfRewardsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  // Usable on its own, for example to set one field by hand in a test; there is no null check, so
  // null is stored as given.
  public static void injectEventBus(HistoryOfRewardsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(HistoryOfRewardsFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
