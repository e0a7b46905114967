/*
 * Turns the results of a delay request from AddressDetailDialog into updates on that dialog.
 * SUCCESS hides the loading view and shows the response title and details. When the response has
 * content, it may also start location tracking, raise refresh flags on several other screens and
 * store the returned address on the dialog. ERROR shows the error with a callback that calls delay
 * again, and LOADING shows the loading view.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.cargoes.detail.ActionContent
import ir.milanix.nbdriver.models.cargoes.detail.DelaySendData
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment

internal class DelayObserver(
    private val owner: AddressDetailDialog,
    private val delaySendData: DelaySendData
) : Observer<Event<ResourceTest<DynamicResponse<ActionContent>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<ActionContent>>>) {
        // When getContentIfNotHandled returns null, nothing below runs and the dialog is left as
        // it was.
        event.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    owner.handleLoadingView(isLoading = false)
                    // The trailing lambda is empty, so success passes no follow-up action.
                    owner.handleSuccess(
                        response.data?.title,
                        response.data?.details
                    ) {}

                    response.data?.content?.let {
                        // The location service is started only when the server sets
                        // startGpsService; otherwise it is left alone.
                        if (it.startGpsService) owner.startOrResumeLocationService()
                        // These static flags belong to other screens and are read there; every
                        // success with content sets all of them together.
                        CargoesDetailFragment.haveToRefresh = true
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        owner.currentAddress = it.address
                    }
                }
                Status.ERROR -> {
                    // Because of toString, a null message reaches handleError as the text "null".
                    owner.handleError(
                        response.message.toString(),
                        response.dynamicResponse?.details, response.dynamicResponse
                    ) {
                        // The callback reuses the delaySendData captured at construction, so the
                        // same request is sent again.
                        owner.delay(delaySendData)
                    }
                }

                Status.LOADING -> {
                    owner.handleLoadingView()
                }
            }

        }
    }
}
