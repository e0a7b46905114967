/*
 * Exposes loading the support list and sending the contact-us form, each as a LiveData. Once
 * observed, its builder emits a loading state and then the repository's result, both wrapped in
 * Event.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.contactus.ContactUsModel
import ir.milanix.nbdriver.models.contactus.ContactUsSendData
import ir.milanix.nbdriver.models.support.SupportDataItem
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.SupportRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SupportViewModel(private val repository: SupportRepository) : ViewModel() {

    sealed class HandleEvent

    private val tasksEventChannel = Channel<HandleEvent>()
    val tasksEvent: Flow<HandleEvent> = tasksEventChannel.receiveAsFlow()

    fun getSupport(): LiveData<Event<ResourceTest<DynamicResponse<List<SupportDataItem>>>>> =
        liveData {
            emit(Event(ResourceTest.loading(null)))
            emit(Event(repository.getSupport()))
        }

    /**
     * The form data goes to the repository as passed. Because each call yields a new LiveData,
     * every call that gets observed sends its own submission.
     */
    fun contactUs(contactUsSendData: ContactUsSendData): LiveData<Event<ResourceTest<DynamicResponse<ContactUsModel>>>> =
        liveData {
            emit(Event(ResourceTest.loading(null)))
            emit(Event(repository.contactUs(contactUsSendData)))
        }

}
