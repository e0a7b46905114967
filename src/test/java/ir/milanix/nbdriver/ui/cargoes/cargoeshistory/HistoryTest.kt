package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter
import ir.milanix.nbdriver.ui.cargoes.details.CargoesDetailFragment
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The history tab against the backend stand-in: the active and archived lists, their keyword search
 * and status filter, and opening a cargo. Seed driver 1 has cargo 11 accepted and cargo 12 delivered.
 */
class HistoryTest : AppTest() {

    private lateinit var home: HomeActivity

    private fun openHistory(): HistoryFragment {
        home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_history_cargoes_graph
        return shown(home)
    }

    /** Taps the pager's tab [position] (0 active, 1 archived). */
    private fun selectTab(position: Int) {
        shown<HistoryViewPagerFragment>(home).requireView().findViewById<TabLayout>(R.id.intro_tab_layout)
            .getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun openArchive(): ArchivedFragment {
        selectTab(1)
        return shown(home)
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_cargoes)

    private fun Fragment.ids(): List<Long> {
        val adapter = (list().adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
            .filterIsInstance<CargoesAdapter>().single()
        return adapter.snapshot().items.map { it.id }.sorted()
    }

    private fun Fragment.waitForIds(vararg ids: Long) = waitUntil { ids() == ids.toList() }

    private fun Fragment.chip(position: Int) =
        (requireView().findViewById<RecyclerView>(R.id.rvFilters).adapter as FilterAdapter).differ.currentList[position]

    /** Types [keyword] in the list's search box and taps its search icon. */
    private fun Fragment.search(keyword: String) {
        requireView().findViewById<EditText>(R.id.etSearchAll).setText(keyword)
        requireView().findViewById<View>(R.id.searchImagesLayout).findViewById<View>(R.id.ivSearch).performClick()
    }

    private fun Fragment.clearSearch() =
        requireView().findViewById<View>(R.id.searchImagesLayout).findViewById<View>(R.id.ivDismissSearch).performClick()

    /** Taps the status chip, the status at [row] of its sheet, and the sheet's apply row. */
    private fun Fragment.filterByStatus(row: Int) {
        clickRow(requireView().findViewById(R.id.rvFilters), 0, R.id.rootItem)
        clickRow(requireView().findViewById(R.id.rvStateCategory), row, R.id.rootCategoryItem)
        clickRow(requireView().findViewById(R.id.rvStateSubCategory), 0, R.id.rootCategoryItem)
    }

    @Test
    fun activeAndArchivedTabsListTheDriversCargoes() {
        logIn()
        runBlocking { api.accept(1) }
        openHistory().waitForIds(1, 11)
        openArchive().waitForIds(12)
    }

    @Test
    fun keywordAndStatusNarrowTheActiveList() {
        logIn()
        runBlocking { api.reserve(hashMapOf<String, Any>("cargoId" to 3, "businessCategory" to 1)) }
        val active = openHistory()
        active.waitForIds(3, 11)

        active.search("سیمان")
        active.waitForIds(11)
        active.clearSearch()
        active.waitForIds(3, 11)

        // Status "accepted" (the app's 150) leaves out the reserved cargo; its chip moves to the
        // active block with the status' name; cancelling it widens the list again.
        active.filterByStatus(0)
        active.waitForIds(11)
        assertEquals(listOf(false, true, "پذیرش شده"), listOf(active.chip(0).isVisible, active.chip(10).isVisible, active.chip(10).text))
        clickRow(active.requireView().findViewById(R.id.rvFilters), 10, R.id.ivCancelFilter)
        active.waitForIds(3, 11)
        assertEquals(listOf(true, false), listOf(active.chip(0).isVisible, active.chip(10).isVisible))
    }

    @Test
    fun keywordAndStatusNarrowTheArchiveAndOnlyTheShownTabActs() {
        logIn()
        runBlocking { api.accept(1); api.reject(1) }
        val active = openHistory()
        active.waitForIds(11)
        val archive = openArchive()
        archive.waitForIds(1, 12)

        archive.search("گندم")
        archive.waitForIds(12)
        archive.clearSearch()
        archive.waitForIds(1, 12)

        // Status "rejected" (the app's 160); the active tab, not shown, keeps its chips and list.
        archive.filterByStatus(2)
        archive.waitForIds(1)
        assertEquals(listOf(false, true), listOf(archive.chip(0).isVisible, archive.chip(10).isVisible))
        assertEquals(listOf(true, false), listOf(active.chip(0).isVisible, active.chip(10).isVisible))
        assertEquals(listOf(11L), active.ids())

        // Back on the active tab, its transit chip narrows its list; the archive, not shown, keeps its chip.
        selectTab(0)
        clickRow(active.requireView().findViewById(R.id.rvFilters), 9, R.id.rootItem)
        active.waitForIds()
        assertEquals(listOf(false, true, true), listOf(active.chip(9).isVisible, active.chip(19).isVisible, archive.chip(9).isVisible))
    }

    @Test
    fun aCargoOpensItsDetailsAndBackReturnsToTheList() {
        logIn()
        val active = openHistory()
        active.waitForIds(11)
        val list = active.list()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 2000, 4000)
        // The whole row is the cargo's button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(11L, shown<CargoesDetailFragment>(home).args.cargoId)

        // Back leads to the pager again, with its tabs and list.
        home.onBackPressed()
        shown<HistoryFragment>(home).waitForIds(11)
    }
}
