/*
 * Dismiss handler for the error layout: a click hides only errorView and leaves the description
 * view and all other state as they are.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

class HandleErrorHideClickListener internal constructor(private val binding: HandleErrorRequestLayoutBinding) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        binding.errorView.visibility = View.GONE
    }
}
