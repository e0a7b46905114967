/*
 * Fills eight fields of an AllCargoesFragment. The constructor stores one Provider per field, and
 * injectMembers pulls a value from each Provider in a fixed order and hands it to the matching
 * static injectX method. Those setters assign fields straight on the fragment, so they can also be
 * called alone without any Provider. No null check is made on the Providers or on what they
 * return.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AllCargoesFragment_MembersInjector implements MembersInjector<AllCargoesFragment> {
  private final Provider<CargoesAdapter> cargoesAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider;

  /**
   * A second Provider of the same CitiesCategoryAdapter type, kept apart so the category and
   * subcategory fields are bound independently; whether both yield the same object depends on how
   * each Provider was bound.
   */
  private final Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider;

  private final Provider<PriceCategoryAdapter> priceCategoryAdapterProvider;

  private final Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  /**
   * The constructor and create() take Providers by position, and the two CitiesCategoryAdapter
   * Providers share a type, so swapping them would still compile yet fill the wrong fields.
   */
  public AllCargoesFragment_MembersInjector(Provider<CargoesAdapter> cargoesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider,
      Provider<PriceCategoryAdapter> priceCategoryAdapterProvider,
      Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    this.cargoesAdapterProvider = cargoesAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.citiesCategoryAdapterProvider = citiesCategoryAdapterProvider;
    this.citiesSubCategoryAdapterProvider = citiesSubCategoryAdapterProvider;
    this.priceCategoryAdapterProvider = priceCategoryAdapterProvider;
    this.priceSubCategoryAdapterProvider = priceSubCategoryAdapterProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<AllCargoesFragment> create(
      Provider<CargoesAdapter> cargoesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider,
      Provider<PriceCategoryAdapter> priceCategoryAdapterProvider,
      Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new AllCargoesFragment_MembersInjector(cargoesAdapterProvider, filterAdapterProvider, citiesCategoryAdapterProvider, citiesSubCategoryAdapterProvider, priceCategoryAdapterProvider, priceSubCategoryAdapterProvider, eventBusProvider, prefsUtilsProvider);
  }

  /**
   * Calls get() on every Provider each time it runs. The order is cargoes, filter, cities,
   * sub-cities, price, sub-price, event bus, then preferences, so a Provider that throws leaves
   * every later field unset.
   */
  @Override
  public void injectMembers(AllCargoesFragment instance) {
    injectCargoesAdapter(instance, cargoesAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectCitiesCategoryAdapter(instance, citiesCategoryAdapterProvider.get());
    injectCitiesSubCategoryAdapter(instance, citiesSubCategoryAdapterProvider.get());
    injectPriceCategoryAdapter(instance, priceCategoryAdapterProvider.get());
    injectPriceSubCategoryAdapter(instance, priceSubCategoryAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Each injectX setter assigns a fragment field from this package, so those fields must stay
   * non-private for this code to compile.
   */
  public static void injectCargoesAdapter(AllCargoesFragment instance,
      CargoesAdapter cargoesAdapter) {
    instance.cargoesAdapter = cargoesAdapter;
  }

  public static void injectFilterAdapter(AllCargoesFragment instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectCitiesCategoryAdapter(AllCargoesFragment instance,
      CitiesCategoryAdapter citiesCategoryAdapter) {
    instance.citiesCategoryAdapter = citiesCategoryAdapter;
  }

  /**
   * Receives the same CitiesCategoryAdapter type as injectCitiesCategoryAdapter but writes
   * citiesSubCategoryAdapter.
   */
  public static void injectCitiesSubCategoryAdapter(AllCargoesFragment instance,
      CitiesCategoryAdapter citiesSubCategoryAdapter) {
    instance.citiesSubCategoryAdapter = citiesSubCategoryAdapter;
  }

  public static void injectPriceCategoryAdapter(AllCargoesFragment instance,
      PriceCategoryAdapter priceCategoryAdapter) {
    instance.priceCategoryAdapter = priceCategoryAdapter;
  }

  public static void injectPriceSubCategoryAdapter(AllCargoesFragment instance,
      PriceSubCategoryAdapter priceSubCategoryAdapter) {
    instance.priceSubCategoryAdapter = priceSubCategoryAdapter;
  }

  public static void injectEventBus(AllCargoesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Comes last in the injectMembers order, so prefsUtils is the final field set.
   */
  public static void injectPrefsUtils(AllCargoesFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
