/*
 * Drives the customer club screen from start to finish. openClub logs in, copies the server's
 * point balance into prefs the way the login screens would, launches home and reaches the club
 * through the profile tab. Each test then reads the reward lists through rewards, which waits for
 * an exact row count, and through rowView and rowText, which force a layout so that row views
 * exist. The tests check that applying a reward lowers both the shown score and
 * prefs.driverPoints, that a reward the driver cannot afford leaves both at 120, and that done
 * rewards and the points history appear on the second and third tabs.
 */
package ir.milanix.nbdriver.ui.customerClub

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomerClubTest : AppTest() {

    /** Logs in the seed driver (120 points) as the login screens save it and opens the club from the profile tab. */
    private fun openClub(beforeStart: () -> Unit = {}): Pair<HomeActivity, CustomerClubFragment> {
        // The login result carries the driver's point balance, which is written to prefs below
        // before any screen starts.
        val content = logIn()
        // Runs after login with the session in place and before the home activity exists, so a
        // test can change server state through api that the screens will load.
        beforeStart()
        prefs.driverPoints = content.payload!!.user.point
        val home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile_graph
        // The club opens only through the profile tab's container; shown then returns it as the
        // pair's second value.
        shown<ProfileFragment>(home).requireView().findViewById<View>(R.id.customerClubContainer).performClick()
        return home to shown(home)
    }

    private fun TextView.string() = text.toString()

    /**
     * Waits for itemCount to equal count exactly, so a list that settles on a different size keeps
     * the wait going.
     */
    private fun rewards(fragment: Fragment, count: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvRewards)
        waitUntil { list.adapter?.itemCount == count }
        return list
    }

    /** The view [id] of row [position], laid out. */
    private fun <T : View> rowView(list: RecyclerView, position: Int, id: Int): T {
        // A RecyclerView in a test has no size until it is measured and laid out, so it binds no
        // rows and findViewHolderForAdapterPosition returns null; 2000 by 4000 px gives room for
        // the rows read here.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 2000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    private fun rowText(list: RecyclerView, position: Int, id: Int) = rowView<TextView>(list, position, id).string()

    @Test
    fun appliedRewardLowersThePoints() {
        val (home, club) = openClub()
        val score = club.requireView().findViewById<TextView>(R.id.txtCustomerClubScore)
        assertEquals("120", score.string())
        val list = rewards(shown<RewardFragment>(home), 4)

        // The first reward costs 50 points.
        clickRow(list, 0, R.id.btnEditProfile)
        // 120 points less the 50 of the first reward gives 70; the score updates after the server
        // answers, hence the wait.
        waitUntil { score.string() == "70" }
        // prefs keeps the same balance as a Long.
        assertEquals(70L, prefs.driverPoints)
        // Claimed: the reloaded list no longer offers it.
        waitUntil { !rowView<View>(list, 0, R.id.btnEditProfile).isEnabled }
    }

    @Test
    fun rewardNeedingMorePointsIsRefused() {
        val (home, club) = openClub()
        val rewardFragment = shown<RewardFragment>(home)
        val list = rewards(rewardFragment, 4)
        // The third reward needs 1000 points.
        clickRow(list, 2, R.id.btnEditProfile)
        val error = rewardFragment.requireView().findViewById<TextView>(R.id.txtErrorText)
        // The refusal appears in the reward fragment's error text, not on the club screen.
        waitUntil { error.string().startsWith("Not enough points") }
        // After a refusal both the shown score and the stored balance remain at 120.
        assertEquals("120", club.requireView().findViewById<TextView>(R.id.txtCustomerClubScore).string())
        assertEquals(120L, prefs.driverPoints)
    }

    @Test
    fun doneRewardsAndPointsHistoryAreListed() {
        // A reward received earlier (100 points), through the app's service.
        val (home, club) = openClub { assertTrue(runBlocking { api.applyReward(hashMapOf("id" to "r2")) }.successful) }
        val tabs = club.requireView().findViewById<TabLayout>(R.id.intro_tab_layout)

        // Tab 1 holds the done rewards and tab 2 the points history; selecting a tab makes its
        // fragment the one shown.
        tabs.getTabAt(1)!!.select()
        val done = rewards(shown<DoneRewardFragment>(home), 1)
        assertEquals("شارژ سیم کارت", rowText(done, 0, R.id.txtTitle))
        // Only the code's prefix is asserted; the rest of the code is not compared.
        assertTrue(rowText(done, 0, R.id.txtDiscountCode).startsWith("NB-"))

        tabs.getTabAt(2)!!.select()
        // Three history rows: the 100 points spent on the earlier reward, plus two earned entries.
        // The decrease icon is visible for spending and gone for earnings.
        val history = rewards(shown<HistoryOfRewardsFragment>(home), 3)
        // Newest first: the 100 points spent, then the two earned.
        assertEquals("100", rowText(history, 0, R.id.txtPoint))
        assertEquals(View.VISIBLE, rowView<View>(history, 0, R.id.ivDecrease).visibility)
        assertEquals("تحویل بار ۱۲", rowText(history, 1, R.id.txtTitle))
        assertEquals(View.GONE, rowView<View>(history, 1, R.id.ivDecrease).visibility)
    }
}
