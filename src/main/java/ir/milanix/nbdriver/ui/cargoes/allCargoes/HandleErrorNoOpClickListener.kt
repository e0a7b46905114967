/*
 * Stateless click listener for the error layout; a click on it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

object HandleErrorNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
