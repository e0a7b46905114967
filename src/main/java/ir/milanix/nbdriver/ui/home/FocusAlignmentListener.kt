/*
 * Shared focus listener that left-aligns a view's text while it has focus and centres it
 * otherwise.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

object FocusAlignmentListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus)
            v.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        else
            v.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
