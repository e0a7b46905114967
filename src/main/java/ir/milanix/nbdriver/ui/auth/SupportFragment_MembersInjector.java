/*
 * Sets a SupportFragment's eventBus and prefsUtils fields from two providers. injectMembers
 * fetches one value from each and passes it through the matching static setter, which can also be
 * called on its own.
 */
package ir.milanix.nbdriver.ui.auth;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public SupportFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new SupportFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // The event bus is assigned before prefsUtils. Each provider is queried per injection, so
    // reuse across fragments depends on its scope.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in the fragment.
   */
  public static void injectEventBus(SupportFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(SupportFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
