/*
 * Click handler that hides successView on the success layout binding. A click while it is hidden
 * changes nothing.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View
import ir.milanix.nbdriver.databinding.HandleSuccessRequestLayoutBinding

internal class SuccessDismissListener(private val binding: HandleSuccessRequestLayoutBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.apply {
            successView.visibility = View.GONE
        }
    }
}
