/*
 * Fills eight fields of a SpecialCargoFragment from providers held by this injector: the cargo
 * list, filter, city and price adapters, plus an EventBus and PrefsUtils. The constructor and the
 * static create take the providers in the same fixed order. injectMembers resolves each provider
 * and assigns the result through the matching static helper. Callers can also use the helpers
 * alone to set a single field without any providers.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpecialCargoFragment_MembersInjector implements MembersInjector<SpecialCargoFragment> {
  private final Provider<CargoesAdapter> cargoesAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider;

  /**
   * A second provider of the same CitiesCategoryAdapter type that fills a separate field; its
   * position among the constructor parameters, not its type, decides which field it feeds.
   */
  private final Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider;

  private final Provider<PriceCategoryAdapter> priceCategoryAdapterProvider;

  private final Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public SpecialCargoFragment_MembersInjector(Provider<CargoesAdapter> cargoesAdapterProvider,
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

  /**
   * Arguments must stay in constructor order. Two parameters share the CitiesCategoryAdapter type,
   * so swapping them would still compile but would cross the category and sub-category fields.
   */
  public static MembersInjector<SpecialCargoFragment> create(
      Provider<CargoesAdapter> cargoesAdapterProvider, Provider<FilterAdapter> filterAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider,
      Provider<PriceCategoryAdapter> priceCategoryAdapterProvider,
      Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new SpecialCargoFragment_MembersInjector(cargoesAdapterProvider, filterAdapterProvider, citiesCategoryAdapterProvider, citiesSubCategoryAdapterProvider, priceCategoryAdapterProvider, priceSubCategoryAdapterProvider, eventBusProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(SpecialCargoFragment instance) {
    // Fields are set in declaration order, each from its own get call; whether the two city
    // adapters end up as the same object depends on how that binding is provided.
    injectCargoesAdapter(instance, cargoesAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectCitiesCategoryAdapter(instance, citiesCategoryAdapterProvider.get());
    injectCitiesSubCategoryAdapter(instance, citiesSubCategoryAdapterProvider.get());
    injectPriceCategoryAdapter(instance, priceCategoryAdapterProvider.get());
    injectPriceSubCategoryAdapter(instance, priceSubCategoryAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // Runs last; if an earlier provider throws, the adapters set before it stay assigned while the
    // remaining fields, including eventBus and prefsUtils, stay unset.
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * The helpers assign directly, so each target field on the fragment must not be private and must
   * be visible in this package.
   */
  public static void injectCargoesAdapter(SpecialCargoFragment instance,
      CargoesAdapter cargoesAdapter) {
    instance.cargoesAdapter = cargoesAdapter;
  }

  public static void injectFilterAdapter(SpecialCargoFragment instance,
      FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectCitiesCategoryAdapter(SpecialCargoFragment instance,
      CitiesCategoryAdapter citiesCategoryAdapter) {
    instance.citiesCategoryAdapter = citiesCategoryAdapter;
  }

  /**
   * Fills citiesSubCategoryAdapter with a CitiesCategoryAdapter, the same class that
   * citiesCategoryAdapter holds.
   */
  public static void injectCitiesSubCategoryAdapter(SpecialCargoFragment instance,
      CitiesCategoryAdapter citiesSubCategoryAdapter) {
    instance.citiesSubCategoryAdapter = citiesSubCategoryAdapter;
  }

  public static void injectPriceCategoryAdapter(SpecialCargoFragment instance,
      PriceCategoryAdapter priceCategoryAdapter) {
    instance.priceCategoryAdapter = priceCategoryAdapter;
  }

  public static void injectPriceSubCategoryAdapter(SpecialCargoFragment instance,
      PriceSubCategoryAdapter priceSubCategoryAdapter) {
    instance.priceSubCategoryAdapter = priceSubCategoryAdapter;
  }

  public static void injectEventBus(SpecialCargoFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes the PrefsUtils given by the caller; when called through injectMembers, it receives a
   * value resolved from prefsUtilsProvider during that call.
   */
  public static void injectPrefsUtils(SpecialCargoFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
