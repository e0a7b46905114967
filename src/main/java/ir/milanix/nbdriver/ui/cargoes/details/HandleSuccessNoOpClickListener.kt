/*
 * Singleton click listener with an empty onClick, so clicks have no effect.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

private object HandleSuccessNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
