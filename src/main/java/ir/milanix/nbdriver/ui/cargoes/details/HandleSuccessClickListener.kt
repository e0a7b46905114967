/*
 * A success-layout click listener that first hides the success view and then asks the address
 * dialog to refresh its fragment.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleSuccessRequestLayoutBinding

class HandleSuccessClickListener (
    private val binding : HandleSuccessRequestLayoutBinding,
    private val addressDialog: AddressDetailDialog,
    private val successText: String?,
    private val details: String?
): View.OnClickListener {

    override fun onClick(p0: View?) {
        binding.successView.visibility = View.GONE
        addressDialog.refreshFragment()
    }
}
