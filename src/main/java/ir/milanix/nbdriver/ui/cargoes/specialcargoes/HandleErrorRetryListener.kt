/*
 * Retry button handler for the error layout: it hides errorView and then runs callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HandleErrorRetryListener(
    private val binding: HandleErrorRequestLayoutBinding,
    private val errorText: String,
    private val callFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.apply {
            errorView.run {
                // The view is hidden before the retry runs, so an error reported by the retry can
                // show the view again.
                visibility = View.GONE
                callFunction()
            }
        }
    }
}
