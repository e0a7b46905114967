/*
 * Observes address-search results and sets the home screen's views to match. Success shows the
 * clMotion panel, hides the category views and fills the search lists. Error hides the address
 * list, and loading hides both the counties list and the address list. All views and fragment
 * state are reached through the given SearchTextWatcher.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.searchAddress.SearchAddressContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

class SearchResultObserver(
    private val listener: SearchTextWatcher
) : Observer<Event<ResourceTest<DynamicResponse<SearchAddressContent>>>> {

    override fun onChanged(it: Event<ResourceTest<DynamicResponse<SearchAddressContent>>>) {
        // When getContentIfNotHandled returns null, nothing below runs.
        it.getContentIfNotHandled()?.run {
            when (status) {
                Status.SUCCESS -> {
                    // A success with null data leaves every view as it was. Setting isSearched
                    // here makes ShowMotionClickListener hide the category views on later opens
                    // too. The found cities and places go to their lists.
                    if (data != null) {
                        listener.binding.clMotion.visibility = View.VISIBLE
                        listener.fragment.isSearched = true
                        listener.binding.rvCategory.visibility = View.GONE
                        listener.binding.rvSubCategory.visibility = View.GONE
                        listener.binding.choosedLocationCard.visibility = View.GONE
                        // With null content the panel is still shown and the category views
                        // hidden; only the search lists are not set up.
                        data.content?.let { listener.fragment.setUpSearchRecyclerViews(it) }
                    }
                }
                Status.ERROR -> {
                    listener.binding.searchadressRecycler.visibility = View.GONE
                }
                Status.LOADING -> {
                    // Unlike error, loading also hides rvCountiesCategory.
                    listener.binding.rvCountiesCategory.visibility = View.GONE
                    listener.binding.searchadressRecycler.visibility = View.GONE
                }
            }
        }
    }
}
