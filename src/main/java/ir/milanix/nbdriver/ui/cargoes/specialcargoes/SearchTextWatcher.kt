/*
 * Watches the filter search field: every edit shows the loading animation and hides the
 * sub-category list, and non-empty text is searched through the fragment only after a two-second
 * pause. The shared job reference holds the pending search, so each new keystroke cancels the one
 * before it.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(private val binding: FragmentCargoesBinding,
                        private val job: Ref.ObjectRef<Job?>,
                        private val fragment: SpecialCargoFragment) : TextWatcher{
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(name: CharSequence?, p1: Int, p2: Int, p3: Int) {
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.rvSubCategory.visibility = View.GONE
    }

    override fun afterTextChanged(editable: Editable?) {
        // A cleared field is searched at once, with no delay.
        if (editable.toString() == ""){
            binding.lottieAnimationView.visibility = View.GONE
            fragment.searchLists(binding.etFilterSearch.editableText, fragment.selectedItemId)
        }else {
            job.element?.cancel()
            // debounce: search only after typing has paused
            job.element = MainScope().launch {
                delay(2000)
                // The Editable is the field's live text, so it is checked again in case it was
                // emptied during the wait.
                if (editable != null && editable.toString().isNotEmpty()) {
                    fragment.searchLists(editable, fragment.selectedItemId)
                }
            }
        }
    }
}
