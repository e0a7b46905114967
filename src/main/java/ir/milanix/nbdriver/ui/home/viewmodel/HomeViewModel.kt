/*
 * Exposes address search, nearby cargo search and state and city lookups from HomeRepository to
 * the UI as LiveData. Each function returns a new LiveData whose block runs once it gains an
 * active observer. The block emits a loading state and then the repository result, each wrapped in
 * Event. A separate channel-backed flow is meant for one-off HandleEvent signals.
 */
package ir.milanix.nbdriver.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.cargoes.SearchContent
import ir.milanix.nbdriver.models.searchAddress.ContentCities
import ir.milanix.nbdriver.models.searchAddress.SearchAddressContent
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.HomeRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {

    private val tasksEventChannel = Channel<HandleEvent>()

    /**
     * receiveAsFlow hands each sent event to only one collector, so an event is not replayed to
     * later or extra collectors.
     */
    val tasksEvent: Flow<HandleEvent> = tasksEventChannel.receiveAsFlow()

    /**
     * Every call builds its own LiveData, so calling this twice and observing both results runs
     * two searches.
     */
    fun getAddressText(Key:String)=liveData<Event<ResourceTest<DynamicResponse<SearchAddressContent>>>> {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.getAddressText(Key)))
    }

    /**
     * Loading is emitted first so the UI can show progress while the suspending repository call
     * runs.
     */
    fun around(cargoesSendData: CargoesSendData)=liveData<Event<ResourceTest<DynamicResponse<SearchContent<SearchResults>>>>> {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.around(cargoesSendData)))
    }

    /**
     * The result list of states is then used with citiesLocation by passing a chosen state's id.
     */
    fun statesLocation(countryId:Int)=liveData<Event<ResourceTest<DynamicResponse<List<ContentCities>>>>> {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.statesLocation(countryId)))
    }

    fun citiesLocation(stateId:Int)=liveData<Event<ResourceTest<DynamicResponse<List<ContentCities>>>>> {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.citiesLocation(stateId)))
    }

    sealed class HandleEvent()
}
