/*
 * Click listener that ignores every click and holds no state.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.view.View

internal object TimerNoOpListener : View.OnClickListener {

    override fun onClick(view: View) {

    }
}
