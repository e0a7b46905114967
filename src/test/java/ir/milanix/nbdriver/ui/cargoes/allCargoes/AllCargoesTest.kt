/*
 * Exercises the all-cargoes list end to end and compares it each time with the backend's answer
 * for the same CargoesSendData. openList logs in and runs the launcher, so the splash fills Room,
 * then opens HomeActivity with the intent the splash started. Each activity controller goes
 * through track, so closeActivities can tear them down. Filters are set through chips, sheets,
 * dialogs and pickers. shows waits until the adapter's ids and the count text match the backend.
 * Swipes reach the list's ItemTouchHelper callbacks by reflection to accept or ignore cargoes.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.NumberPicker
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.CargoesSortOrderFilterDialog
import ir.milanix.nbdriver.ui.cargoes.filters.DateOfCargoFilterFragment
import ir.milanix.nbdriver.ui.cargoes.filters.TypeOfCargoFilterFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The all-cargoes tab, driven from the app's start against the backend stand-in. Chips: the active
 * ones at 0..8 (type, origin, destination, date, ton, price, product, car, transit), the selectable
 * ones nine further on.
 */
class AllCargoesTest : AppTest() {

    /**
     * Holds each controller built through track, in creation order, for teardown.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Reassigned whenever the fragment is looked up again, since the helpers read list.
     */
    private lateinit var list: AllCargoesFragment

    @After
    fun closeActivities() {
        // Reversed so the newest activity is torn down first; activities already destroyed are
        // skipped, so destroy never runs twice.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    @Test
    fun listPagesThroughTheStandInsCargoesWithTheirCount() {
        openList()
        val expected = assigned(CargoesSendData())
        // Showing the rows asks for the next page; the stand-in answers it empty, and the footer
        // shows the end.
        layOut(list.binding.rvCargoes)
        // The last adapter of the ConcatAdapter is taken as the load-state footer;
        // endOfPaginationReached shows that the empty next page arrived.
        val footer = (list.binding.rvCargoes.adapter as ConcatAdapter).adapters.last() as LoadStateAdapter<*>
        waitUntil { footer.loadState.endOfPaginationReached }
        // snapshot holds only loaded items, so matching the backend's ids means no extra rows were
        // added.
        assertEquals(expected.results.map { it.id }, list.cargoesAdapter.snapshot().items.map { it.id })
        assertEquals(expected.countFa, list.binding.txtBarsCounts.text.toString())
        val firstRow = list.binding.rvCargoes.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(expected.results[0].productName, firstRow.findViewById<android.widget.TextView>(R.id.txtProductName).text.toString())
        // Back from another tab, the recreated view shows the same rows and count.
        val tabs = home().findViewById<BottomNavigationView>(R.id.bottom_nav)
        tabs.selectedItemId = R.id.nav_messages_graph
        shown<MessagesFragment>(home())
        tabs.selectedItemId = R.id.nav_all_cargoes_graph
        list = shown(home())
        shows(CargoesSendData())
    }

    @Test
    fun sheetFiltersNarrowTheListAndClearingAChipWidensIt() {
        openList()
        // Origin: state Tehran, then the city Tehran.
        pickInSheet(10, 1, 101)
        shows(CargoesSendData(originCityId = 101))
        assertEquals("تهران", chipText(1))
        // Car: category truck, then its type.
        pickInSheet(16, 1, 11)
        shows(CargoesSendData(originCityId = 101, carCategoryId = 1, carTypeId = 11))
        // Clearing the origin chip keeps the car filter.
        clickRow(list.binding.rvFilters, 1, R.id.ivCancelFilter)
        shows(CargoesSendData(carCategoryId = 1, carTypeId = 11))
        // Product: iron, then the "all" packaging item.
        pickInSheet(15, 4, 0)
        shows(CargoesSendData(carCategoryId = 1, carTypeId = 11, productId = 4, packageTypeId = 0))
    }

    @Test
    fun priceAndTonRangesNarrowTheList() {
        openList()
        // Chip 14 is price, 5 plus nine; its sheet lists 41 categories.
        clickRow(list.binding.rvFilters, 14, R.id.rootItem)
        waitUntil { list.priceCategoryAdapter.itemCount == 41 }
        clickRow(list.binding.rvPriceCategory, 5, R.id.root_category_item)
        waitUntil { list.priceSubCategoryAdapter.itemCount > 0 }
        // The sub item is found by its title; category 5 with sub item 40 must send the range
        // 5,000,000 to 40,000,000.
        clickRow(list.binding.rvPriceSubCategory, list.priceSubCategoryAdapter.differ.currentList.indexOfFirst { it.title == "40" }, R.id.root_category_item)
        shows(CargoesSendData(minAmount = 5_000_000, maxAmount = 40_000_000))
        // Active chip 5 is price.
        clickRow(list.binding.rvFilters, 5, R.id.ivCancelFilter)
        shows(CargoesSendData())
        // Weight from 20 ton with the open end.
        clickRow(list.binding.rvFilters, 13, R.id.rootItem)
        waitUntil { list.priceCategoryAdapter.itemCount == 41 }
        clickRow(list.binding.rvPriceCategory, 20, R.id.root_category_item)
        waitUntil { list.priceSubCategoryAdapter.itemCount > 0 }
        clickRow(list.binding.rvPriceSubCategory, list.priceSubCategoryAdapter.itemCount - 1, R.id.root_category_item)
        shows(CargoesSendData(minWeight = 20.0))
    }

    @Test
    fun cargoTypeDateAndTransitNarrowTheList() {
        openList()
        // Cargo type: the business categories the splash stored in Room.
        clickRow(list.binding.rvFilters, 9, R.id.rootItem)
        val type = shown<TypeOfCargoFilterFragment>(home())
        waitUntil { type.requireView().findViewById<View>(R.id.clCargoHeavy).visibility == View.VISIBLE }
        type.requireView().findViewById<View>(R.id.clCargoHeavy).performClick()
        // The heavy-cargo item must send businessCategory 0.
        shows(CargoesSendData(businessCategory = 0))
        clickRow(list.binding.rvFilters, 0, R.id.ivCancelFilter)
        shows(CargoesSendData())
        // Transit posts its filter from the chip itself.
        clickRow(list.binding.rvFilters, 17, R.id.rootItem)
        shows(CargoesSendData(isTransit = true))
        clickRow(list.binding.rvFilters, 8, R.id.ivCancelFilter)
        shows(CargoesSendData())
        // Loading date 1404/04/10, which is 2025-07-01.
        clickRow(list.binding.rvFilters, 12, R.id.rootItem)
        val date = shown<DateOfCargoFilterFragment>(home())
        val pickers = date.requireView().findViewById<android.view.ViewGroup>(R.id.persianDatePicker)
        // The picker children at 2, 1 and 0 take year, month and day, set through scroll so the
        // change listeners fire.
        scroll(pickers.getChildAt(2) as NumberPicker, 1404)
        scroll(pickers.getChildAt(1) as NumberPicker, 4)
        scroll(pickers.getChildAt(0) as NumberPicker, 10)
        date.requireView().findViewById<View>(R.id.btnChoose).performClick()
        // The day is sent as midnight in ISO form and shown on active chip 3 in the Persian
        // format.
        shows(CargoesSendData(shouldLoadAt = "2025-07-01T00:00"))
        assertEquals("1404/04/10", chipText(3))
    }

    @Test
    fun eachSortOrderOrdersTheList() {
        // Permissions and a last known fix are set before the list opens, so option cl4 can send
        // these coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.70; longitude = 51.40; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        openList()
        // Each option must send its own sortOrder; only cl4 also sends the latitude and longitude.
        for ((option, order) in listOf(R.id.cl3 to 130, R.id.cl2 to 120, R.id.cl1 to 110)) {
            sortBy(option)
            shows(CargoesSendData(sortOrder = order))
        }
        sortBy(R.id.cl4)
        shows(CargoesSendData(sortOrder = 140, latitude = 35.70, longitude = 51.40))
    }

    @Test
    fun keywordSearchNarrowsTheListAndDismissWidensIt() {
        openList()
        list.binding.etSearchAll.setText("کامیون")
        // The Done editor action starts the search.
        list.binding.etSearchAll.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shows(CargoesSendData(keyword = "کامیون"))
        list.binding.searchImagesLayout.ivDismissSearch.performClick()
        shows(CargoesSendData())
    }

    @Test
    fun acceptingAfterTheCountdownAndIgnoringMoveTheCargo() {
        openList()
        // Swiping the first row right shows the warning; nothing is tapped, so the countdown
        // decides.
        val accepted = list.cargoesAdapter.snapshot().items[0].id
        swipe(0, ItemTouchHelper.RIGHT)
        assertEquals(View.VISIBLE, list.binding.warningUi.warningView.visibility)
        // Nobody answers: the countdown runs out and accepts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        // Waits until the backend lists the cargo as active; the list must then reload without it.
        waitUntil { runBlocking { api.active(CargoesSendData()) }.content!!.results.any { it.id == accepted } }
        shows(CargoesSendData())
        assertFalse(list.cargoesAdapter.snapshot().items.any { it.id == accepted })

        val ignored = list.cargoesAdapter.snapshot().items[0].id
        // Swiping left and agreeing ignores the cargo; once the backend drops it, the list must
        // follow.
        swipe(0, ItemTouchHelper.LEFT)
        list.binding.warningUi.btnAgree.performClick()
        waitUntil { assigned(CargoesSendData()).results.none { it.id == ignored } }
        shows(CargoesSendData())
        assertFalse(list.cargoesAdapter.snapshot().items.any { it.id == ignored })
    }

    @Test
    fun acceptingWithAnIncompleteProfileShowsTheStandInsError() {
        logIn("09122222222")
        // Opens HomeActivity directly, without the launcher, for driver 09122222222, whose profile
        // the backend treats as incomplete.
        list = shown(track(Robolectric.buildActivity(HomeActivity::class.java)).setup().get())
        shows(CargoesSendData())
        val cargo = list.cargoesAdapter.snapshot().items[0].id
        swipe(0, ItemTouchHelper.RIGHT)
        list.binding.warningUi.btnAgree.performClick()
        // The refusal shows in the list's error view with the backend's text, and the cargo is
        // neither made active nor removed from the list.
        waitUntil { list.binding.errorUi.ivError.visibility == View.VISIBLE }
        assertEquals("Complete your profile and car before taking cargoes", list.binding.errorUi.txtErrorText.text.toString())
        assertTrue(runBlocking { api.active(CargoesSendData()) }.content!!.results.none { it.id == cargo })
        assertTrue(list.cargoesAdapter.snapshot().items.any { it.id == cargo })
    }

    // ---- helpers ----

    private fun <T : Activity> track(controller: ActivityController<T>) = controller.also { controllers += it }

    /**
     * Valid only after list is set; the fragment's activity is the home screen.
     */
    private fun home(): HomeActivity = list.requireActivity() as HomeActivity

    /** Logs in, starts the app from its launcher (the splash stores the business categories) and waits for the list. */
    private fun openList() {
        logIn()
        // The launcher intent is resolved from the package, so the activity the manifest marks as
        // launcher is the one started.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = track(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)).setup().get()
        var next: Intent? = null
        // The first activity the splash starts is reused as the HomeActivity intent, so home opens
        // with the same extras.
        waitUntil { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        list = shown(track(Robolectric.buildActivity(HomeActivity::class.java, next)).setup().get())
        shows(CargoesSendData())
    }

    /**
     * The backend's answer for the same filters is the expected result; content!! fails if it has
     * none.
     */
    private fun assigned(data: CargoesSendData) = runBlocking { api.allCargoes(data) }.content!!

    /** Waits until the list shows what the stand-in lists for [data], with its count. */
    private fun shows(data: CargoesSendData) {
        val expected = assigned(data)
        val ids = expected.results.map { it.id }
        // An empty list shows its empty text and the count 0.
        val count = if (ids.isEmpty()) "0" else expected.countFa
        // waitUntil throws AssertionError on timeout; asserting each value again in the catch
        // turns that timeout into a message showing the expected and actual ids or count.
        try {
            waitUntil { list.cargoesAdapter.snapshot().items.map { it.id } == ids && list.binding.txtBarsCounts.text.toString() == count }
        } catch (e: AssertionError) {
            assertEquals(ids, list.cargoesAdapter.snapshot().items.map { it.id })
            assertEquals(count, list.binding.txtBarsCounts.text.toString())
        }
        // The empty-list text must show exactly when the backend returned no rows.
        assertEquals(ids.isEmpty(), list.binding.pagingExceptionLayout.textViewEmpty.visibility == View.VISIBLE)
    }

    /**
     * Text of the chip at [position] as the filter adapter currently holds it.
     */
    private fun chipText(position: Int) = list.filterAdapter.differ.currentList[position].text

    /** Opens the sheet from chip [chip], taps the item [parentId] and then its child [childId]. */
    private fun pickInSheet(chip: Int, parentId: Int, childId: Int) {
        clickRow(list.binding.rvFilters, chip, R.id.rootItem)
        // Waits until the sheet's parent list is visible and holds parentId, then taps it at the
        // position found by id.
        waitUntil { list.citiesCategoryAdapter.differ.currentList.any { it.id == parentId } && list.binding.rvCategory.visibility == View.VISIBLE }
        clickRow(list.binding.rvCategory, list.citiesCategoryAdapter.differ.currentList.indexOfFirst { it.id == parentId }, R.id.rootCategoryItem)
        // The child list must hold childId under parentId, so a child list left over from another
        // parent is never tapped.
        waitUntil { list.binding.rvSubCategory.visibility == View.VISIBLE && list.citiesSubCategoryAdapter.differ.currentList.any { it.id == childId && it.parentId == parentId } }
        clickRow(list.binding.rvSubCategory, list.citiesSubCategoryAdapter.differ.currentList.indexOfFirst { it.id == childId }, R.id.rootCategoryItem)
    }

    private fun sortBy(option: Int) {
        list.binding.viewSortFilter.performClick()
        val dialog = shown<CargoesSortOrderFilterDialog>(home())
        dialog.requireView().findViewById<View>(option).performClick()
        // Choosing an option must close the dialog: the wait ends when no
        // CargoesSortOrderFilterDialog is left in the fragment manager.
        waitUntil { fragments(home().supportFragmentManager).none { it is CargoesSortOrderFilterDialog } }
    }

    /** Turns a picker as a finger does, so its change listener hears of it. */
    private fun scroll(picker: NumberPicker, value: Int) {
        // The private setValueInternal(value, true) is called by reflection; true makes the picker
        // notify its change listener.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    /** Swipes the row at [position] through the swipe callback the list attached for [direction]. */
    private fun swipe(position: Int, direction: Int) {
        val rv = list.binding.rvCargoes
        // Laid out first so the holder at position exists.
        layOut(rv)
        val holder = rv.findViewHolderForAdapterPosition(position)!!
        // mCallback is ItemTouchHelper's private callback field, read on each helper attached as
        // an item decoration.
        val field = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val callback = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().map { field.get(it) as ItemTouchHelper.Callback }
            .first { (it.getMovementFlags(rv, holder) shr 8) and direction != 0 }
        // onSwiped is called directly, without a touch gesture, so the list reacts as to a
        // finished swipe.
        callback.onSwiped(holder, direction)
    }

    private fun layOut(rv: RecyclerView) {
        // Exact 1000 by 4000 specs let the RecyclerView bind its holders without a window.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1000, 4000)
    }
}
