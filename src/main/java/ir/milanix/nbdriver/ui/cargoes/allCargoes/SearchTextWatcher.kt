/*
 * Watches the filter search field: each change shows the loading animation and hides
 * rvSubCategory. Clearing the field hides the animation and searches at once. Non-empty text is
 * debounced through a Job kept in a shared Ref, so each keystroke cancels the pending search.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(private val binding: FragmentCargoesBinding, private val job: Ref.ObjectRef<Job?>, private val fragment: AllCargoesFragment) : TextWatcher {
 override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
 }

 override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
  binding.lottieAnimationView.visibility = View.VISIBLE
  binding.rvSubCategory.visibility = View.GONE
 }

 override fun afterTextChanged(s: Editable?) {
  if (s.toString() == ""){
   binding.lottieAnimationView.visibility = View.GONE
   fragment.searchLists(binding.etFilterSearch.editableText, fragment.selectedItemId)
  } else {
   // Debounce: search only once typing has paused for two seconds
   job.element?.cancel()
   // Each launch creates a new MainScope, so the Job stored in the Ref is the only handle for
   // cancelling it.
   job.element = kotlinx.coroutines.MainScope().launch {
    delay(2000)
    // s is the live Editable, so this check reads the text as it stands after the delay, not as it
    // was typed.
    if (s != null) {
     if (s.toString().isNotEmpty()) {
      fragment.searchLists(s, fragment.selectedItemId)
     }
    }
   }
  }
 }
}
