package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

/**
 * Clears the all-cargo search: restores the search icon, empties the field, drops the keyword,
 * then reloads.
 */
class SearchAllClickListener(private val binding: FragmentCargoesBinding,
                             private val fragment: SpecialCargoFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {

        //reset the search icons to their initial state
        binding.searchImagesLayout.ivSearch.visibility = View.VISIBLE
        binding.searchImagesLayout.ivDismissSearch.visibility = View.GONE

        binding.etSearchAll.setText("")

        /*We must set the keyword to be empty, otherwise the cargoes will be requested
                    * according to the previous keyword*/
        fragment.cargoesSendData.keyword = null

        // Reload comes last so the request sees the cleared keyword.
        fragment.getCargoes(fragment.cargoesSendData)
    }
}
