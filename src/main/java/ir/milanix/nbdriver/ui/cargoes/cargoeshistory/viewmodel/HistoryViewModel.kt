/*
 * Backs a cargo history screen with two paged lists (active and archived), six filter lookup lists
 * and a reservation call, all served by CargoesRepository. Each paged list is driven by a private
 * MutableLiveData of CargoesSendData. Setting it through getHistoriesActive or getHistoriesArchive
 * makes switchMap build a fresh paged stream from the repository. Each filter lookup launches a
 * coroutine that publishes a loading state and then the repository result into its own LiveData.
 * It also stores its Job so the screen can cancel it alone or in groups through
 * cancelAllJobsExceptParameterJob. Sort order is written through PreferencesManager, whose flow is
 * exposed unchanged as preferencesFlow.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.CargoesRepository
import ir.milanix.nbdriver.storage.FilterPreferences
import ir.milanix.nbdriver.storage.PreferencesManager
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val repository: CargoesRepository,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * Each field holds only the most recently launched lookup of its kind. Starting a new one
     * replaces the reference without cancelling the earlier coroutine, so the matching cancel
     * function stops only the latest launch.
     */
    private var statesJob: Job? = null
    private var citiesJob: Job? = null
    private var productsJob: Job? = null
    private var packagingJob: Job? = null
    private var carCategoriesJob: Job? = null
    private var carTypesJob: Job? = null

    val preferencesFlow: Flow<FilterPreferences> = preferencesManager.preferencesFlow

    private val tasksEventChannel = Channel<AllCargoesViewModel.HandleEvent>()
    val tasksEvent: Flow<AllCargoesViewModel.HandleEvent> = tasksEventChannel.receiveAsFlow()
    sealed class HandleEvent

    /**
     * Every lookup LiveData receives two values per call, each wrapped in a new Event: first a
     * loading state with no data, then whatever the repository returns.
     */
    private val _states = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val states: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> get() = _states
    private val _cities = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val cities: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> get() = _cities
    private val _products = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val products: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> get() = _products
    private val _packaging = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val packaging: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> get() = _packaging
    private val _carCategories = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val carCategories: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> get() = _carCategories
    private val _carTypes = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val carTypes: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> get() = _carTypes

    private val historiesActiveType = MutableLiveData<CargoesSendData>()
    /**
     * Every value assigned to historiesActiveType makes switchMap drop the previous source and ask
     * the repository for a new pager. cachedIn keeps loaded pages in viewModelScope, so observers
     * that resubscribe, for example after a rotation, get the cached pages instead of a new load.
     */
    val historiesActive: LiveData<PagingData<SearchResults>> = historiesActiveType.switchMap { data ->
        repository.getHistoriesActiveResult(data).cachedIn(viewModelScope)
    }

    private val historiesArchiveType = MutableLiveData<CargoesSendData>()
    val historiesArchive: LiveData<PagingData<SearchResults>> = historiesArchiveType.switchMap { data ->
        repository.getHistoriesArchiveResult(data).cachedIn(viewModelScope)
    }

    /**
     * These assign value directly, so they must be called on the main thread. Each call restarts
     * paging for its list with the given request data.
     */
    fun getHistoriesActive(cargoesSendData: CargoesSendData) { historiesActiveType.value = cargoesSendData }
    fun getHistoriesArchive(cargoesSendData: CargoesSendData) { historiesArchiveType.value = cargoesSendData }

    fun states(filterBody: FilterBody) {
        // viewModelScope runs on the main dispatcher, which lets the coroutine assign value
        // directly instead of posting it.
        statesJob = viewModelScope.launch {
            _states.value = Event(ResourceTest.loading(null))
            _states.value = Event(repository.states(filterBody))
        }
    }
    fun statesJobCancel() { statesJob?.cancel() }

    fun cities(filterBody: FilterBody) {
        citiesJob = viewModelScope.launch {
            _cities.value = Event(ResourceTest.loading(null))
            _cities.value = Event(repository.cities(filterBody))
        }
    }
    fun citiesJobCancel() { citiesJob?.cancel() }

    fun products(filterBody: FilterBody) {
        productsJob = viewModelScope.launch {
            _products.value = Event(ResourceTest.loading(null))
            _products.value = Event(repository.products(filterBody))
        }
    }
    fun productsJobCancel() { productsJob?.cancel() }

    fun packaging(filterBody: FilterBody) {
        packagingJob = viewModelScope.launch {
            _packaging.value = Event(ResourceTest.loading(null))
            _packaging.value = Event(repository.packaging(filterBody))
        }
    }
    fun packagingJobCancel() { packagingJob?.cancel() }

    fun carCategories(filterBody: FilterBody) {
        carCategoriesJob = viewModelScope.launch {
            _carCategories.value = Event(ResourceTest.loading(null))
            _carCategories.value = Event(repository.carCategories(filterBody))
        }
    }
    fun carCategoriesJobCancel() { carCategoriesJob?.cancel() }

    fun carTypes(filterBody: FilterBody) {
        carTypesJob = viewModelScope.launch {
            _carTypes.value = Event(ResourceTest.loading(null))
            _carTypes.value = Event(repository.carTypes(filterBody))
        }
    }
    fun carTypesJobCancel() { carTypesJob?.cancel() }

    /**
     * For 1 and 2, cancels the cities, products, packaging, car categories and car types lookups.
     * For 6, cancels states, cities, products and packaging. For 5, cancels states, cities, car
     * categories and car types. Any other value cancels nothing. For example, calling with 5
     * leaves the products and packaging lookups running.
     */
    fun cancelAllJobsExceptParameterJob(job: Int) {
        when (job) {
            1 -> { citiesJobCancel(); productsJobCancel(); packagingJobCancel(); carCategoriesJobCancel(); carTypesJobCancel() }
            2 -> { citiesJobCancel(); productsJobCancel(); packagingJobCancel(); carCategoriesJobCancel(); carTypesJobCancel() }
            6 -> { statesJobCancel(); citiesJobCancel(); productsJobCancel(); packagingJobCancel() }
            5 -> { statesJobCancel(); citiesJobCancel(); carCategoriesJobCancel(); carTypesJobCancel() }
        }
    }

    /**
     * Builds a new LiveData on each call, so the reservation request starts only once that
     * LiveData gains an active observer. It emits the loading state first, then the repository
     * result.
     */
    fun reserve(cargoId: Long, businessCategory: Int): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.reserve(cargoId, businessCategory)))
    }

    /**
     * Returns the launched Job. The new order reaches collectors through preferencesFlow, not
     * through a return value.
     */
    fun onSortOrderSelected(sortOrder: String) = viewModelScope.launch {
        preferencesManager.updateSortOrder(sortOrder)
    }
}
