/*
 * On click, sets the error view of the bound error layout to GONE, removing it from layout.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

class ErrorDismissClickListener(private val binding: HandleErrorRequestLayoutBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.errorView.visibility = View.GONE
    }
}
