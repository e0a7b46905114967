/*
 * Clears the cargo search: it brings back the search icon, hides the dismiss icon, empties the
 * search field and reloads cargoes without a keyword.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

    internal class SearchAllClearClickListener(private val binding: FragmentCargoesBinding, private val fragment: AllCargoesFragment) : View.OnClickListener{
        override fun onClick(v: View?) {
            binding.searchImagesLayout.ivSearch.visibility = View.VISIBLE
            binding.searchImagesLayout.ivDismissSearch.visibility = View.GONE
            binding.etSearchAll.setText("")
            // The keyword is cleared on the fragment's shared request data, so later reloads also
            // drop the old search text.
            fragment.cargoesSendData.keyword = null
            fragment.getCargoes(fragment.cargoesSendData)
        }

    }
