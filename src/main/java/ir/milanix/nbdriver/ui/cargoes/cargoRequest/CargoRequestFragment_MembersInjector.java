/*
 * Fills five fields of a CargoRequestFragment. Each constructor argument is a Provider, and
 * injectMembers calls get() on them in order: preferences, states adapter, cities adapter,
 * destinations adapter, event bus. Each value goes to a static setter that writes the field. The
 * setters can also be called alone, and no value is checked for null.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters.DestinationsAdapter;
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CargoRequestFragment_MembersInjector implements MembersInjector<CargoRequestFragment> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  /**
   * States and cities both use CitiesCategoryAdapter, so these two Providers differ only by
   * position; create() and the constructor take them states first, then cities.
   */
  private final Provider<CitiesCategoryAdapter> statesCategoryAdapterProvider;

  private final Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider;

  private final Provider<DestinationsAdapter> destinationsAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  public CargoRequestFragment_MembersInjector(Provider<PrefsUtils> prefsUtilsProvider,
      Provider<CitiesCategoryAdapter> statesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<DestinationsAdapter> destinationsAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
    this.statesCategoryAdapterProvider = statesCategoryAdapterProvider;
    this.citiesCategoryAdapterProvider = citiesCategoryAdapterProvider;
    this.destinationsAdapterProvider = destinationsAdapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CargoRequestFragment> create(
      Provider<PrefsUtils> prefsUtilsProvider,
      Provider<CitiesCategoryAdapter> statesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<DestinationsAdapter> destinationsAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    return new CargoRequestFragment_MembersInjector(prefsUtilsProvider, statesCategoryAdapterProvider, citiesCategoryAdapterProvider, destinationsAdapterProvider, eventBusProvider);
  }

  /**
   * Runs get() on every Provider on each call; if one throws, the fields later in the order stay
   * unset.
   */
  @Override
  public void injectMembers(CargoRequestFragment instance) {
    injectPrefsUtils(instance, prefsUtilsProvider.get());
    injectStatesCategoryAdapter(instance, statesCategoryAdapterProvider.get());
    injectCitiesCategoryAdapter(instance, citiesCategoryAdapterProvider.get());
    injectDestinationsAdapter(instance, destinationsAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPrefsUtils(CargoRequestFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }

  /**
   * Takes a CitiesCategoryAdapter, the same type as the cities setter, but stores it in
   * statesCategoryAdapter.
   */
  public static void injectStatesCategoryAdapter(CargoRequestFragment instance,
      CitiesCategoryAdapter statesCategoryAdapter) {
    instance.statesCategoryAdapter = statesCategoryAdapter;
  }

  public static void injectCitiesCategoryAdapter(CargoRequestFragment instance,
      CitiesCategoryAdapter citiesCategoryAdapter) {
    instance.citiesCategoryAdapter = citiesCategoryAdapter;
  }

  /**
   * Field writes like this one need the fragment's field to be visible in this package, so it
   * cannot be made private.
   */
  public static void injectDestinationsAdapter(CargoRequestFragment instance,
      DestinationsAdapter destinationsAdapter) {
    instance.destinationsAdapter = destinationsAdapter;
  }

  /**
   * Called last by injectMembers, so eventBus is set after the adapters.
   */
  public static void injectEventBus(CargoRequestFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
