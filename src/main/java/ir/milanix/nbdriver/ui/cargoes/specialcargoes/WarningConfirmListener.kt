/*
 * Confirm button handler for the warning layout: it stops the fragment's timer, hides warningView
 * and runs callFunction.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View
import ir.milanix.nbdriver.databinding.HandleWarningRequestLayoutBinding

internal class WarningConfirmListener(
    private val binding: HandleWarningRequestLayoutBinding,
    private val fragment: SpecialCargoFragment,
    private val callFunction: () -> Unit,
    private val second: Int,
    private val text: String,
    private val cancelFunction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Cancelling first keeps a running countdown from reaching its finish callback once the
        // user has already confirmed.
        fragment.timer.cancel()
        binding.apply {
            warningView.visibility = View.GONE
            callFunction()
        }
    }
}
