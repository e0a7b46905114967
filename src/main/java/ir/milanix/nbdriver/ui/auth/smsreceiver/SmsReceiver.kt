package ir.milanix.nbdriver.ui.auth.smsreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

/**
 * Reads incoming SMS messages and publishes the first run of four or more digits in them as the
 * verification code.
 */
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val body = Telephony.Sms.Intents.getMessagesFromIntent(intent)
            ?.joinToString("") { it?.messageBody ?: "" } ?: return
        val code = Regex("\\d{4,}").find(body)?.value ?: return
        RxBus.publish(RxEvent.EventAddSms(code))
    }
}
