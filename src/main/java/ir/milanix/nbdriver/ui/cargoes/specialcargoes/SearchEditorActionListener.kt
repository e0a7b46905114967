/*
 * Runs the fragment's list search when the keyboard's Done action fires, using the filter search
 * text and the fragment's selected item id.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

class SearchEditorActionListener(private val binding: FragmentCargoesBinding,
                                 private val fragment: SpecialCargoFragment) : TextView.OnEditorActionListener{
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        // Returning true consumes Done; any other action returns false and keeps its default
        // handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE){
            val searchText = binding.etFilterSearch.editableText
            fragment.searchLists(searchText!!, fragment.selectedItemId)
            true
        }else{
            false
        }
    }
}
