/*
 * Retry handler for the error layout: a click hides the error view and its description, then runs
 * callFunction to repeat the failed work.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding
import ir.milanix.nbdriver.models.DynamicResponseNoContent

class HandleErrorClickListener internal constructor(
    private val binding: HandleErrorRequestLayoutBinding,
    private val fragment: AllCargoesFragment,
    private val errorText: String,
    private val errorDescription: String?,
    private val callFunction: () -> Unit,
    private val dynamicResponse: DynamicResponseNoContent?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.errorView.visibility = View.GONE
        binding.txtErrorDescription.visibility = View.GONE
        // This runs after both views are hidden, so any view that callFunction shows stays
        // visible.
        callFunction.invoke()
    }
}
