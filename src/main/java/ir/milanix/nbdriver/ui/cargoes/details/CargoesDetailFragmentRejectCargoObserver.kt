/*
 * Observer for the reject-cargo request that turns each status of the event into fragment UI.
 * While loading, it shows the loading view. On an error, it shows the error with a retry that
 * rejects the same id again. On success, it hides loading and shows the returned title and
 * details. When data came back, it also reloads this cargo's details and sets the firstTime flag
 * to true on five other screens.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment

class CargoesDetailFragmentRejectCargoObserver<T>(
    val fragment: CargoesDetailFragment,
    val id: Long
) : Observer<Event<ResourceTest<DynamicResponseNoContent>>> {
    override fun onChanged(event: Event<ResourceTest<DynamicResponseNoContent>>) {
        // A null from contentIfNotHandled ends the call without touching the UI.
        val resource = event.contentIfNotHandled ?: return
        when (resource.status) {
            Status.LOADING -> fragment.handleLoadingView()
            // The retry action holds this observer, so it can reach the same fragment and cargo
            // id.
            Status.ERROR -> fragment.handleError("${resource.message}",
                resource.dynamicResponse?.details, resource.dynamicResponse,
                CargoesDetailFragmentRejectCargoRetryAction(this))
            Status.SUCCESS -> {
                fragment.handleLoadingView(null, false)
                fragment.handleSuccess(resource.data?.title,
                    resource.data?.details, CargoesDetailFragmentRejectCargoNoOpAction)
                // Without data, only the success message is shown: the details are not reloaded
                // and no flags change.
                if (resource.data!=null){
                    fragment.getCargoDetail(id)
                    AllCargoesFragment.firstTime = true
                    HistoryFragment.firstTime = true
                    ArchivedFragment.firstTime = true
                    SpecialCargoFragment.firstTime = true
                    MessagesFragment.firstTime = true
                }
            }
            else -> Unit
        }
    }
}
