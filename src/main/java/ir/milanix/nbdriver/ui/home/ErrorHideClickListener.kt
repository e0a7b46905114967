/*
 * Hides the bound layout's error view with GONE whenever its view is clicked.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

class ErrorHideClickListener(private val binding: HandleErrorRequestLayoutBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.errorView.visibility = View.GONE
    }
}
