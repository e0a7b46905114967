/*
 * Stateless click listener; a click on it has no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.view.View

object OnViewCreatedNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
