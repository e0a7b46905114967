/*
 * Wraps two repository calls, loading messages and marking one seen, as LiveData. Each call builds
 * a new liveData block that emits a loading state, suspends on the repository, then emits the
 * result, both wrapped in Event.
 */
package ir.milanix.nbdriver.ui.messages.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.message.MessageContent
import ir.milanix.nbdriver.models.message.SendMessageContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.MessagesRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MessagesViewModel(private val repository: MessagesRepository) : ViewModel() {
    private val tasksEventChannel = Channel<HandleEvent>()
    /**
     * receiveAsFlow hands each sent event to only one collector, so events are not replayed.
     */
    val tasksEvent: Flow<HandleEvent> = tasksEventChannel.receiveAsFlow()

    sealed class HandleEvent

    fun messages(sendMessageContent: SendMessageContent): LiveData<Event<ResourceTest<DynamicResponse<MessageContent>>>> =
        liveData {
            emit(Event(ResourceTest.loading(null)))
            val result = repository.messages(sendMessageContent)
            emit(Event(result))
        }

    /**
     * Each call returns a new LiveData, so observing a second one repeats the request.
     */
    fun seen(id:String): LiveData<Event<ResourceTest<DynamicResponseNoContent>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        val result = repository.seen(id)
        emit(Event(result))
    }
}
