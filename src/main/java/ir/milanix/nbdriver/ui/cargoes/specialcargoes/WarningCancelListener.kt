/*
 * Cancel button handler for the warning layout: it hides warningView, cancels the fragment's timer
 * and runs cancelFunction, never callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View
import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

internal class WarningCancelListener(
    private val binding: HandleWarningRequestLayoutBinding,
    private val fragment: SpecialCargoFragment,
    private val callFunction: () -> Unit,
    private val second: Int,
    private val text: String,
    private val cancelFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.apply {
            warningView.visibility = View.GONE
            // fragment.timer must already be set before this click, or reading it fails.
            fragment.timer.cancel()
            cancelFunction()
        }
    }
}
