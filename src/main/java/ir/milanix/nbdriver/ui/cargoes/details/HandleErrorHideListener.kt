/*
 * A click listener that hides only the binding's error view, so the description keeps its
 * visibility.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

class HandleErrorHideListener (
    private val binding: HandleErrorRequestLayoutBinding
) : View.OnClickListener {
    override fun onClick(v: View?) { binding.errorView.visibility = View.GONE }
}
