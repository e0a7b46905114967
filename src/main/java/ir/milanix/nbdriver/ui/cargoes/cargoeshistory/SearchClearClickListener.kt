/*
 * Resets the cargo search when the clear icon is tapped: it swaps the dismiss icon back to the
 * search icon, empties the search box, drops the keyword from the fragment's request data and
 * reloads cargoes.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

/**
 * Search clear click listener.
 *
 * @property binding FragmentCargoesBinding
 * @property fragment HistoryFragment
 */
internal class SearchClearClickListener(
    private val binding: FragmentCargoesBinding,
    private val fragment: HistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        binding.searchImagesLayout.ivSearch.visibility = View.VISIBLE
        binding.searchImagesLayout.ivDismissSearch.visibility = View.GONE
        binding.etSearchAll.setText("")
        // Nulling the keyword before getCargoes means the reload is not filtered by any search
        // text.
        fragment.cargoesSendData.keyword = null
        fragment.getCargoes(fragment.cargoesSendData)
    }
}
