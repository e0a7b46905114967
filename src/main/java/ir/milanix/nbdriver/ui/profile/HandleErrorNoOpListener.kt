/*
 * A single shared click listener whose onClick does nothing.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View

internal object HandleErrorNoOpListener : View.OnClickListener
{
    override fun onClick(v: View?) = Unit
}
