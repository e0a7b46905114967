/*
 * Retry control for the error view: a click first hides binding.errorView, then runs callFunction,
 * the request to repeat.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding
import ir.milanix.nbdriver.models.DynamicResponseNoContent

internal class ErrorRetryClickListener(
    val binding: HandleErrorRequestLayoutBinding,
    val fragment: CargoesDetailFragment,
    val errorText: String?,
    val errorDescription: String?,
    val callFunction: () -> Unit,
    val dynamicResponse: DynamicResponseNoContent?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.errorView.visibility = View.GONE
        // Runs after hiding, so an error view that the call shows again is not hidden straight
        // away.
        callFunction()
    }
}
