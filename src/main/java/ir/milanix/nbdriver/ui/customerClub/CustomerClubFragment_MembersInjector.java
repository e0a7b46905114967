/*
 * Fills a CustomerClubFragment's event bus and preferences fields from two providers. The
 * constructor or create stores the providers. injectMembers then asks each provider for a value
 * and hands it to the matching static setter, event bus first. The setters write straight into the
 * fragment's fields, so those fields cannot be private.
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
public final class CustomerClubFragment_MembersInjector implements MembersInjector<CustomerClubFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public CustomerClubFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<CustomerClubFragment> create(
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new CustomerClubFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerClubFragment instance) {
    // The provider is asked anew on every injection; whether the same object comes back depends on
    // how it is bound.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectEventBus(CustomerClubFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(CustomerClubFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
