/*
 * Click handler that hides errorView on the error layout binding. A click while the view is
 * already hidden changes nothing.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HandleErrorDismissListener(private val binding: HandleErrorRequestLayoutBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.apply {
            errorView.visibility = View.GONE
        }
    }
}
