/*
 * Sets a HomeActivity's eventBus and prefsUtils fields from two providers. injectMembers fetches
 * each value and passes it to its own static setter, and the setters can also be called directly.
 */
package ir.milanix.nbdriver.ui;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public HomeActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new HomeActivity_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The event bus is assigned before prefsUtils. Each get() runs per call, so reuse across
    // activities depends on the provider's scope.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private in HomeActivity.
   */
  public static void injectEventBus(HomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(HomeActivity instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
