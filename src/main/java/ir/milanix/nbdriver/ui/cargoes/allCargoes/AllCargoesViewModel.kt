/*
 * Backs a cargo list screen with two paged cargo streams, six filter-option lookups and one-shot
 * cargo actions. Each paged stream is driven by a request LiveData through switchMap, so posting a
 * new request rebuilds the stream. Each lookup runs in viewModelScope, posts a loading state and
 * then the repository result to its own LiveData, and keeps its Job so that
 * cancelAllJobsExceptParameterJob can stop the lookups for other parameters. Accept, ignore and
 * reserve each return a fresh liveData builder that emits loading and then the repository result.
 * The chosen sort order is persisted through the preferences manager.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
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
import ir.milanix.nbdriver.storage.PreferencesManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AllCargoesViewModel(
    private val repository: CargoesRepository, private val preferencesManager: PreferencesManager
) : ViewModel() {
    /**
     * Exposed unchanged from the preferences manager, so observers see any sort order written by
     * onSortOrderSelected.
     */
    val preferencesFlow = preferencesManager.preferencesFlow

    /**
     * Each field keeps only the latest launch for its lookup; calling the lookup again replaces
     * the reference without cancelling the earlier job, so the matching cancel method reaches only
     * the newest request.
     */
    private var statesJob: Job? = null
    private var citiesJob: Job? = null
    private var productsJob: Job? = null
    private var packagingJob: Job? = null
    private var carCategoriesJob: Job? = null
    private var carTypesJob: Job? = null

    private val tasksEventChannel = Channel<HandleEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, even when several collectors are
     * active.
     */
    val tasksEvent = tasksEventChannel.receiveAsFlow()

    /**
     * Launched in viewModelScope, so the write is cancelled if the ViewModel is cleared; the
     * launched Job is returned to the caller.
     */
    fun onSortOrderSelected(sortOrder: String) = viewModelScope.launch {
        preferencesManager.updateSortOrder(sortOrder)
    }

    sealed class HandleEvent
    /**
     * Every lookup posts to its LiveData twice, first a loading resource and then the repository
     * result, each wrapped in a new Event.
     */
    private val _states = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val states: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
        get() = _states

    private val _cities = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val cities: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
        get() = _cities

    private val _products = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val products: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
        get() = _products

    private val _packaging = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val packaging: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
        get() = _packaging

    private val _carCategories = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val carCategories: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
        get() = _carCategories

    private val _carTypes = MutableLiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>()
    val carTypes: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
        get() = _carTypes

    private val cargoesItem = MutableLiveData<CargoesSendData>()
    /**
     * switchMap drops the previous paged source whenever cargoesItem changes; cachedIn keeps the
     * loaded pages in viewModelScope, so an observer that re-collects gets the cached pages
     * instead of a reload.
     */
    val cargoes: LiveData<PagingData<SearchResults>> = Transformations.switchMap(cargoesItem) {
        repository.allCargoes(it).cachedIn(viewModelScope)
    }

    fun allCargoes(cargoesSendData: CargoesSendData) {
        // Setting value directly means this must be called on the main thread.
        cargoesItem.value = cargoesSendData
    }

    private val historiesType = MutableLiveData<CargoesSendData>()
    /**
     * Works the same way as cargoes, but it is fed by getSpecialCargoes and loads from
     * getSpecialCargoesResult.
     */
    val specials: LiveData<PagingData<SearchResults>> = Transformations.switchMap(historiesType) {
        repository.getSpecialCargoesResult(it).cachedIn(viewModelScope)
    }

    fun getSpecialCargoes(cargoesSendData: CargoesSendData) {
        historiesType.value = cargoesSendData
    }


    /**
     * The builder runs only while the result is observed, and each call returns a new LiveData, so
     * every call sends its own request.
     */
    fun accept(id: Long): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.accept(id)))
    }

    fun ignore(id: Long): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.ignore(id)))
    }


    fun states(filterBody: FilterBody) {
        // viewModelScope dispatches on the main thread, which lets both value assignments below
        // run directly without postValue.
        statesJob = viewModelScope.launch {
            // Throws if the job was cancelled before its body started; a cancel that arrives later
            // stops the result only if the suspending repository call honours cancellation.
            ensureActive()
            _states.value = Event(ResourceTest.loading(null))
            _states.value = Event(repository.states(filterBody))
        }
    }

    fun statesJobCancel() {
        // The safe call makes this a no-op when no lookup has been started.
        statesJob?.cancel()
    }

    fun cities(filterBody: FilterBody) {
        citiesJob = viewModelScope.launch {
            ensureActive()
            _cities.value = Event(ResourceTest.loading(null))
            _cities.value = Event(repository.cities(filterBody))
        }
    }

    fun citiesJobCancel() {
        citiesJob?.cancel()
    }

    fun products(filterBody: FilterBody) {
        productsJob = viewModelScope.launch {
            ensureActive()
            _products.value = Event(ResourceTest.loading(null))
            _products.value = Event(repository.products(filterBody))
        }
    }

    fun productsJobCancel() {
        productsJob?.cancel()
    }

    fun packaging(filterBody: FilterBody) {
        packagingJob = viewModelScope.launch {
            ensureActive()
            _packaging.value = Event(ResourceTest.loading(null))
            _packaging.value = Event(repository.packaging(filterBody))
        }
    }

    fun packagingJobCancel() {
        packagingJob?.cancel()
    }

    fun carCategories(filterBody: FilterBody) {
        carCategoriesJob = viewModelScope.launch {
            ensureActive()
            _carCategories.value = Event(ResourceTest.loading(null))
            _carCategories.value = Event(repository.carCategories(filterBody))
        }
    }

    fun carCategoriesJobCancel() {
        carCategoriesJob?.cancel()
    }

    fun carTypes(filterBody: FilterBody) {
        carTypesJob = viewModelScope.launch {
            ensureActive()
            _carTypes.value = Event(ResourceTest.loading(null))
            _carTypes.value = Event(repository.carTypes(filterBody))
        }
    }

    fun carTypesJobCancel() {
        carTypesJob?.cancel()
    }

    // Cancels the pending filter requests that don't belong to the given parameter
    fun cancelAllJobsExceptParameterJob(job: Int) {
        // Codes 1 and 2 cancel every lookup except states; for example, 5 keeps products and
        // packaging running, and 6 keeps carCategories and carTypes. With no else branch, any
        // other code cancels nothing.
        when (job) {
            1 -> {
                citiesJobCancel()
                productsJobCancel()
                packagingJobCancel()
                carCategoriesJobCancel()
                carTypesJobCancel()
            }
            2 -> {
                citiesJobCancel()
                productsJobCancel()
                packagingJobCancel()
                carCategoriesJobCancel()
                carTypesJobCancel()
            }
            5 -> {
                statesJobCancel()
                citiesJobCancel()
                carCategoriesJobCancel()
                carTypesJobCancel()
            }
            6 -> {
                statesJobCancel()
                citiesJobCancel()
                productsJobCancel()
                packagingJobCancel()
            }
        }
    }

    //reserve *****************************************************************

    fun reserve(cargoId: Long, businessCategory: Int) = liveData {
        // Emits loading first so the observer can show progress; the second emission carries
        // whatever repository.reserve returns for this cargo and business category.
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.reserve(cargoId, businessCategory)))
    }

}
