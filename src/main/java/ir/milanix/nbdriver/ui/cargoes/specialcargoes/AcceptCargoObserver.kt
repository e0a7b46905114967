/*
 * Reacts to the state of one accept-cargo request for a SpecialCargoFragment, keeping the cargo id
 * and list position so that an error can retry the same request. LOADING shows the fragment's
 * loading view, SUCCESS hides it and may refresh the paged list, and ERROR shows the message with
 * a retry action.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import androidx.lifecycle.Observer
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

class AcceptCargoObserver(
    private val fragment: SpecialCargoFragment,
    private val position: Int,
    private val id: Long
) :
    Observer<Event<ResourceTest<DynamicResponseNoContent>>> {
    /**
     * Acts only when getContentIfNotHandled returns non-null content; a null result leaves the UI
     * as it is.
     */
    override fun onChanged(stateArea: Event<ResourceTest<DynamicResponseNoContent>>) {
        stateArea.getContentIfNotHandled()?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isLoading = false)
                    fragment.handleSuccess {}
                    // The list is reloaded (the accepted cargo leaves it) only when the response
                    // carries data; a SUCCESS with null data leaves the list unchanged.
                    it.data?.let { dynamicResponseNoContent ->
                        fragment.cargoesAdapter.refresh()
                        SpecialCargoFragment.firstTime = true
                    }
                }
                Status.ERROR -> {
                    // The message goes through toString, so a null message is shown as the text
                    // null.
                    fragment.handleError(it.message.toString()) {
                        fragment.acceptCargo(id, position)
                    }
                }
                Status.LOADING -> {
                    fragment.handleLoadingView()
                }
                else -> Unit
            }
        }
    }
}
