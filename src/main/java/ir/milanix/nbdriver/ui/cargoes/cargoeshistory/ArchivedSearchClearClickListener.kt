/*
 * Resets the archived cargo search: it brings back the search icon, hides the dismiss icon,
 * empties the search box and reloads cargoes with no keyword.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

internal class ArchivedSearchClearClickListener(
    private val binding: FragmentCargoesBinding,
    private val fragment: ArchivedFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.searchImagesLayout.ivSearch.visibility = View.VISIBLE
        binding.searchImagesLayout.ivDismissSearch.visibility = View.GONE
        binding.etSearchAll.setText("")
        // Nulling the keyword before reloading makes the next request carry no search keyword.
        fragment.cargoesSendData.keyword = null
        // The same cargoesSendData object is reused, so any other filters it holds stay in the
        // reload.
        fragment.getCargoes(fragment.cargoesSendData)
    }
}
