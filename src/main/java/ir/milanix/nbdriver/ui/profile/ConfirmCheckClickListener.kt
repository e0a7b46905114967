/*
 * Forwards a click to the confirm checkbox through performClick, but only while that checkbox is
 * enabled.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding

class ConfirmCheckClickListener(
    private val binding: FragmentEditProfileBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (binding.cbConfirm.isEnabled) {
            binding.cbConfirm.performClick()
        }
    }
}
