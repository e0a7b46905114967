/*
 * Click listener that only hides the error view of the given binding and runs nothing else.
 */
package ir.milanix.nbdriver.ui.auth

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HideErrorClickListener(
    private val binding: HandleErrorRequestLayoutBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.errorView.visibility = View.GONE
    }

}
