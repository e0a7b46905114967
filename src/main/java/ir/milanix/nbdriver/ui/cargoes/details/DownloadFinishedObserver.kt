/*
 * Turns the results of a download-finished request from AddressDetailDialog into updates on that
 * dialog. SUCCESS hides the loading view and shows the title and details. When content is present,
 * it also raises the refresh flags on other screens, stores the returned address, hides the
 * dialog's buttons and stops the location service. ERROR shows the error with a callback that
 * repeats downloadFinished with the ids and signature this observer was built with, and LOADING
 * shows the loading view.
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
 * The id, addressId and signatureEvent fields are used only to repeat the request from the error
 * callback.
 */
internal class DownloadFinishedObserver(
    private val owner: AddressDetailDialog,
    private val id: Long,
    private val addressId: Int,
    private val signatureEvent: SignatureEvent
) : Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // A null result from getContentIfNotHandled skips every branch.
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    owner.handleLoadingView(isLoading = false)
                    owner.handleSuccess(
                        response.data?.title,
                        response.data?.details
                    ) {}

                    response.data?.content?.let {
                        CargoesDetailFragment.haveToRefresh = true
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        owner.currentAddress = it.address
                        // Hiding the buttons and stopping the location service happen only inside
                        // this content check, so a success with null content leaves both as they
                        // were.
                        owner.goneButtons()
                        owner.stopLocationService()
                    }
                }
                Status.ERROR -> {
                    // A null message is passed on as the text "null" because of toString.
                    owner.handleError(
                        response.message.toString(),
                        response.dynamicResponse?.details, response.dynamicResponse
                    ) {
                        owner.downloadFinished(id, addressId, signatureEvent)
                    }
                }
                Status.LOADING -> {
                    owner.handleLoadingView()
                }
            }

        }
    }
}
