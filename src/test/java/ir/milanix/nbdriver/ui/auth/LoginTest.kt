/*
 * Runs the login flow from MainActivity against the backend that issues the codes, with
 * RECEIVE_SMS granted. askCode fills in the number screen and returns the code screen. The tests
 * read that screen's pin field to learn the issued code. startedActivity waits for the next
 * activity the app starts. The tests cover SMS auto-fill through a broadcast built by smsPdu,
 * refusal of a short number and a wrong code, and the countdown that gates Back, resend and
 * editing the number, with time advanced on the main looper.
 */
package ir.milanix.nbdriver.ui.auth

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.MainActivity
import ir.milanix.nbdriver.ui.profile.EditProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Logging in from the launcher: mobile number, SMS code, resend and edit. */
class LoginTest : AppTest() {

    private fun launch(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS)
        // The permission is granted before setup, since setup creates, starts and resumes the
        // activity in one go.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Types [mobile] on the number screen and waits for the code screen. */
    private fun askCode(activity: MainActivity, mobile: String): VerificationAuthFragment {
        val view = shown<MobileAuthFragment>(activity).requireView()
        view.findViewById<EditText>(R.id.titMobile).setText(mobile)
        view.findViewById<View>(R.id.bt_next).performClick()
        // The type argument comes from the return type, so shown waits for
        // VerificationAuthFragment.
        return shown(activity)
    }

    private fun startedActivity(activity: MainActivity): String {
        // Each read of nextStartedActivity removes the intent it returns, so the first non-null
        // one is kept in next.
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!.component!!.className
    }

    @Test
    fun theCodeArrivesBySmsAndLogsTheDriverIn() {
        val activity = launch()
        val pin = askCode(activity, "09121111111").requireView().findViewById<EditText>(R.id.et_pin)
        // The pin field holds the issued code; the test checks it has four digits, then clears it
        // so that only the SMS can fill it again.
        val code = pin.text.toString()
        assertEquals(4, code.length)
        pin.setText("")

        // Carries the extras an SMS_RECEIVED broadcast has: the raw PDUs under pdus and the 3GPP
        // format that SmsMessage needs to parse them.
        app.sendBroadcast(
            Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", arrayOf<Any>(smsPdu("Your code is $code")))
                .putExtra("format", "3gpp")
        )

        assertEquals(HomeActivity::class.java.name, startedActivity(activity))
        // The same code back in the field shows it was taken from the message text.
        assertEquals(code, pin.text.toString())
        assertTrue(activity.isFinishing)
        assertTrue(prefs.isLogin())
        assertEquals("علی", prefs.firstName)
    }

    @Test
    fun aBadNumberAndAWrongCodeAreRefusedAndAnIncompleteProfileGoesToEditProfile() {
        val activity = launch()
        val auth = shown<MobileAuthFragment>(activity).requireView()
        // Seven digits is too short, so the number's input layout must show an error.
        auth.findViewById<EditText>(R.id.titMobile).setText("0912222")
        auth.findViewById<View>(R.id.bt_next).performClick()
        assertNotNull(auth.findViewById<TextInputLayout>(R.id.et_mobile).error)

        val view = askCode(activity, "09122222222").requireView()
        val pin = view.findViewById<EditText>(R.id.et_pin)
        val next = view.findViewById<View>(R.id.bt_next)
        val code = pin.text.toString()
        // Adds one modulo 10000 and pads to four digits, so the guess always differs from the
        // issued code: 1234 becomes 1235, and 9999 becomes 0000.
        pin.setText(String.format("%04d", (code.toInt() + 1) % 10000))
        next.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "The code is wrong" }
        assertFalse(prefs.isLogin())
        assertFalse(next.isEnabled)

        pin.setText(code)
        next.performClick()
        // Driver 09122222222 has an incomplete profile on the backend, so the right code logs in
        // but opens EditProfileFragment instead of home.
        shown<EditProfileFragment>(activity)
        assertTrue(prefs.isLogin())
        assertFalse(prefs.profileCompleted)
    }

    @Test
    fun afterTheCountdownTheNumberIsEditedAndTheCodeResent() {
        val activity = launch()
        val first = askCode(activity, "09121111111")
        val resend = first.requireView().findViewById<View>(R.id.bt_reSendCode)
        // While the countdown runs, Back is held and neither button shows.
        activity.onBackPressed()
        assertSame(first, shown<VerificationAuthFragment>(activity))
        assertEquals(View.GONE, resend.visibility)
        // Advancing the main looper clock by 121 seconds lets the countdown run out, after which
        // the edit-number button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        first.requireView().findViewById<View>(R.id.bt_editMobile).performClick()

        // The number screen comes back with the number already filled in; askCode then asks for a
        // new code for it.
        val number = shown<MobileAuthFragment>(activity).requireView().findViewById<EditText>(R.id.titMobile)
        assertEquals("09121111111", number.text.toString())
        val view = askCode(activity, "09121111111").requireView()
        // The second countdown also runs out: resend must show, and tapping it hides it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        view.findViewById<View>(R.id.bt_reSendCode).apply {
            assertEquals(View.VISIBLE, visibility)
            performClick()
            waitUntil { visibility == View.GONE }
        }
        // Next with the code the screen now holds completes the login.
        view.findViewById<View>(R.id.bt_next).performClick()
        assertEquals(HomeActivity::class.java.name, startedActivity(activity))
    }

    /** An SMS-DELIVER PDU (3GPP, GSM 7-bit) carrying [text]; ASCII letters and digits only. */
    private fun smsPdu(text: String): ByteArray {
        // Packs the text as GSM 7-bit septets, low bits first: each char code is OR-ed above the
        // pending bits in acc, and every full byte is written out. For "ab" (0x61, 0x62), after a
        // 7 bits wait; after b acc is 0x3161 with 14 bits, so 0x61 is written and 0x31 with 6 bits
        // remains.
        val packed = ByteArrayOutputStream()
        var bits = 0
        var acc = 0
        for (c in text) {
            acc = acc or (c.code shl bits)
            bits += 7
            while (bits >= 8) {
                packed.write(acc and 0xFF)
                acc = acc ushr 8
                bits -= 8
            }
        }
        // Flushes the last partial byte; write keeps only the low 8 bits, and the unused top bits
        // stay zero.
        if (bits > 0) packed.write(acc)
        // No SMSC; deliver; sender "1000"; protocol 0, 7-bit; a time stamp; the length in septets.
        val header = intArrayOf(0x00, 0x04, 0x04, 0x81, 0x01, 0x00, 0x00, 0x00,
            0x52, 0x10, 0x10, 0x21, 0x43, 0x00, 0x00, text.length)
        // The header ends with the count of septets rather than bytes, as 7-bit user data
        // requires, and the packed bytes follow it.
        return header.map { it.toByte() }.toByteArray() + packed.toByteArray()
    }
}
