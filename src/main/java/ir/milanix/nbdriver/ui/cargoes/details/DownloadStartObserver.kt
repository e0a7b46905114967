/*
 * Turns the results of a download-start request from AddressDetailDialog into updates on that
 * dialog. SUCCESS hides the loading view and shows the title and details. When content is present,
 * it raises the refresh flags, stores the returned address and calls
 * downloadOrUploadFinishedOperation. After that, it starts the location service if the server asks
 * for it. ERROR shows the error with a callback that calls downloadStart again with the same
 * signatureEvent, and LOADING shows the loading view.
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

internal class DownloadStartObserver(
    private val owner: AddressDetailDialog,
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
                        // Here currentAddress is set before the other screens' flags and before
                        // downloadOrUploadFinishedOperation runs.
                        owner.currentAddress = it.address
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        owner.downloadOrUploadFinishedOperation()
                        // The GPS check comes last, after downloadOrUploadFinishedOperation has
                        // returned.
                        if (it.startGpsService) owner.startOrResumeLocationService()
                    }
                }
                Status.ERROR -> {
                    // A null message is passed on as the text "null" because of toString.
                    owner.handleError(
                        response.message.toString(),
                        response.dynamicResponse?.details, response.dynamicResponse
                    ) {
                        owner.downloadStart(signatureEvent)
                    }
                }

                Status.LOADING -> {
                    owner.handleLoadingView()
                }
            }

        }
    }
}
