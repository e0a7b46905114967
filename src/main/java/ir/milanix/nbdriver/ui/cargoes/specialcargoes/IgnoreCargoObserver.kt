/*
 * Reacts to each state of an ignore-cargo request for SpecialCargoFragment: loading shows the
 * loading view, error shows the error view with a retry, and success clears loading and shows
 * success. The content is read through contentIfNotHandled, and nothing is done when it returns
 * null.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import androidx.lifecycle.Observer
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment

/**
 * Observes the result of ignoring a cargo
 */

internal class IgnoreCargoObserver(
    private val fragment: SpecialCargoFragment,
    private val position: Int,
    private val id: Long
) : Observer<Event<ResourceTest<DynamicResponseNoContent>>> {
    override fun onChanged(event: Event<ResourceTest<DynamicResponseNoContent>>) {
        event.contentIfNotHandled?.let {
            // Any status other than SUCCESS, ERROR or LOADING is ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isLoading = false)
                    fragment.handleSuccess {}
                    // Only a non-null response reloads the list (the ignored cargo leaves it), resets
                    // the other screens and lowers the counter.
                    if (it.data != null) {
                        fragment.cargoesAdapter.refresh()
                        SpecialCargoFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        AllCargoesFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        // The counter text must parse as an Int, or toInt throws. For example,
                        // "12" becomes "11". There is no floor, so "0" becomes "-1".
                        fragment.binding.txtBarsCounts.text =
                            (fragment.binding.txtBarsCounts.text.toString().toInt() - 1).toString()
                    }
                }
                Status.ERROR -> {
                    // The retry calls ignoreCargo again with the same id and position this
                    // observer was built with.
                    fragment.handleError(it.message.toString()) {
                        fragment.ignoreCargo(id, position)
                    }
                }
                Status.LOADING -> {
                    fragment.handleLoadingView()
                }
                else -> {
                }
            }
        }
    }
}
