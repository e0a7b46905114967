/*
 * Stateless click listener that does nothing. Setting it still makes the view clickable.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

object CargoesDetailFragmentTimerNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
