/*
 * Mutable property reference bound to one CargoesDetailFragment. It reads the fragment's timer
 * field in get and writes it in set.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

class CargoesDetailFragmentOnDestroyViewTimerReference(receiver: CargoesDetailFragment) :
    MutablePropertyReference0Impl(
        receiver,
        CargoesDetailFragment::class.java,
        "timer",
        "getTimer()Landroid/os/CountDownTimer;",
        0
    ) {
    override fun get() = (receiver as CargoesDetailFragment).timer
    /**
     * The non-null cast makes set throw when it is given null or anything that is not a
     * CountDownTimer.
     */
    override fun set(value: Any?) {
        (receiver as CargoesDetailFragment).timer = value as CountDownTimer
    }
}
