/*
 * Turns the authentication repository calls into streams the UI can observe. The sign-up, retry
 * and login methods each return a new LiveData whose builder runs once it is observed. It emits a
 * loading state and then the repository's result, each wrapped in Event. The business-category
 * methods instead launch coroutines in viewModelScope and return the Job.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.auth.BusinessCategories
import ir.milanix.nbdriver.models.auth.LoginContent
import ir.milanix.nbdriver.models.auth.SignUpContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AuthMobileViewModel(private val repository: AuthRepository) : ViewModel() {

    sealed class HandleEvent

    private val tasksEventChannel = Channel<HandleEvent>()
    val tasksEvent: Flow<HandleEvent> = tasksEventChannel.receiveAsFlow()

    /**
     * Each call builds a new LiveData, so every call that gets observed starts its own request for
     * the given phone number.
     */
    fun signUpSendCode(phoneNumber: String): LiveData<Event<ResourceTest<DynamicResponse<SignUpContent>>>> =
        liveData {
            // Loading carries no data and goes out before the suspending repository call, so
            // observers can show progress while it runs.
            emit(Event(ResourceTest.loading(null)))
            emit(Event(repository.signUpSendCode(phoneNumber)))
        }

    fun signUpSendCodeRetry(): LiveData<Event<ResourceTest<DynamicResponse<SignUpContent>>>> =
        liveData {
            emit(Event(ResourceTest.loading(null)))
            emit(Event(repository.signUpSendCodeRetry()))
        }

    fun login(code: String): LiveData<Event<ResourceTest<DynamicResponse<LoginContent>>>> =
        liveData {
            emit(Event(ResourceTest.loading(null)))
            emit(Event(repository.login(code)))
        }

    /**
     * Jobs launched here are cancelled when the ViewModel is cleared. An insert and a drop
     * launched one after the other run in no fixed order, so a caller that needs one to finish
     * first must join its Job.
     */
    fun insertBusinessCategories(businessCategories: List<BusinessCategories>): Job =
        viewModelScope.launch {
            repository.insertBusinessCategories(businessCategories)
        }

    fun dropBusinessCategoriesTable(): Job =
        viewModelScope.launch {
            repository.dropBusinessCategoriesTable()
        }

}
