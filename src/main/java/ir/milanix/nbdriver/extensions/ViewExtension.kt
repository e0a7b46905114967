package ir.milanix.nbdriver.extensions

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

/**
 * The press feedback of a button: any running animation is dropped and the view shrinks a little
 * and springs back.
 */
fun View.resetApplyAnimation() {
    resetDefaultAnimation()
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80).start()
    }.start()
}

/**
 * Cancels any running animation and puts the view back at its normal size.
 */
fun View.resetDefaultAnimation() {
    animate().cancel()
    scaleX = 1f
    scaleY = 1f
}

/**
 * Darkens the image, marking its option as the picked one.
 */
fun ImageView.applyDarkFilter() {
    setColorFilter(Color.argb(120, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
}

/**
 * Removes the filter applyDarkFilter set.
 */
fun ImageView.removeFilter() {
    clearColorFilter()
}
