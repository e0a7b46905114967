/*
 * A retry click listener for an error layout that hides the error view and description, then runs
 * the supplied callback.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding
import ir.milanix.nbdriver.models.DynamicResponseNoContent

class HandleErrorClickListener (
    private val binding : HandleErrorRequestLayoutBinding,
    private val addressDialog: AddressDetailDialog,
    private val errorText: String?,
    private val errorDescription: String?,
    private val callFunction: () -> Unit,
    private val dynamicResponse: DynamicResponseNoContent?,
): View.OnClickListener {

    override fun onClick(p0: View?) {
        binding.errorView.visibility = View.GONE
        binding.txtErrorDescription.visibility = View.GONE
        // The callback runs after the views are hidden, so any loading or error updates it makes
        // are not overwritten here.
        callFunction()
    }
}
