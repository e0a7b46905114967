/*
 * Exposes the profile, car lookup, image and logout calls of the repository to the UI as LiveData,
 * each result wrapped in an Event around a ResourceTest. Most calls are one-shot liveData builders
 * that first emit a loading state and then the repository result, so each call returns a new
 * LiveData that the caller must observe. The car lookup instead writes to one shared car LiveData
 * from a delayed coroutine. Its Job is kept so the lookup can be cancelled. A channel-backed flow
 * carries HandleEvent values to a collector.
 */
package ir.milanix.nbdriver.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.auth.RefreshTokenEntity
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.models.profile.CarProfile
import ir.milanix.nbdriver.models.profile.PlaqueProfile
import ir.milanix.nbdriver.models.profile.ProfileContent
import ir.milanix.nbdriver.models.profile.SendProfileContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.ProfileRepository

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {
    private val tasksEventChannel = Channel<HandleEvent>()
    /**
     * receiveAsFlow hands each sent value to a single collector rather than to every collector.
     */
    val tasksEvent = tasksEventChannel.receiveAsFlow()
    private val _car = MutableLiveData<Event<ResourceTest<DynamicResponse<CarProfile>>>>()
    val car: LiveData<Event<ResourceTest<DynamicResponse<CarProfile>>>> get() = _car
    /**
     * Only the job from the latest car call is kept here. An earlier job is replaced without being
     * cancelled.
     */
    private var carJob: Job? = null

    /**
     * The builder block runs once the returned LiveData gains an active observer.
     */
    fun carCategories(filterBody: FilterBody):LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.carCategories(filterBody)))
    }

    fun carTypes(filterBody: FilterBody):LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.carTypes(filterBody)))
    }

    fun getProfile(): LiveData<Event<ResourceTest<DynamicResponse<ProfileContent>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.getProfile()))
    }

    fun car(plaqueProfile: PlaqueProfile) {
        carJob = viewModelScope.launch {
            // A carJobCancel call within these 2000 ms stops the job before the loading state is
            // set or the repository is called.
            delay(2000L)
            // Setting value directly is allowed because viewModelScope dispatches on the main
            // thread.
            _car.value = Event(ResourceTest.loading(null))
            _car.value = Event(repository.car(plaqueProfile))
        }
    }

    fun carJobCancel() {
        carJob?.cancel()
    }

    fun postProfile(sendProfileContent: SendProfileContent): LiveData<Event<ResourceTest<DynamicResponse<RefreshTokenEntity>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.postProfile(sendProfileContent)))
    }

    fun logOut(): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.logOut()))
    }

    fun uploadImage(imageFile: File): LiveData<Event<ResourceTest<DynamicResponse<String>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.uploadImage(imageFile)))
    }

    fun deleteImage(): LiveData<Event<ResourceTest<DynamicResponse<String>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.deleteImage()))
    }

    /**
     * The type of the values carried by tasksEvent.
     */
    sealed class HandleEvent
}
