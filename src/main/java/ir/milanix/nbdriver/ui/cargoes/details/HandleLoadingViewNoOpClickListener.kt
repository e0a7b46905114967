/*
 * Shared singleton click listener whose onClick ignores every click.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

internal object HandleLoadingViewNoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
