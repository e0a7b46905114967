/*
 * Watches the filter search text on ArchivedFragment. Every edit shows the loading animation and
 * hides the sub-category list. Clearing the text restores the full category list at once, while
 * non-empty text is searched through searchLists only after a two-second pause. The job field
 * keeps the pending search so that each new edit can cancel it.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(
    private val binding: FragmentCargoesBinding,
    private val fragment: ArchivedFragment
) : TextWatcher {
    var job: Job? = null
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.rvSubCategory.visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {
        // A search still pending from earlier typing is not cancelled here; the isNotEmpty check
        // after the delay is what stops it from running on cleared text.
        if (s.toString() == "") {
            binding.lottieAnimationView.visibility = View.GONE
            fragment.setUpCategoryRecyclerView(fragment.categoryList, "")
        } else {
            // Debounce: only search after the user has stopped typing for two seconds
            job?.cancel()
            job = MainScope().launch {
                delay(2000L)
                // s is read after the delay, so the search uses its content at the moment the
                // timer fires.
                if (s != null) {
                    if (s.toString().isNotEmpty()) {
                        fragment.searchLists(s, fragment.selectedItemId)
                    }
                }
            }
        }
    }

}
