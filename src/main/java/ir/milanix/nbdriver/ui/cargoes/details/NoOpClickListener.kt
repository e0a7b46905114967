/*
 * A click listener whose onClick ignores the view and does nothing.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
