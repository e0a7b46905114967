/*
 * Singleton click listener with an empty onClick, so clicks do nothing.
 */
package ir.milanix.nbdriver.ui.auth

import android.view.View

internal object EmptyLoadingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
