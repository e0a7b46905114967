/*
 * Closes the success view on click by setting binding.successView to GONE; no further action runs.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleSuccessRequestLayoutBinding

internal class HandleSuccessCloseClickListener(
    val binding: HandleSuccessRequestLayoutBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.successView.visibility = View.GONE
    }
}
