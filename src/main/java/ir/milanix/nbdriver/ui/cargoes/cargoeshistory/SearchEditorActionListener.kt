/*
 * Runs a filter-list search when the keyboard's Done action fires, passing the filter search box's
 * text and the fragment's selected category id to searchLists.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

/**
 * Search editor action listener.
 *
 * @property binding FragmentCargoesBinding
 * @property fragment HistoryFragment
 */
internal class SearchEditorActionListener(
    private val binding: FragmentCargoesBinding,
    private val fragment: HistoryFragment
) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        var handled: Boolean = false
        // Only Done is consumed; returning false for any other action leaves it to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.searchLists(
                binding.etFilterSearch.editableText,
                fragment.selectedItemId
            )
            handled = true
        }
        return handled
    }
}
