/*
 * Serves the customer club screens with four calls, each wrapping one repository request in a
 * liveData builder that emits loading and then the result, each inside an Event. The view model
 * keeps no results, so every call returns a new LiveData and starts a new request once that
 * LiveData is observed. Observers such as HistoryOfRewardsFragment switch on the status of each
 * emitted resource.
 */
package ir.milanix.nbdriver.ui.customerClub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.customerClub.HistoryPointsContent
import ir.milanix.nbdriver.models.customerClub.RewardsContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.repository.CustomerClubRepository

/**
 * Each call builds a new LiveData that emits loading and then the repository result once it is
 * observed.
 */
class CustomerClubViewModel(private val repository: CustomerClubRepository) : ViewModel() {

    /**
     * The block runs while the LiveData has an active observer; the repository call inside it is
     * the only work done.
     */
    fun rewards(): LiveData<Event<ResourceTest<DynamicResponse<List<RewardsContent>>>>> = liveData {
        // loading carries null data, so observers should read data only after a later emission.
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.rewards()))
    }

    /**
     * The reply's content is the driver's new point balance.
     */
    fun applyReward(id: String): LiveData<Event<ResourceTest<DynamicResponse<Long>>>> = liveData {
        // The id is passed to the repository unchanged.
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.applyReward(id)))
    }

    fun driverRewards(): LiveData<Event<ResourceTest<DynamicResponse<List<RewardsContent>>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.driverRewards()))
    }

    fun historyPoints(): LiveData<Event<ResourceTest<DynamicResponse<List<HistoryPointsContent>>>>> = liveData {
        emit(Event(ResourceTest.loading(null)))
        emit(Event(repository.historyPoints()))
    }
}
