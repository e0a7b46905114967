/*
 * Reacts to the result of an uploadStart request by updating the AddressDetailDialog for loading,
 * success and error. On a success with content, it stores the returned address and raises the
 * shared refresh flags of the list and message screens. It then calls
 * downloadOrUploadFinishedOperation and, if the response asks, starts location tracking. On error,
 * the dialog gets a retry action that calls uploadStart again with the same signatureEvent. That
 * event is the only request data this observer keeps, so it carries no id or addressId.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer
import ir.milanix.nbdriver.eventbus.SignatureEvent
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

class UploadStartObserver(val dialog: AddressDetailDialog, val signatureEvent: SignatureEvent) :
    Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // Events already handled produce null here and are ignored.
        event.contentIfNotHandled?.let { resourceTest ->
            when (resourceTest.status) {
                Status.SUCCESS -> {
                    dialog.handleLoadingView(isLoading = false)
                    // Passing the no-op action leaves the success message without any follow-up
                    // behaviour.
                    dialog.handleSuccess(
                            resourceTest.data?.title,
                            resourceTest.data?.details,
                            UploadStartNoOpAction
                    )

                    // Every step below requires content. A success without content changes only
                    // the message and the loading view.
                    resourceTest.data?.content?.let { actionContent ->
                        CargoesDetailFragment.haveToRefresh=true
                        dialog.currentAddress = actionContent.address
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        // This is called after currentAddress is updated, so it can act on the new
                        // address.
                        dialog.downloadOrUploadFinishedOperation()
                        // Location tracking starts only when startGpsService is true in the
                        // response.
                        if (actionContent.startGpsService) {
                            dialog.startOrResumeLocationService()
                        }
                    }
                }
                Status.ERROR -> {
                    // If message is null, the first argument becomes the text "null".
                    dialog.handleError(
                            resourceTest.message.toString(),
                            resourceTest.dynamicResponse?.details,
                            resourceTest.dynamicResponse,
                            UploadStartRetryAction(this)
                    )
                }
                Status.LOADING -> {
                    dialog.handleLoadingView()
                }
            }
        }
    }
}
