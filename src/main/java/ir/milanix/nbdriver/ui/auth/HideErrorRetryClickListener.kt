/*
 * Hides the binding's error view on click; its onClick body matches HideErrorClickListener and
 * starts no retry itself.
 */
package ir.milanix.nbdriver.ui.auth

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HideErrorRetryClickListener(
    private val binding: HandleErrorRequestLayoutBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.errorView.visibility = View.GONE
    }
}
