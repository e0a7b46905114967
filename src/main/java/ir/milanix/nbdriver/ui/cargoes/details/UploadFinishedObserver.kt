/*
 * Reacts to the result of an uploadFinished request by updating the AddressDetailDialog for
 * loading, success and error. On a success with content, it raises the shared refresh flags of the
 * cargo and message screens and stores the returned address. It then hides the dialog's buttons
 * through goneButtons and starts location tracking only if the response asks for it. Unlike the
 * other two observers, it does not call beginCargoesOperation or
 * downloadOrUploadFinishedOperation. On error, the dialog gets a retry action that calls
 * uploadFinished again with the same id, addressId and signatureEvent.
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

/**
 * All four values are kept so that UploadFinishedRetryAction can repeat the exact request.
 */
class UploadFinishedObserver(
    val dialog: AddressDetailDialog,
    val id: Long,
    val addressId: Int,
    val signatureEvent: SignatureEvent
) :
    Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // A null from contentIfNotHandled means nothing is updated for this emission.
        event.contentIfNotHandled?.let { resourceTest ->
            when (resourceTest.status) {
                Status.SUCCESS -> {
                    dialog.handleLoadingView(isLoading = false)
                    // The no-op action means dismissing the success message has no follow-up.
                    dialog.handleSuccess(
                        resourceTest.data?.title,
                        resourceTest.data?.details,
                        UploadFinishedNoOpAction
                    )

                    // The flags, the address and the hidden buttons all depend on content being
                    // present. A bare success only shows its message.
                    resourceTest.data?.content?.let { actionContent ->
                        CargoesDetailFragment.haveToRefresh = true
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        dialog.currentAddress = actionContent.address
                        // The buttons are hidden only after the new address is stored, not for a
                        // success without content.
                        dialog.goneButtons()

                        if (actionContent.startGpsService) {
                            dialog.startOrResumeLocationService()
                        }
                    }
                }
                Status.ERROR -> {
                    dialog.handleError(
                        resourceTest.message.toString(),
                        resourceTest.dynamicResponse?.details,
                        resourceTest.dynamicResponse,
                        UploadFinishedRetryAction(this)
                    )
                }
                Status.LOADING -> {
                    // This is the only branch that leaves the loading view showing.
                    dialog.handleLoadingView()
                }
            }
        }
    }
}
