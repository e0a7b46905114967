/*
 * Reacts to the result of a standby request by updating the AddressDetailDialog as the request
 * moves through loading, success and error. On a success that carries content, it raises refresh
 * flags on several list screens and stores the returned address in the dialog. It then may start
 * location tracking and calls beginCargoesOperation(true). On error, the dialog receives a retry
 * action that calls standby again with the id and addressId kept on this observer.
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

/**
 * The id and addressId are kept only so that StandbyRetryAction can repeat the same request.
 */
class AddressDetailDialogStandbyObserver(
    val dialog: AddressDetailDialog,
    val id: Long,
    val addressId: Int
) :
    Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // When contentIfNotHandled yields null, the whole update is skipped, so the same event
        // never updates the dialog twice.
        event.contentIfNotHandled?.let { resourceTest ->
            when (resourceTest.status) {
                Status.SUCCESS -> {
                    // The loading view is hidden before the success message is shown.
                    dialog.handleLoadingView(isLoading = false)
                    // A no-op action is passed, so acknowledging the success message triggers
                    // nothing more.
                    dialog.handleSuccess(
                            resourceTest.data?.title,
                            resourceTest.data?.details,
                            StandbyNoOpAction
                    )

                    // A success without content still shows its message but changes no address,
                    // flags or services.
                    resourceTest.data?.content?.let { actionContent ->
                        CargoesDetailFragment.haveToRefresh=true
                        dialog.currentAddress = actionContent.address
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        // The location service starts only when the response asks for it.
                        // Otherwise any existing tracking is left as it is.
                        if (actionContent.startGpsService) {
                            dialog.startOrResumeLocationService()
                        }
                        // This runs last, after the address and flags have been updated.
                        dialog.beginCargoesOperation(true)
                    }
                }
                Status.ERROR -> {
                    // If message is null, toString() passes the text "null" rather than an empty
                    // string.
                    dialog.handleError(
                            resourceTest.message.toString(),
                            resourceTest.dynamicResponse?.details,
                            resourceTest.dynamicResponse,
                            StandbyRetryAction(this)
                    )
                }
                Status.LOADING -> {
                    dialog.handleLoadingView()
                }
            }
        }
    }
}
