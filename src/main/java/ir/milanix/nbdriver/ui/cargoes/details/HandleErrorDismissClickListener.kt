/*
 * Closes the error view on click by setting binding.errorView to GONE, with nothing retried.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HandleErrorDismissClickListener(val binding: HandleErrorRequestLayoutBinding) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        binding.errorView.visibility = View.GONE
    }
}
