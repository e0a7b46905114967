/*
 * Singleton click listener whose onClick ignores every click.
 */
package ir.milanix.nbdriver.ui.auth

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
