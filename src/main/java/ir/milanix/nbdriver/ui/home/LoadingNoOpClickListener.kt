/*
 * Shared single click listener whose onClick does nothing.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

object LoadingNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
