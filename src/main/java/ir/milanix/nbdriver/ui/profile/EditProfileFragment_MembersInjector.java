/*
 * Fills an EditProfileFragment's eventBus and prefsUtils fields. An instance holds two providers,
 * and injectMembers asks each for one value and hands it to the matching static setter. The static
 * setters can also be called on their own with ready values. Fields are written in a fixed order:
 * event bus first, then the preferences helper.
 */
package ir.milanix.nbdriver.ui.profile;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public EditProfileFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<EditProfileFragment> create(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new EditProfileFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectEventBus(EditProfileFragment instance, EventBus eventBus) {
    // The field is written directly, so it must be non-private and visible from this package.
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(EditProfileFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
