/*
 * Tests the messages tab: the list of driver 1's messages, expanding one, type and category
 * filters chosen through dialogs, the keyword search, a search after a failed first load, and
 * saving state while a filter dialog is open. Message order is read from the MessageAdapter's
 * current list and matched by waitForIds. Chips are read from the FilterAdapter's differ list.
 * Filters are applied by tapping a chip, finding the dialog fragment it opens and clicking the row
 * whose name matches.
 */
package ir.milanix.nbdriver.ui.messages

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.message.SendMessageContent
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The messages tab against the backend stand-in: the list, expanding a message, and the filters. */
class MessagesTest : AppTest() {

    /**
     * Set each time the tab is opened, and read by the getters below.
     */
    private lateinit var screen: MessagesFragment
    /**
     * Getters look the view up on every call, so they follow the fragment's current view.
     */
    private val messages get() = screen.requireView().findViewById<RecyclerView>(R.id.rvMessages)
    private val chips get() = screen.requireView().findViewById<RecyclerView>(R.id.rvFilters)

    /** Driver 1 sees the general messages and its own, newest first. */
    private fun openMessages() {
        logIn()
        val home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_messages_graph
        screen = shown(home)
        waitForIds("m4", "m2", "m1", "m3")
    }

    /**
     * Null while the list has no MessageAdapter yet, so waitForIds keeps waiting instead of
     * failing on a cast.
     */
    private fun ids() = (messages.adapter as? MessageAdapter)?.currentList?.map { it.id }

    /**
     * List equality, so both the ids and their order must match.
     */
    private fun waitForIds(vararg ids: String) = waitUntil { ids() == ids.toList() }

    private fun chip(position: Int) = (chips.adapter as FilterAdapter).differ.currentList[position]

    /** Taps the chip at [position] and, in the dialog it opens, the row named [name]. */
    private inline fun <reified T : Fragment> filterBy(position: Int, name: String) {
        clickRow(chips, position, R.id.rootItem)
        // The reified T selects which dialog fragment shown looks for; first throws if no row has
        // the given name.
        val rows = shown<T>(screen.requireActivity()).requireView().findViewById<RecyclerView>(R.id.rvFilters)
        (0 until rows.adapter!!.itemCount).map { row(rows, it) }
            .first { it.findViewById<TextView>(R.id.txtFilterName).text == name }.performClick()
    }

    /** The view of row [position] of [list] as it is bound now. */
    private fun row(list: RecyclerView, position: Int): View {
        // requestLayout forces the layout pass to run again even at an unchanged size, so rows
        // rebound after a data change are laid out before being read.
        list.requestLayout()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 2000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A message counts as expanded only when its body has no line limit; any other maxLines counts
     * as collapsed.
     */
    private fun expanded(position: Int) = row(messages, position).findViewById<TextView>(R.id.txtBody).maxLines == Int.MAX_VALUE

    @Test
    fun expandingAMessageShowsItAndMarksItSeen() {
        openMessages()
        assertFalse(expanded(0))
        clickRow(messages, 0, R.id.rootItem)
        assertTrue(expanded(0))
        // Expanding the top message, m4, is expected to mark it seen on the server, which the wait
        // checks through the API.
        waitUntil {
            runBlocking { api.messages(SendMessageContent()) }.content!!.contents.first { it.id == "m4" }.isSeen
        }
    }

    @Test
    fun typeFilterNarrowsTheListAndCancellingItWidensIt() {
        openMessages()
        // The last message is expanded when the filter leaves one message.
        clickRow(messages, 3, R.id.rootItem)
        // Chip 2 opens the type dialog; after the choice, chip 0 shows the picked type and chip 2
        // is hidden.
        filterBy<MessageTypeFilterDialog>(2, "مالی")
        waitForIds("m2")
        assertEquals(listOf(true, "مالی", false), listOf(chip(0).isVisible, chip(0).text, chip(2).isVisible))
        clickRow(messages, 0, R.id.rootItem)
        assertTrue(expanded(0))
        // Exactly one item decoration stays on the list after the filter.
        assertEquals(1, messages.itemDecorationCount)

        // Cancelling on chip 0 drops the type filter and restores the full list and the chips.
        clickRow(chips, 0, R.id.ivCancelFilter)
        waitForIds("m4", "m2", "m1", "m3")
        assertEquals(listOf(false, true), listOf(chip(0).isVisible, chip(2).isVisible))
    }

    @Test
    fun categoryAndTypedKeywordNarrowTogetherAndDismissingTheKeywordWidens() {
        openMessages()
        // Chip 3 opens the category dialog, and chip 1 then shows the chosen category.
        filterBy<MessageCategoryFilterDialog>(3, "اطلاعیه")
        waitForIds("m4", "m1")
        assertEquals(listOf(true, "اطلاعیه"), listOf(chip(1).isVisible, chip(1).text))

        val search = screen.requireView().findViewById<EditText>(R.id.etSearchAll)
        search.setText("پایانه")
        // The search waits for two seconds without typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The keyword narrows within the category, leaving only m4.
        waitForIds("m4")

        // Dismissing clears only the keyword; the category filter stays, so m4 and m1 return.
        screen.requireView().findViewById<View>(R.id.ivDismissSearch).performClick()
        waitForIds("m4", "m1")
    }

    @Test
    fun aSearchAfterTheListFailedToLoadStillSearches() {
        logIn()
        // The port is kept so the server can be started again at the address the app is already
        // set up for.
        val port = backend.port()
        // Stopped before the home activity starts, so the first load of the list fails.
        backend.stop()
        val home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_messages_graph
        screen = shown(home)
        val empty = screen.requireView().findViewById<TextView>(R.id.txtEmptyList)
        waitUntil { empty.isShown }
        // No filter chips were set up, and the search goes on without them.
        backend = BackendServer.start(port)
        logIn()
        screen.requireView().findViewById<EditText>(R.id.etSearchAll).setText("پایانه")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitForIds("m4")
    }

    @Test
    fun theScreenStateCanBeSavedWhileAFilterDialogIsOpen() {
        openMessages()
        clickRow(chips, 2, R.id.rootItem)
        val dialog = shown<MessageTypeFilterDialog>(screen.requireActivity())
        // As the system does when the app goes to the background or turns: the saved state is parcelled.
        val state = Bundle()
        // Saves the activity's state while the dialog is showing.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dialog.requireActivity(), state)
        // Writing the bundle to a Parcel throws if any saved value cannot be parcelled, so
        // finishing without an exception is the check.
        Parcel.obtain().writeBundle(state)
    }
}
