/*
 * On click, hides the error view and then runs callFunction. The hide happens first, so the
 * retried call starts with the error view gone.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

class ErrorRetryClickListener(
    private val binding: HandleErrorRequestLayoutBinding,
    private val errorText: String,
    private val callFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.errorView.visibility = View.GONE
        callFunction()
    }
}
