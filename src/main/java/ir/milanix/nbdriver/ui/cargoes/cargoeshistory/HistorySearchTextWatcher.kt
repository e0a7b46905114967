/*
 * Drives the history search box: every edit shows the loading animation and hides the subcategory
 * list, clearing the text restores the full category list at once, and any other text schedules a
 * search after a pause. The caller-owned job reference holds the pending search, so each new
 * non-empty edit cancels the previous one and only the last edit within the pause leads to a
 * search.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * History search text watcher.
 *
 * @property binding FragmentCargoesBinding
 * @property job Ref.ObjectRef<Job>
 * @property fragment HistoryFragment
 */
internal class HistorySearchTextWatcher(
    private val binding: FragmentCargoesBinding,
    private val job: Ref.ObjectRef<Job?>,
    private val fragment: HistoryFragment
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.rvSubCategory.visibility = View.GONE
    }

    override fun afterTextChanged(editable: Editable?) {

        if (editable.toString() == "") {
            binding.lottieAnimationView.visibility = View.GONE
            fragment.setUpCategoryRecyclerView(fragment.categoryList, "")
        } else {

            // Debounce: restart the delayed search on every change
            job.element?.cancel()
            job.element = MainScope().launch {
                // For example, edits at 0 s and 1.5 s lead to a single search at 3.5 s.
                delay(2000)
                // The text is checked when the delay ends, not when the search was scheduled.
                if (editable != null && editable.toString().isNotEmpty()) {
                    fragment.searchLists(
                        editable,
                        fragment.selectedItemId
                    )
                }
            }
        }
    }
}
