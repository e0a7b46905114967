/*
 * Enables the confirm checkbox once the watched compound button becomes checked; unchecking it
 * later leaves the enabled state unchanged.
 */
package ir.milanix.nbdriver.ui.profile

import android.widget.CompoundButton

import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding

class ConfirmCheckedChangeListener(
    private val binding: FragmentEditProfileBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.cbConfirm.isEnabled = true
        }
    }
}
