/*
 * Stateless click listener for the success layout; a click on it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

object HandleSuccessNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
