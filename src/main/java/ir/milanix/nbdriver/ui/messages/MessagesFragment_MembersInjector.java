/*
 * Sets the filterAdapter, eventBus and prefsUtils fields of a MessagesFragment from three
 * Providers held since construction. injectMembers asks each provider once per call, in the order
 * adapter, event bus, prefs, and passes each result to a static inject method, which can also be
 * called alone to set that one field.
 */
package ir.milanix.nbdriver.ui.messages;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  /**
   * All three providers stay fixed after construction; only their get() results change per
   * injection.
   */
  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public MessagesFragment_MembersInjector(Provider<FilterAdapter> filterAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    this.filterAdapterProvider = filterAdapterProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<MessagesFragment> create(Provider<FilterAdapter> filterAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new MessagesFragment_MembersInjector(filterAdapterProvider, eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // Objects are fetched at injection time, so whether the fragment gets a shared or a new object
    // depends on the provider; if this one is FilterAdapter_Factory, each injection gets a new
    // adapter.
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must not be private and a null
   * argument leaves it null.
   */
  public static void injectFilterAdapter(MessagesFragment instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectEventBus(MessagesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(MessagesFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
