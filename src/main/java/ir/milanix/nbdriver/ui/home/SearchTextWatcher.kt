/*
 * Watches the home address field. Any edit hides both result lists, centres the text when the
 * field is empty and left-aligns it otherwise, and restarts a delayed search. The pending search
 * job is held in a shared Ref, so each new edit cancels the previous job before launching another.
 * When the delay passes and the text is non-empty, the view model's address query is observed with
 * a SearchResultObserver.
 */
package ir.milanix.nbdriver.ui.home

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ir.milanix.nbdriver.databinding.FragmentHomeBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(
    internal val binding: FragmentHomeBinding,
    internal val fragment: HomeFragment,
    private val jobRef: Ref.ObjectRef<Job?>
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.rvCountiesCategory.visibility = View.GONE
        binding.searchadressRecycler.visibility = View.GONE
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isEmpty()) {
            binding.homeEdtAddressName.textAlignment =
                View.TEXT_ALIGNMENT_CENTER
        } else {
            binding.homeEdtAddressName.textAlignment =
                View.TEXT_ALIGNMENT_TEXT_START
        }
        // Cancelling before reassigning means only the latest edit can start a query: typing "ab"
        // quickly cancels the job started by "a".
        jobRef.element?.cancel()

        // Debounce: only search after the user has stopped typing for two seconds
        jobRef.element = MainScope().launch {
            delay(2000)
            if (editable != null && editable.toString().isNotEmpty()) {

                fragment.viewModel.getAddressText(editable.toString()).observe(
                    fragment.viewLifecycleOwner, SearchResultObserver(this@SearchTextWatcher)
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
