/*
 * Sets the eventBus and prefsUtils fields of a ProfileFragment. The constructor or create keeps
 * one provider per field. injectMembers then takes a value from each provider, event bus before
 * preferences, and passes it to a static setter. Those setters skip the providers entirely when
 * called directly with existing objects.
 */
package ir.milanix.nbdriver.ui.profile;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public ProfileFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new ProfileFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectEventBus(ProfileFragment instance, EventBus eventBus) {
    // A plain field assignment means the fragment's field cannot be private and must be reachable
    // within this package.
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(ProfileFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
