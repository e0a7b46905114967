package ir.milanix.nbdriver.ui.home

import android.view.View

import androidx.lifecycle.Observer

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.searchAddress.SearchAddressContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

class SearchResultObserver(
    private val listener: SearchEditTextListener
) : Observer<Event<ResourceTest<DynamicResponse<SearchAddressContent>>>> {

    override fun onChanged(it: Event<ResourceTest<DynamicResponse<SearchAddressContent>>>) {
        // Content already handled yields null, so nothing changes.
        it.getContentIfNotHandled()?.run {
            when (status) {
                Status.SUCCESS -> {
                    // A success with null data leaves every view as it was. Setting isSearched
                    // here makes ShowMotionClickListener hide the category views on later opens
                    // too.
                    if (data != null) {
                        listener.owner.binding.clMotion.visibility = View.VISIBLE
                        listener.owner.fragment.isSearched = true
                        listener.owner.binding.rvCategory.visibility = View.GONE
                        listener.owner.binding.rvSubCategory.visibility = View.GONE
                        listener.owner.binding.choosedLocationCard.visibility = View.GONE
                    }
                }
                // Error and loading only hide the result lists; isSearched keeps its last value.
                Status.ERROR -> {
                    listener.owner.binding.searchadressRecycler.visibility = View.GONE
                }
                Status.LOADING -> {
                    listener.owner.binding.rvCountiesCategory.visibility = View.GONE
                    listener.owner.binding.searchadressRecycler.visibility = View.GONE
                }
            }
        }
    }
}
