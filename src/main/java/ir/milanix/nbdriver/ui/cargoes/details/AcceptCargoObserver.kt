/*
 * Applies each accept-cargo result to the detail screen by its status: loading shows the progress
 * view, error shows the error view, success hides the progress view and shows the success view. A
 * success that carries data also reloads this cargo through getCargoDetail(id) and sets the shared
 * AllCargoesFragment.firstTime flag. An error hands the fragment a retry that calls
 * acceptCargo(id) again.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment

internal class AcceptCargoObserver(private val fragment: CargoesDetailFragment, private val id: Long) :
    Observer<Event<ResourceTest<DynamicResponseNoContent>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponseNoContent>>?) {
        // A null event or null content leaves every view unchanged.
        val resource = event?.contentIfNotHandled
        if (resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isVisible = false)
                    fragment.handleSuccess(resource.data?.title, resource.data?.details) {}
                    if (resource.data != null) {
                        fragment.getCargoDetail(id)
                        AllCargoesFragment.firstTime = true
                    }
                }
                Status.ERROR -> {
                    // A null message reaches the view as the text "null" through toString.
                    fragment.handleError(
                        resource.message.toString(),
                        resource.dynamicResponse?.details,
                        resource.dynamicResponse
                    ) {
                        fragment.acceptCargo(id)
                    }
                }
                Status.LOADING -> {
                    fragment.handleLoadingView()
                }
            }
        }
    }
}
