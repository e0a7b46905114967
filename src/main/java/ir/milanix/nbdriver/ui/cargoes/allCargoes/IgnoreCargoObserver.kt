/*
 * Observes the result of ignoring a cargo and drives the fragment's views from it. Each event's
 * content is read through contentIfNotHandled, and a null result skips the event. Loading shows
 * the loading view. Success hides it and shows the server's title and details. Error shows the
 * message with a retry. The observer keeps the fragment, the list position and the cargo id so
 * that IgnoreCargoRetryAction can reissue the same ignore request.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment

internal class IgnoreCargoObserver<T>(internal val fragment: AllCargoesFragment, internal val position: Int, internal val id: Long) :
    Observer<Event<ResourceTest<DynamicResponseNoContent>>> {

    override fun onChanged(responseEvent: Event<ResourceTest<DynamicResponseNoContent>>) {
        responseEvent.contentIfNotHandled?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isVisible = false)
                    fragment.handleSuccess(response.data?.title, response.data?.details, IgnoreCargoSuccessAction)
                    // A SUCCESS with null data still shows the message but leaves the list and
                    // counter unchanged. Otherwise the list reloads without the ignored cargo.
                    if (response.data != null) {
                        fragment.cargoesAdapter.refresh()
                        // Sets the shared firstTime flag to true on five fragment classes, this
                        // one included.
                        AllCargoesFragment.firstTime = true
                        HistoryFragment.firstTime = true
                        ArchivedFragment.firstTime = true
                        SpecialCargoFragment.firstTime = true
                        MessagesFragment.firstTime = true
                        // Lowers the displayed count by one, so "12" becomes "11"; text that is
                        // not a number makes toInt throw.
                        fragment.binding.txtBarsCounts.text =
                            (fragment.binding.txtBarsCounts.text.toString().toInt() - 1).toString()
                    }
                }
                Status.ERROR -> {
                    // A null message becomes the text "null" through toString, and the retry
                    // action reissues the ignore for the same id and position.
                    fragment.handleError(
                        response.message.toString(),
                        response.dynamicResponse?.details,
                        response.dynamicResponse,
                        IgnoreCargoRetryAction(this)
                    )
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
