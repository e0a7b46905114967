/*
 * Tests the cargo details screen, reached by tapping the first row of the all-cargoes list. It
 * covers loading and pull-to-refresh, accept through the countdown warning, reject by agreeing
 * early, the owner dialog's dial intent, and the incomplete-profile error. The cargo's state is
 * read back from the backend through api, so the checks cover what was sent and not just what is
 * drawn.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.profile.EditProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Cargo details opened from a row of the all-cargoes list: load, refresh, accept and reject through
 * the countdown, the owner dialog.
 */
class CargoDetailsTest : AppTest() {

    private lateinit var home: HomeActivity

    @Before
    fun freshList() {
        // haveToRefresh lives on the class, not on an instance, so it outlives a test. It is reset
        // so that one test's value does not leak into the next.
        CargoesDetailFragment.haveToRefresh = false
    }

    /** Logs in, opens home and taps the first row of the all-cargoes list (the newest: cargo 10). */
    private fun openFirstCargo(mobile: String = "09121111111"): View {
        logIn(mobile)
        home = launchHome()
        val cargoes = shown<AllCargoesFragment>(home)
        // The list loads asynchronously, so row 0 is tapped only once the adapter has items.
        waitUntil { cargoes.cargoesAdapter.itemCount > 0 }
        clickRow(cargoes.binding.rvCargoes, 0, R.id.cargoItemRoot)
        val view = shown<CargoesDetailFragment>(home).requireView()
        // The id text reading 10 marks that the details have loaded, not merely that the fragment
        // is shown.
        waitUntil { text(view, R.id.txtCargoId) == "10" }
        return view
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Reads the cargo's currentState straight from the backend, bypassing the screen.
     */
    private fun state(id: Long) = runBlocking { api.cargoDetails(hashMapOf("id" to id)).content!!.currentState }

    /**
     * Advancing the main looper's clock runs its delayed tasks, which drives the countdown without
     * real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun detailsLoadAndRefresh() {
        val view = openFirstCargo()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvDestinations).adapter!!.itemCount)
        assertEquals("آزاد", text(view, R.id.txtCurrentStatusTitle))

        // The cargo is accepted elsewhere; pulling to refresh shows it.
        runBlocking { api.accept(10) }
        val pull = view.findViewById<SwipeRefreshLayout>(R.id.srlCargoDetail)
        // The listener field is private. Calling onRefresh on it directly acts like a pull, which
        // setRefreshing(true) would not trigger.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { text(view, R.id.txtCurrentStatusTitle) == "پذیرفته شده" }
    }

    @Test
    fun acceptAndRejectGoThroughTheCountdown() {
        val view = openFirstCargo()
        val warning = view.findViewById<View>(R.id.warningUi)

        // Closing the warning sends nothing.
        view.findViewById<View>(R.id.btnCancelCargo).performClick()
        warning.findViewById<View>(R.id.btnCancel).performClick()
        // Twelve seconds is past the countdown's end, so a state still at 100 shows that closing
        // the warning sent nothing.
        idle(12)
        assertEquals(100, state(10))

        // Accept: nothing goes before the countdown ends, then the accept goes by itself.
        view.findViewById<View>(R.id.btnCancelCargo).performClick()
        assertEquals(View.VISIBLE, warning.visibility)
        idle(5)
        // Five seconds in, the timer reads 5 and the state is still 100. Seven more seconds pass
        // the end, the accept goes out by itself, and the state becomes 120.
        assertEquals("5", text(warning, R.id.txtTimer))
        assertEquals(100, state(10))
        idle(7)
        waitUntil { text(view, R.id.txtCurrentStatusTitle) == "پذیرفته شده" }
        assertEquals(120, state(10))

        // Reject: agreeing sends it before the countdown ends.
        view.findViewById<View>(R.id.btCancel).performClick()
        // Agree sends the reject at once without waiting for the countdown, and the state returns
        // to 100.
        warning.findViewById<View>(R.id.btnAgree).performClick()
        waitUntil { text(view, R.id.txtCurrentStatusTitle) == "آزاد" }
        assertEquals(100, state(10))
    }

    @Test
    fun ownerDialogShowsTheOwnerAndDials() {
        val view = openFirstCargo()
        // The company owner block stays hidden for this cargo, and its factory owner button opens
        // the dialog.
        assertEquals(View.GONE, view.findViewById<View>(R.id.clCompanyCargoOwner).visibility)
        view.findViewById<View>(R.id.btnFactoryCargoOwner).performClick()
        val owner = shown<DetailCargoOwnersDialog>(home).requireView()
        assertEquals("واردات کالای جنوب", text(owner, R.id.txtPersonName))
        assertEquals("07655550707", text(owner, R.id.txtPersonMobile))

        owner.findViewById<View>(R.id.btnCallPersonMobile).performClick()
        // Robolectric records the dial intent instead of starting it, and nextStartedActivity
        // returns that intent.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:07655550707", dial.data.toString())
    }

    @Test
    fun acceptWithAnIncompleteProfileOffersEditProfile() {
        // This mobile logs in a driver whose profile is incomplete, as the error text below shows.
        val view = openFirstCargo("09122222222")
        view.findViewById<View>(R.id.btnCancelCargo).performClick()
        view.findViewById<View>(R.id.warningUi).findViewById<View>(R.id.btnAgree).performClick()
        val error = view.findViewById<View>(R.id.errorUi)
        waitUntil { error.findViewById<View>(R.id.btnEditProfile).visibility == View.VISIBLE }
        assertEquals("Complete your profile and car before taking cargoes", text(error, R.id.txtErrorText))
        assertEquals(View.GONE, error.findViewById<View>(R.id.btnContactUs).visibility)
        // The refused accept leaves the cargo at state 100.
        assertEquals(100, state(10))

        error.findViewById<View>(R.id.btnEditProfile).performClick()
        shown<EditProfileFragment>(home)
    }
}
