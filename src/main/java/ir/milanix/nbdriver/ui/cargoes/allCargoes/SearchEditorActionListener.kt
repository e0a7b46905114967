/*
 * Runs the filter-list search when the keyboard's Done action fires, passing etFilterSearch's text
 * and the fragment's selectedItemId.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

    internal class SearchEditorActionListener(private val binding: FragmentCargoesBinding, private val fragment: AllCargoesFragment) : TextView.OnEditorActionListener{
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Returning true consumes Done; any other action returns false, so the editor's
            // default handling still runs.
            return if (actionId== EditorInfo.IME_ACTION_DONE){
                fragment.searchLists(binding.etFilterSearch.editableText, fragment.selectedItemId)
                true
            } else{
                false
            }
        }

    }
