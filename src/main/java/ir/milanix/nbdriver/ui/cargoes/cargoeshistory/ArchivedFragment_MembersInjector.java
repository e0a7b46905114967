/*
 * Fills an ArchivedFragment's fields with six list adapters and an EventBus, taking each value
 * from a Provider stored at construction. injectMembers asks every provider for a value and passes
 * it to the matching static setter, which writes straight into the fragment's field. Those setters
 * can also be called alone to set a single field. Because injectMembers calls get each time it
 * runs, whether two fragments share an adapter or bus depends on how each provider is scoped.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory;

import dagger.MembersInjector;

import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ArchivedFragment_MembersInjector implements MembersInjector<ArchivedFragment> {
  private final Provider<CargoesAdapter> cargoesAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider;

  /**
   * Has the same type as the provider above but is kept separate, so the two cities fields are
   * filled by two separate get calls; they hold distinct objects only if the providers return new
   * instances.
   */
  private final Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider;

  private final Provider<PriceCategoryAdapter> priceCategoryAdapterProvider;

  private final Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ArchivedFragment_MembersInjector(Provider<CargoesAdapter> cargoesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider,
      Provider<PriceCategoryAdapter> priceCategoryAdapterProvider,
      Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    this.cargoesAdapterProvider = cargoesAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.citiesCategoryAdapterProvider = citiesCategoryAdapterProvider;
    this.citiesSubCategoryAdapterProvider = citiesSubCategoryAdapterProvider;
    this.priceCategoryAdapterProvider = priceCategoryAdapterProvider;
    this.priceSubCategoryAdapterProvider = priceSubCategoryAdapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ArchivedFragment> create(
      Provider<CargoesAdapter> cargoesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider,
      Provider<PriceCategoryAdapter> priceCategoryAdapterProvider,
      Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    return new ArchivedFragment_MembersInjector(cargoesAdapterProvider, filterAdapterProvider, citiesCategoryAdapterProvider, citiesSubCategoryAdapterProvider, priceCategoryAdapterProvider, priceSubCategoryAdapterProvider, eventBusProvider);
  }

  /**
   * Fields are set one after another, each from its own get call; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(ArchivedFragment instance) {
    injectCargoesAdapter(instance, cargoesAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectCitiesCategoryAdapter(instance, citiesCategoryAdapterProvider.get());
    injectCitiesSubCategoryAdapter(instance, citiesSubCategoryAdapterProvider.get());
    injectPriceCategoryAdapter(instance, priceCategoryAdapterProvider.get());
    injectPriceSubCategoryAdapter(instance, priceSubCategoryAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's injected fields cannot be private; this class
   * shares the fragment's package.
   */
  public static void injectCargoesAdapter(ArchivedFragment instance,
      CargoesAdapter cargoesAdapter) {
    instance.cargoesAdapter = cargoesAdapter;
  }

  public static void injectFilterAdapter(ArchivedFragment instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectCitiesCategoryAdapter(ArchivedFragment instance,
      CitiesCategoryAdapter citiesCategoryAdapter) {
    instance.citiesCategoryAdapter = citiesCategoryAdapter;
  }

  public static void injectCitiesSubCategoryAdapter(ArchivedFragment instance,
      CitiesCategoryAdapter citiesSubCategoryAdapter) {
    instance.citiesSubCategoryAdapter = citiesSubCategoryAdapter;
  }

  public static void injectPriceCategoryAdapter(ArchivedFragment instance,
      PriceCategoryAdapter priceCategoryAdapter) {
    instance.priceCategoryAdapter = priceCategoryAdapter;
  }

  public static void injectPriceSubCategoryAdapter(ArchivedFragment instance,
      PriceSubCategoryAdapter priceSubCategoryAdapter) {
    instance.priceSubCategoryAdapter = priceSubCategoryAdapter;
  }

  /**
   * Replaces whatever EventBus the field already held; a null argument is stored unchanged.
   */
  public static void injectEventBus(ArchivedFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
