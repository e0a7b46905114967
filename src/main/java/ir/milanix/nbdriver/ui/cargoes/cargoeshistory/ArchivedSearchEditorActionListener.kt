/*
 * Runs the archived screen's search when the keyboard's done key is pressed, with the search
 * field's text and the selected filter list.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

internal class ArchivedSearchEditorActionListener(
    private val binding: FragmentCargoesBinding,
    private val fragment: ArchivedFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // True consumes the done action; any other action returns false and keeps its default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val text = binding.etFilterSearch.editableText
            fragment.searchLists(text, fragment.selectedItemId)
            return true
        }
        return false
    }
}
