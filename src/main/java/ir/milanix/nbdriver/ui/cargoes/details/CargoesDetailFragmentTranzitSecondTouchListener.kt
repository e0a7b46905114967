package ir.milanix.nbdriver.ui.cargoes.details

import android.view.MotionEvent
import android.view.View

// Consumes every touch so the view ignores user input
object CargoesDetailFragmentTranzitSecondTouchListener : View.OnTouchListener {
    /**
     * Returning true marks each event handled, so the view never acts on it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
