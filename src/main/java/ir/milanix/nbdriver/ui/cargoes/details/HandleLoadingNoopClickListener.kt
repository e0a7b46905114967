/*
 * A stateless click listener singleton whose onClick has an empty body.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

object HandleLoadingNoopClickListener : View.OnClickListener {
    override fun onClick(v: View?) { }
}
