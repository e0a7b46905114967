/*
 * Stateless click listener for the loading layout; a click on it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

object HandleLoadingNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
