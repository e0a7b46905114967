/*
 * The same mutable reference to AllCargoesFragment.timer: get returns the fragment's current
 * timer, and set stores a new one.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the fragment's timer property
internal class TimerReferenceOnStart(fragment: AllCargoesFragment) :
    MutablePropertyReference0Impl(
        fragment,
        AllCargoesFragment::class.java,
        "timer",
        "getTimer()Landroid/os/CountDownTimer;",
        0
    ) {
    override fun get(): Any? = (receiver as AllCargoesFragment).timer

    /**
     * A null value or a value that is not a timer fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as AllCargoesFragment).timer = value as CountDownTimer
    }
}
