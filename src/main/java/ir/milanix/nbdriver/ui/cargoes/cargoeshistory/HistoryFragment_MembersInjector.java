/*
 * Sets up a HistoryFragment by assigning six list adapters and an EventBus to its fields, each
 * value drawn from a Provider kept since construction. injectMembers calls get on every provider
 * in turn and passes the result to the static setter for that field. Each setter is a bare field
 * write, usable on its own to replace one dependency. Whether fragments share objects depends
 * entirely on the providers' scoping, since each injectMembers call requests values again.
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

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<CargoesAdapter> cargoesAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider;

  /**
   * Kept apart from the provider above even though the type matches, so the sub-category field
   * gets its own get call and can receive a different CitiesCategoryAdapter.
   */
  private final Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider;

  private final Provider<PriceCategoryAdapter> priceCategoryAdapterProvider;

  private final Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers and calls none of them; values are requested only during injectMembers.
   */
  public HistoryFragment_MembersInjector(Provider<CargoesAdapter> cargoesAdapterProvider,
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

  public static MembersInjector<HistoryFragment> create(
      Provider<CargoesAdapter> cargoesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesCategoryAdapterProvider,
      Provider<CitiesCategoryAdapter> citiesSubCategoryAdapterProvider,
      Provider<PriceCategoryAdapter> priceCategoryAdapterProvider,
      Provider<PriceSubCategoryAdapter> priceSubCategoryAdapterProvider,
      Provider<EventBus> eventBusProvider) {
    return new HistoryFragment_MembersInjector(cargoesAdapterProvider, filterAdapterProvider, citiesCategoryAdapterProvider, citiesSubCategoryAdapterProvider, priceCategoryAdapterProvider, priceSubCategoryAdapterProvider, eventBusProvider);
  }

  /**
   * Assignment order is fixed; an exception from any provider stops the sequence and leaves the
   * remaining fields untouched.
   */
  @Override
  public void injectMembers(HistoryFragment instance) {
    injectCargoesAdapter(instance, cargoesAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectCitiesCategoryAdapter(instance, citiesCategoryAdapterProvider.get());
    injectCitiesSubCategoryAdapter(instance, citiesSubCategoryAdapterProvider.get());
    injectPriceCategoryAdapter(instance, priceCategoryAdapterProvider.get());
    injectPriceSubCategoryAdapter(instance, priceSubCategoryAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * A direct field write, which requires the fragment's field to be visible from this package and
   * not private.
   */
  public static void injectCargoesAdapter(HistoryFragment instance,
      CargoesAdapter cargoesAdapter) {
    instance.cargoesAdapter = cargoesAdapter;
  }

  public static void injectFilterAdapter(HistoryFragment instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectCitiesCategoryAdapter(HistoryFragment instance,
      CitiesCategoryAdapter citiesCategoryAdapter) {
    instance.citiesCategoryAdapter = citiesCategoryAdapter;
  }

  public static void injectCitiesSubCategoryAdapter(HistoryFragment instance,
      CitiesCategoryAdapter citiesSubCategoryAdapter) {
    instance.citiesSubCategoryAdapter = citiesSubCategoryAdapter;
  }

  public static void injectPriceCategoryAdapter(HistoryFragment instance,
      PriceCategoryAdapter priceCategoryAdapter) {
    instance.priceCategoryAdapter = priceCategoryAdapter;
  }

  public static void injectPriceSubCategoryAdapter(HistoryFragment instance,
      PriceSubCategoryAdapter priceSubCategoryAdapter) {
    instance.priceSubCategoryAdapter = priceSubCategoryAdapter;
  }

  /**
   * Overwrites the current EventBus field; a null value is stored as given.
   */
  public static void injectEventBus(HistoryFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
