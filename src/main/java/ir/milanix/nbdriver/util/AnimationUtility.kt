package ir.milanix.nbdriver.util

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

object AnimationUtility {

    /**
     * A blink: fades out and back in, repeating until the view's animation is cleared.
     */
    fun createAlphaAnimation(): Animation {
        val animation = AlphaAnimation(1f, 0.2f)
        animation.duration = 600
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        return animation
    }
}
