/*
 * Connects the splash screen to SplashRepository. config returns a new liveData builder on each
 * call; it runs only while observed and emits a loading event, then the repository's result, each
 * wrapped in an Event. The two table methods launch in viewModelScope, so they are cancelled if
 * the view model is cleared before they finish.
 */
package ir.milanix.nbdriver.ui.splashScreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ir.milanix.nbdriver.db.MilaNixDataBase
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.auth.BusinessCategories
import ir.milanix.nbdriver.models.config.ConfigBody
import ir.milanix.nbdriver.models.config.ConfigContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.SplashRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel(
    private val repository: SplashRepository,
    private val db: MilaNixDataBase
) : ViewModel() {

    /**
     * The stored business categories; Room emits again whenever the table changes.
     */
    val getBusinessCategories: LiveData<List<BusinessCategories>> = repository.getBusinessCategories()

    fun config(configBody: ConfigBody): LiveData<Event<ResourceTest<DynamicResponse<ConfigContent>>>> =
        liveData {
            emit(Event(ResourceTest.loading(null)))
            // The repository call suspends inside the builder; if no observer stays active long
            // enough, the block is cancelled and this emit is skipped.
            emit(Event(repository.config(configBody)))
        }

    fun insertBusinessCategories(businessCategories: List<BusinessCategories>): Job =
        viewModelScope.launch {
            repository.insertBusinessCategories(businessCategories)
        }

    /**
     * Runs as its own coroutine, not ordered against an insert launched right after; which
     * finishes first depends on the repository.
     */
    fun dropBusinessCategoriesTable(): Job =
        viewModelScope.launch {
            repository.dropBusinessCategoriesTable()
        }
}
