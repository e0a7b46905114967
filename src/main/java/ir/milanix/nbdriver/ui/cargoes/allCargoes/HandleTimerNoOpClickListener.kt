/*
 * Stateless click listener for the timer view; a click on it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

object HandleTimerNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
