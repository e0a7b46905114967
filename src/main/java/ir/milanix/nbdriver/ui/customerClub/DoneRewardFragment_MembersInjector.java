/*
 * Supplies a DoneRewardFragment with an event bus and a PrefsUtils, taken from two providers held
 * for the injector's lifetime. injectMembers fetches one value from each provider and passes it to
 * a static setter. The setter assigns the fragment's field directly, so the fragment must keep
 * those fields visible to this package.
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
public final class DoneRewardFragment_MembersInjector implements MembersInjector<DoneRewardFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public DoneRewardFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<DoneRewardFragment> create(
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new DoneRewardFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(DoneRewardFragment instance) {
    // If the event bus provider throws, prefsUtils is left unset because the two assignments run
    // one after the other.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectEventBus(DoneRewardFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(DoneRewardFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
