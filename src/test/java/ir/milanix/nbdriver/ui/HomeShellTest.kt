/*
 * Checks the home activity's shell around its fragments, using logIn and launchHome from AppTest.
 * Tabs are switched by setting selectedItemId on the bottom bar, and shown<T> resolves the
 * fragment each step expects. Together these trace each tab's back stack and the bar's visibility
 * across switches. Network changes are simulated through the shadow ConnectivityManager. Token
 * expiry is simulated by overwriting the prefs tokens before launch, and the outcome is read from
 * prefs, EventBus events and the shown dialogs.
 */
package ir.milanix.nbdriver.ui

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.eventbus.RefreshTokenEvent
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment
import ir.milanix.nbdriver.ui.profile.ProfileFragment
import ir.milanix.nbdriver.ui.profile.SpecialFacilitiesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home shell: tabs with their own back stacks, the offline banner, and session expiry. */
class HomeShellTest : AppTest() {

    /**
     * Finds the bottom bar of the given home screen; its visibility tells whether a tab's start
     * screen is showing.
     */
    private fun HomeActivity.tabs() = findViewById<BottomNavigationView>(R.id.bottom_nav)

    @Test
    fun eachTabKeepsItsBackStackAndShowsTheBarOnItsStartScreen() {
        logIn()
        val home = launchHome()
        val tabs = home.tabs()
        shown<AllCargoesFragment>(home)
        assertEquals(View.VISIBLE, tabs.visibility)

        // Setting selectedItemId acts as a tap on that tab.
        tabs.selectedItemId = R.id.nav_profile_graph
        shown<ProfileFragment>(home).requireView().findViewById<View>(R.id.btnSpecials).performClick()
        shown<SpecialFacilitiesFragment>(home)
        // A sub-screen hides the bar.
        assertEquals(View.GONE, tabs.visibility)

        tabs.selectedItemId = R.id.nav_messages_graph
        shown<MessagesFragment>(home)
        assertEquals(View.VISIBLE, tabs.visibility)

        // Back on the profile tab, its sub-screen is still open; back returns to its start.
        tabs.selectedItemId = R.id.nav_profile_graph
        shown<SpecialFacilitiesFragment>(home)
        // Back must pop the profile tab's own stack rather than leave the activity, since
        // SpecialFacilitiesFragment was opened inside that tab.
        home.onBackPressed()
        shown<ProfileFragment>(home)
        assertEquals(View.VISIBLE, tabs.visibility)

        // The remaining tabs are checked only for their start screen and a visible bar.
        tabs.selectedItemId = R.id.nav_history_cargoes_graph
        shown<HistoryFragment>(home)
        assertEquals(View.VISIBLE, tabs.visibility)
        tabs.selectedItemId = R.id.nav_special_cargoes_graph
        shown<SpecialCargoFragment>(home)
        assertEquals(View.VISIBLE, tabs.visibility)
    }

    @Test
    fun theOfflineBannerShowsWhileTheNetworkIsDown() {
        logIn()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The network and its info are captured before going offline, because both are needed to
        // restore the connection; activeNetwork!! fails fast if there is no default network.
        val network = connectivity.activeNetwork!!
        val activeInfo = connectivity.activeNetworkInfo
        // The home screen opens offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val home = launchHome()
        val banner = home.findViewById<TextView>(R.id.txtIsNetworkAvailable)
        waitUntil { banner.visibility == View.VISIBLE }

        // The info is restored before the callbacks run, so a check of activeNetworkInfo inside
        // onAvailable already sees a connection; the test invokes every registered callback
        // itself.
        shadowOf(connectivity).setActiveNetworkInfo(activeInfo)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { banner.visibility == View.GONE }
        // Both the banner text and its container view follow the network state.
        assertEquals(View.GONE, home.findViewById<View>(R.id.isNetworkAvailable).visibility)

        // Going offline uses the same order: info cleared first, then onLost on every callback.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        waitUntil { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.isNetworkAvailable).visibility)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallGoesOn() {
        logIn()
        // Saved to prove that the refresh token was rotated too, not only the access token.
        val refreshToken = prefs.refreshToken
        // A token the stand-in doesn't know, as after it expired.
        prefs.token = "expired-token"
        // Registered before launch so a RefreshTokenEvent posted while the first page loads is
        // caught, and unregistered once rows arrive.
        EventBus.getDefault().register(this)
        val home = launchHome()
        val list = shown<AllCargoesFragment>(home)
        // Rows in the adapter show that the call refused for the unknown token went through after
        // the refresh.
        waitUntil { list.cargoesAdapter.itemCount > 0 }
        EventBus.getDefault().unregister(this)
        assertNotEquals("expired-token", prefs.token)
        assertNotEquals(refreshToken, prefs.refreshToken)
        // An empty list means no session-end event was posted during a successful refresh.
        assertEquals(emptyList<RefreshTokenEvent>(), sessionEnds)
    }

    /**
     * JUnit builds a new test instance per test, so this list starts empty each time.
     */
    private val sessionEnds = mutableListOf<RefreshTokenEvent>()

    @Subscribe
    fun onSessionEnd(event: RefreshTokenEvent) {
        sessionEnds += event
    }

    @Test
    fun aRefusedRefreshEndsAtTheLoginScreen() {
        logIn()
        // The refresh token is unknown to the backend as well, so the refresh itself is refused.
        prefs.token = "expired-token"
        prefs.refreshToken = "expired-refresh-token"
        val home = launchHome()
        // The dialog shows the stand-in's reason.
        var dialog: AlertDialog? = null
        // Searches every shown AlertDialog for a visible one with this message; a dialog without a
        // message view yields the text "null" and never matches.
        waitUntil {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() ==
                    "The refresh token is not valid; log in again"
            }
            dialog != null
        }

        // The positive button ends the session: the activity finishes, MainActivity starts next,
        // and prefs are cleared except for deviceId.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { home.isFinishing }
        // nextStartedActivity returns the oldest queued start intent and removes it from the
        // shadow.
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(prefs.isLogin)
        assertEquals("", prefs.refreshToken)
        assertEquals("robolectric-device", prefs.deviceId)
        assertTrue(home.isFinishing)
    }
}
