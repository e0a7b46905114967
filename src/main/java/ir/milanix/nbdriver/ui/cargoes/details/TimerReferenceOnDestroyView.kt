/*
 * Exposes one dialog's timer as a mutable property reference named timer. Its get and set go
 * straight to that dialog's field.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the dialog's timer property.
internal class TimerReferenceOnDestroyView(dialog: AddressDetailDialog) :
    MutablePropertyReference0Impl(
        dialog,
        AddressDetailDialog::class.java,
        "timer",
        "getTimer()Landroid/os/CountDownTimer;",
        0
    ) {
    override fun get(): Any {
        return (receiver as AddressDetailDialog).timer
    }

    /**
     * The cast throws if the value is null or is not a CountDownTimer.
     */
    override fun set(value: Any?) {
        (receiver as AddressDetailDialog).timer = value as CountDownTimer
    }
}
