/*
 * Dismiss handler for the success layout: a click hides successView and does nothing else, and no
 * callback runs.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

import ir.milanix.nbdriver.databinding.HandleSuccessRequestLayoutBinding

class HandleSuccessHideClickListener internal constructor(private val binding: HandleSuccessRequestLayoutBinding) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        binding.successView.visibility = View.GONE
    }
}
