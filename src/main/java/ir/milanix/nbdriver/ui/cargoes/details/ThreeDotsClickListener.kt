/*
 * Clicks btnThreeDots in code, but only while isFirstTimeClickMenu is false, which means the menu
 * is open. Otherwise the click is ignored.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentAddressDetailBinding

internal class ThreeDotsClickListener(
    private val binding: FragmentAddressDetailBinding,
    private val dialog: AddressDetailDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!dialog.isFirstTimeClickMenu) binding.btnThreeDots.performClick()
    }
}
