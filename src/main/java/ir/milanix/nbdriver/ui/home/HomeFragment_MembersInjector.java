/*
 * Fills a HomeFragment with five list adapters and an event bus, each taken from its own provider.
 * The constructor and create take the six providers in one order: states, cities, search, search
 * cities, filter, then event bus. The parameter types all differ, so a misordered call fails to
 * compile. injectMembers asks every provider once per call and passes each result to a static
 * setter. Each setter writes the fragment's field directly.
 */
package ir.milanix.nbdriver.ui.home;

import dagger.MembersInjector;

import ir.milanix.nbdriver.ui.home.adapter.CitiesLocationsAdapter;
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter;
import ir.milanix.nbdriver.ui.home.adapter.SearchAdapter;
import ir.milanix.nbdriver.ui.home.adapter.SearchCitiesAdapter;
import ir.milanix.nbdriver.ui.home.adapter.StatesLocationsAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Every provider field is final and set once in the constructor, so one injector always draws
  // from the same six sources.
  private final Provider<StatesLocationsAdapter> statesLocationsAdapterProvider;

  private final Provider<CitiesLocationsAdapter> citiesLocationsAdapterProvider;

  private final Provider<SearchAdapter> searchAdapterProvider;

  private final Provider<SearchCitiesAdapter> searchCitiesAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<EventBus> eventBusProvider;

  public HomeFragment_MembersInjector(Provider<StatesLocationsAdapter> statesLocationsAdapterProvider,
      Provider<CitiesLocationsAdapter> citiesLocationsAdapterProvider,
      Provider<SearchAdapter> searchAdapterProvider,
      Provider<SearchCitiesAdapter> searchCitiesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider, Provider<EventBus> eventBusProvider) {
    this.statesLocationsAdapterProvider = statesLocationsAdapterProvider;
    this.citiesLocationsAdapterProvider = citiesLocationsAdapterProvider;
    this.searchAdapterProvider = searchAdapterProvider;
    this.searchCitiesAdapterProvider = searchCitiesAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<StatesLocationsAdapter> statesLocationsAdapterProvider,
      Provider<CitiesLocationsAdapter> citiesLocationsAdapterProvider,
      Provider<SearchAdapter> searchAdapterProvider,
      Provider<SearchCitiesAdapter> searchCitiesAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider, Provider<EventBus> eventBusProvider) {
    return new HomeFragment_MembersInjector(statesLocationsAdapterProvider, citiesLocationsAdapterProvider, searchAdapterProvider, searchCitiesAdapterProvider, filterAdapterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields before it keep
    // their new values and those after it stay as they were.
    injectStatesLocationsAdapter(instance, statesLocationsAdapterProvider.get());
    injectCitiesLocationsAdapter(instance, citiesLocationsAdapterProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
    injectSearchCitiesAdapter(instance, searchCitiesAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // These static setters can also be called on their own, for example to put one adapter in place
  // by hand. None checks for null, so a null argument is stored as is.
  public static void injectStatesLocationsAdapter(HomeFragment instance,
      StatesLocationsAdapter statesLocationsAdapter) {
    instance.statesLocationsAdapter = statesLocationsAdapter;
  }

  public static void injectCitiesLocationsAdapter(HomeFragment instance,
      CitiesLocationsAdapter citiesLocationsAdapter) {
    instance.citiesLocationsAdapter = citiesLocationsAdapter;
  }

  public static void injectSearchAdapter(HomeFragment instance, SearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }

  public static void injectSearchCitiesAdapter(HomeFragment instance,
      SearchCitiesAdapter searchCitiesAdapter) {
    instance.searchCitiesAdapter = searchCitiesAdapter;
  }

  public static void injectFilterAdapter(HomeFragment instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  // Writes the field directly like the adapter setters, so the fragment's eventBus field must not
  // be private.
  public static void injectEventBus(HomeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
