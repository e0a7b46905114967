/*
 * Sets a ContactUsFragment's eventBus and prefsUtils fields from two providers. injectMembers
 * fetches one value from each and routes it through the matching static setter, which can also be
 * called on its own.
 */
package ir.milanix.nbdriver.ui.auth;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public ContactUsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<ContactUsFragment> create(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new ContactUsFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // The event bus is assigned before prefsUtils. Both providers are queried on every injection,
    // so reuse depends on their scope.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in the fragment.
   */
  public static void injectEventBus(ContactUsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(ContactUsFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
