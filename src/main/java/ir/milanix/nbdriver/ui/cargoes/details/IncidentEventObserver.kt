/*
 * Drives the address-detail dialog from the result of an incident request. A loading state shows
 * the dialog's loading view. An error passes the message and details to handleError. A success
 * clears the loading view and shows the title and details; when content is present it may also
 * start the location service and raise refresh flags on several screens. Each event is handled at
 * most once, through getContentIfNotHandled.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.eventbus.IncidentEvent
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

/**
 * Keeps the incident it was built for, so the error path can send that same event again.
 */
internal class IncidentEventObserver(
    private val dialog: AddressDetailDialog,
    private val incidentEvent: IncidentEvent
) : Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(response: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // A null from getContentIfNotHandled means nothing is done for this emission.
        response.getContentIfNotHandled()?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                        dialog.handleLoadingView(isLoading = false)
                    // This uses plain let, so handleSuccess runs even when data or title is null;
                    // its trailing action is empty.
                    res.data?.title.let {
                        dialog.handleSuccess(it, res.data?.details) {}
                    }
                    res.data?.content?.let { actionContent ->
                        if (actionContent.startGpsService) {
                            dialog.startOrResumeLocationService()
                        }
                        // These flags and the address are set only when the response has content,
                        // so a success with null content leaves them unchanged.
                        CargoesDetailFragment.haveToRefresh = true
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        dialog.currentAddress = actionContent.address
                    }
                }

                Status.ERROR -> {
                    res.message.toString().let {
                        dialog.handleError(
                            it,
                            res.dynamicResponse?.details,
                            res.dynamicResponse
                        ) {
                            // The action given to handleError calls dialog.incident with the same
                            // stored event.
                            dialog.incident(incidentEvent)
                        }
                    }
                }

                Status.LOADING -> {
                    dialog.handleLoadingView()
                }

            else->{}
            }
        }
    }

}
