/*
 * Covers the two support screens. Contact us is opened from the number screen without logging in.
 * The test checks validation first, then stops the backend so the send fails. It restarts the
 * backend on the same port and retries, expecting a dialog whose text includes 10001. The FAQ is
 * reached from the profile tab after logIn, and a tapped row must expand, which is checked after
 * laying the list out by hand.
 */
package ir.milanix.nbdriver.ui.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.MainActivity
import ir.milanix.nbdriver.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Contact us from the login screen, and the FAQ from the profile. */
class SupportTest : AppTest() {

    @Test
    fun aContactUsMessageIsSent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shown<MobileAuthFragment>(activity).requireView().findViewById<View>(R.id.tvContactUs).performClick()
        val view = shown<ContactUsFragment>(activity).requireView()
        val submit = view.findViewById<View>(R.id.btn_submit)
        // An empty form must fail on the description field before any dialog appears.
        submit.performClick()
        assertNotNull(view.findViewById<TextInputLayout>(R.id.et_description).error)
        assertNull(ShadowDialog.getLatestDialog())

        view.findViewById<EditText>(R.id.tieName).setText("رضا رضایی")
        view.findViewById<EditText>(R.id.tiePhoneNumber).setText("09123333333")
        view.findViewById<EditText>(R.id.tieDescription).setText("بار پیدا نمی کنم")
        // While the stand-in is down the screen offers a retry, which sends the message again.
        val port = backend.port()
        backend.stop()
        submit.performClick()
        val retry = view.findViewById<View>(R.id.btnRetry)
        waitUntil { retry.isShown }
        backend = BackendServer.start(port)
        retry.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The message is passed to assertTrue so that a failure shows what the dialog said.
        assertTrue(message, message.contains("10001"))
    }

    @Test
    fun theFaqIsListed() {
        logIn()
        val home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile_graph
        shown<ProfileFragment>(home).requireView().findViewById<View>(R.id.btnSupport).performClick()
        val list = shown<SupportFragment>(home).requireView().findViewById<RecyclerView>(R.id.rv_support)
        // The backend is expected to list three FAQ entries.
        waitUntil { list.adapter?.itemCount == 3 }

        clickRow(list, 1, R.id.row_support_item)
        // Measured and laid out by hand so holders are bound; the holder for row 1 must then exist
        // and show its expanded part.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 2000, 4000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("کد تحویل چیست؟", row.findViewById<TextView>(R.id.row_support_title).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.row_support_expanded).visibility)
    }
}
