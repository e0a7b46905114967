/*
 * Reacts to one-shot results of a driving request for an address dialog and routes each status to
 * the dialog's loading, success or error view. On success with content, it sets static refresh
 * flags on the cargo details fragment and several list fragments, and stores the returned address
 * on the dialog. It may then start the location service before beginning the cargoes operation. On
 * error, it offers a retry through a DrivingLambda built from this observer.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.cargoes.detail.ActionContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment

class DrivingObserver (
    internal val addressDialog: AddressDetailDialog,
    internal val id: Long,
    internal val addressId: Int,
) : Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(it: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // getContentIfNotHandled lets each event act at most once, so an event that was already
        // handled is skipped.
        it.getContentIfNotHandled()?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    addressDialog.handleLoadingView(isLoading = false)
                    addressDialog.handleSuccess(it.data?.title, it.data?.details, DrivingEmptyAction)
                    // The flags and follow-up calls run only when content is non-null, but the
                    // title and details are shown even when content is null.
                    it.data?.content?.let { response ->
                        CargoesDetailFragment.haveToRefresh = true
                        addressDialog.currentAddress = response.address
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        // The location service starts only when the response asks for it, while
                        // beginCargoesOperation runs in either case.
                        if (response.startGpsService)
                            addressDialog.startOrResumeLocationService()
                        addressDialog.beginCargoesOperation()
                    }
                }
                Status.ERROR -> {
                    // Retry the driving request from the error view
                    // A retry resends the same id and addressId this observer was created with.
                    addressDialog.handleError(it.message.toString(), it.dynamicResponse?.details, it.dynamicResponse, DrivingLambda(this))
                }
                Status.LOADING -> {
                    addressDialog.handleLoadingView()
                }
                else -> {}
            }
        }
    }

}
