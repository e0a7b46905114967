/*
 * Fetches filter option lists (states, cities, products, packaging, car categories and car types)
 * and reserves a cargo through CargoesRepository, exposing each request as its own LiveData. Every
 * method builds a fresh liveData block that, once observed, emits a loading ResourceTest wrapped
 * in Event, then the repository's result wrapped the same way. The methods share no state, so they
 * can be called in any order, and a separate one-off event stream is kept for the screen.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.CargoesRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SpecialCargoesViewModel(private val repository: CargoesRepository) : ViewModel() {

    sealed class HandleEvent

    /**
     * A default Channel() is rendezvous, so a send suspends until a collector takes the value.
     */
    private val tasksEventChannel = Channel<HandleEvent>()
    /**
     * receiveAsFlow gives each element to only one collector, even when several are collecting.
     */
    val tasksEvent = tasksEventChannel.receiveAsFlow()


    fun states(filterBody : FilterBody) : LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
            =liveData{
        // Loading is emitted first so observers can show progress, with null data because nothing
        // has arrived yet.
        emit(Event(ResourceTest.loading(null)))
        // Suspends inside the liveData coroutine, which the builder cancels if no observer is
        // active for its timeout.
        val data=repository.states(filterBody)
        emit(Event(data))
    }


    fun cities(filterBody : FilterBody) : LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
            =liveData{
        emit(Event(ResourceTest.loading(null)))
        val data=repository.cities(filterBody)
        emit(Event(data))
    }

    fun products(filterBody : FilterBody) : LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
            =liveData{
        emit(Event(ResourceTest.loading(null)))
        val data=repository.products(filterBody)
        emit(Event(data))
    }


    fun packaging(filterBody : FilterBody) : LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
            =liveData{
        emit(Event(ResourceTest.loading(null)))
        val data=repository.packaging(filterBody)
        emit(Event(data))
    }

    fun carCategories(filterBody: FilterBody) : LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
            =liveData{
        emit(Event(ResourceTest.loading(null)))
        val data=repository.carCategories(filterBody)
        emit(Event(data))
    }

    fun carTypes(filterBody: FilterBody) : LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>
            =liveData{
        emit(Event(ResourceTest.loading(null)))
        val data=repository.carTypes(filterBody)
        emit(Event(data))
    }


    /**
     * Follows the same loading-then-result sequence, but the response carries no content body.
     */
    fun reserve(cargoId : Long,businessCategory : Int) : LiveData<Event<ResourceTest<DynamicResponseNoContent>>>
            =liveData{
        emit(Event(ResourceTest.loading(null)))
        val data=repository.reserve(cargoId,businessCategory)
        emit(Event(data))
    }



}
