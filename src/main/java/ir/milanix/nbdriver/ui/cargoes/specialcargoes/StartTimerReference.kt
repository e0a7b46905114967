/*
 * Gives a mutable property reference to the timer property of SpecialCargoFragment. get reads it
 * from the receiver fragment, and set writes it back.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class StartTimerReference(fragment: SpecialCargoFragment) : MutablePropertyReference0Impl(
    fragment, SpecialCargoFragment::class.java, "timer", "getTimer()Landroid/os/CountDownTimer;", 0
) {
    override fun get(): Any? {
        return (receiver as SpecialCargoFragment).timer
    }

    /**
     * A value that is not a CountDownTimer, including null, fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as SpecialCargoFragment).timer = value as CountDownTimer
    }
}
