/*
 * Fills three fields of a SpecialFacilitiesFragment: its adapter, event bus and preferences
 * helper. The constructor or create stores one provider per field. injectMembers pulls one value
 * from each provider and passes it to the matching static setter, in the order adapter, event bus,
 * preferences. The static setters assign the fields directly and may be called on their own with
 * ready values.
 */
package ir.milanix.nbdriver.ui.profile;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.profile.adapter.SpecialFacilitiesAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpecialFacilitiesFragment_MembersInjector implements MembersInjector<SpecialFacilitiesFragment> {
  private final Provider<SpecialFacilitiesAdapter> specialFacilitiesAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public SpecialFacilitiesFragment_MembersInjector(
      Provider<SpecialFacilitiesAdapter> specialFacilitiesAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    this.specialFacilitiesAdapterProvider = specialFacilitiesAdapterProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<SpecialFacilitiesFragment> create(
      Provider<SpecialFacilitiesAdapter> specialFacilitiesAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new SpecialFacilitiesFragment_MembersInjector(specialFacilitiesAdapterProvider, eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(SpecialFacilitiesFragment instance) {
    // When this provider is SpecialFacilitiesAdapter_Factory, each get() call builds a new
    // adapter, so every injected fragment receives its own adapter.
    injectSpecialFacilitiesAdapter(instance, specialFacilitiesAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectSpecialFacilitiesAdapter(SpecialFacilitiesFragment instance,
      SpecialFacilitiesAdapter specialFacilitiesAdapter) {
    // Because the fields are written directly, they must be reachable from this package and cannot
    // be private.
    instance.specialFacilitiesAdapter = specialFacilitiesAdapter;
  }

  public static void injectEventBus(SpecialFacilitiesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(SpecialFacilitiesFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
