/*
 * Turns the repository's state and city filter lookups into LiveData for the UI. Each lookup emits
 * a loading value first and then the repository result, and both are wrapped in Event.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.CargoRequestRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class CargoRequestViewModel(private val repository: CargoRequestRepository) : ViewModel() {

    private val tasksEventChannel = Channel<HandleEvent>()
    /**
     * receiveAsFlow hands each sent event to just one collector.
     */
    val tasksEvent: Flow<HandleEvent> = tasksEventChannel.receiveAsFlow()

    sealed class HandleEvent {
    }


    /**
     * Each call builds a new LiveData. Its block runs once the LiveData is observed, and the
     * loading value is emitted before the suspending repository call.
     */
    fun states(filterBody: FilterBody): LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.states(filterBody)))
    }

    fun cities(filterBody: FilterBody): LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.cities(filterBody)))
    }
}
