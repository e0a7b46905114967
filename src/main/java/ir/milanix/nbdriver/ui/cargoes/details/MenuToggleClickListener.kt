/*
 * Opens or closes the dialog's action menu on each click. The dialog's isFirstTimeClickMenu holds
 * the state, and true means the menu is closed.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentAddressDetailBinding

internal class MenuToggleClickListener(
    private val binding: FragmentAddressDetailBinding,
    private val dialog: AddressDetailDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opening clears the flag, plays the three-dots animation and shows dummyUi2. Each of the
        // three buttons is shown only when its visibility flag on the dialog is true.
        if (dialog.isFirstTimeClickMenu) {
            dialog.isFirstTimeClickMenu = false
            binding.btnThreeDots.playAnimation()
            binding.dummyUi2.visibility = View.VISIBLE
            binding.btnFirst.visibility =
                if (dialog.btnFirstIsVisible) View.VISIBLE else View.GONE
            binding.btnSecond.visibility =
                if (dialog.btnSecondIsVisible) View.VISIBLE else View.GONE
            binding.btnThird.visibility =
                if (dialog.btnThirdIsVisible) View.VISIBLE
                else View.GONE
        } else {
            // Closing sets the flag again and hides dummyUi2 and all three buttons, whatever their
            // flags say.
            dialog.isFirstTimeClickMenu = true
            binding.dummyUi2.visibility = View.GONE
            binding.btnFirst.visibility = View.GONE
            binding.btnSecond.visibility = View.GONE
            binding.btnThird.visibility = View.GONE

        }
    }
}
