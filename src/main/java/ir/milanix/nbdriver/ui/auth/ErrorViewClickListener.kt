/*
 * Click listener that hides the binding's error view and then runs the supplied callback.
 */
package ir.milanix.nbdriver.ui.auth

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class ErrorViewClickListener(
    private val binding: HandleErrorRequestLayoutBinding,
    private val errorText: String,
    private val callFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view is hidden before callFunction runs, so the callback can make it visible again.
        binding.errorView.visibility = View.GONE
        callFunction()
    }
}
