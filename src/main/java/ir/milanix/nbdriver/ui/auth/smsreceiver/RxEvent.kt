package ir.milanix.nbdriver.ui.auth.smsreceiver

class RxEvent {
    /**
     * A verification code read from an incoming SMS.
     */
    data class EventAddSms(val smsCode: String)
}
