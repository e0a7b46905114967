/*
 * Applies each cargo-detail result to the detail screen by its status: loading shows the progress
 * view, and error shows the error view with a retry that calls getCargoDetail(id) again. On
 * success the progress view is hidden. The DetailContent is stored in fragment.detailContent, then
 * passed to five fragment setup methods in a fixed order.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

internal class GetCargoDetailObserver(private val fragment: CargoesDetailFragment, private val id: Long) :
    Observer<Event<ResourceTest<DynamicResponse<DetailContent>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<DetailContent>>>?) {
        // A null event or null content leaves every view unchanged.
        val resource = event?.contentIfNotHandled
        if (resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isVisible = false)
                    // When data or content is null, only the progress view is hidden, and
                    // detailContent and the views stay as they were.
                    resource.data?.content?.let { detailContent ->
                        fragment.detailContent = detailContent
                        fragment.setupRecyclerView(detailContent.addresses, detailContent)
                        fragment.setOnClickListenerOnButtons(detailContent)
                        fragment.setVisibilityOnCargoOwnersButtons(detailContent)
                        fragment.setValuesToCargoCardView(detailContent)
                        fragment.handleSecondaryAndPrimaryButtons(detailContent)
                    }
                }
                Status.ERROR -> {
                    // A null message is shown as the text "null".
                    fragment.handleError(
                        resource.message.toString(),
                        resource.dynamicResponse?.details,
                        resource.dynamicResponse
                    ) {
                        fragment.getCargoDetail(id)
                    }
                }
                Status.LOADING -> {
                    fragment.handleLoadingView()
                }
            }
        }
    }
}
