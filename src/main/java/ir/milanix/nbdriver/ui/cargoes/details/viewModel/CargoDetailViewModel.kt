/*
 * Exposes the cargo detail screen's server calls as LiveData streams backed by
 * CargoDetailRepository. Each request method builds a new liveData block that first emits a
 * loading state with no data, then suspends on the matching repository call and emits its result,
 * both wrapped in Event. The block runs only while the LiveData has an active observer, so nothing
 * is sent until the caller observes the returned value, and each call to a method starts a
 * separate request. GPS deletion runs on its own in viewModelScope, and a channel-backed flow
 * carries HandleEvent values to collectors.
 */
package ir.milanix.nbdriver.ui.cargoes.details.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.detail.ActionContent
import ir.milanix.nbdriver.models.cargoes.detail.DelaySendData
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent
import ir.milanix.nbdriver.models.cargoes.detail.IncidentSendData
import ir.milanix.nbdriver.models.cargoes.detail.UploadFinishedSendData
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.CargoDetailRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class CargoDetailViewModel(private val repository: CargoDetailRepository) : ViewModel() {
    /**
     * No capacity is given, so this is a rendezvous channel: a send suspends until a collector
     * receives the value.
     */
    private val tasksEventChannel = Channel<HandleEvent>()
    /**
     * receiveAsFlow hands each value to only one collector, so with several collectors an event
     * reaches one of them, not all.
     */
    val tasksEvent: Flow<HandleEvent> = tasksEventChannel.receiveAsFlow()

    /**
     * Nullable coordinates are passed through unchanged, so the repository decides what a missing
     * position means.
     */
    fun cargoDetails(id: Long, latitude: Double?, longitude: Double?): LiveData<Event<ResourceTest<DynamicResponse<DetailContent>>>> = liveData {
        // Emitted before the request so an observer can show progress; the null means no data has
        // arrived yet.
        emit(Event(ResourceTest.loading(null)))
        val result = repository.cargoDetails(id, latitude, longitude)
        emit(Event(result))
    }

    /**
     * accept, ignore and reject return DynamicResponseNoContent, so their success carries no
     * payload, unlike the later per-address calls that return ActionContent.
     */
    fun accept(id: Long): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.accept(id)
        emit(Event(result))
    }

    fun ignore(id: Long): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.ignore(id)
        emit(Event(result))
    }

    fun reject(id: Long): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.reject(id)
        emit(Event(result))
    }

    fun driving(id: Long, addressId: Int): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.driving(id, addressId)
        emit(Event(result))
    }

    fun standby(id: Long, addressId: Int): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.standby(id, addressId)
        emit(Event(result))
    }

    fun uploadStart(uploadFinishedSendData: UploadFinishedSendData): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.uploadStart(uploadFinishedSendData)
        emit(Event(result))
    }

    /**
     * signature may be null here, while downloadFinished requires a non-null part.
     */
    fun uploadFinished(id: Long, addressId: Int, signature: MultipartBody.Part?): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.uploadFinished(id, addressId, signature)
        emit(Event(result))
    }

    fun downloadStart(uploadFinishedSendData: UploadFinishedSendData): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.downloadStart(uploadFinishedSendData)
        emit(Event(result))
    }

    fun downloadFinished(id: Long, addressId: Int, signature: MultipartBody.Part): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.downloadFinished(id, addressId, signature)
        emit(Event(result))
    }

    fun incident(incidentSendData: IncidentSendData): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.incident(incidentSendData)
        emit(Event(result))
    }

    fun delay(delaySendData: DelaySendData): LiveData<Event<ResourceTest<DynamicResponse<ActionContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.delay(delaySendData)
        emit(Event(result))
    }

    /**
     * Launched in viewModelScope, so the deletion is cancelled if the ViewModel is cleared first;
     * the returned Job lets a caller wait for it or cancel it.
     */
    fun deleteAllGPS(): Job = viewModelScope.launch {
        repository.deleteAllGPS()
    }

    /**
     * Element type of tasksEventChannel and of the tasksEvent flow built from it.
     */
    sealed class HandleEvent
}
