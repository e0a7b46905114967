package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The special cargoes tab against the backend stand-in. Chips as on the all-cargoes tab: active at
 * 0..8, selectable nine further on (product 15, car 16, transit 17).
 */
class SpecialCargoesTest : AppTest() {

    private val controllers = mutableListOf<ActivityController<*>>()
    private lateinit var list: SpecialCargoFragment

    @After
    fun closeActivities() {
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    @Test
    fun specialListShowsTheStandInsSpecialCargoesAndItsFiltersNarrowIt() {
        openSpecials()
        // Product iron with the pallet packaging: product and packaging each go to their own field.
        pickInSheet(15, 4, 8)
        shows(CargoesSendData(productId = 4, packageTypeId = 8))
        clickRow(list.binding.rvFilters, 6, R.id.ivCancelFilter)
        shows(CargoesSendData())
        // Car category truck (all types), then transit on top: the category stays.
        pickInSheet(16, 1, 0)
        shows(CargoesSendData(carCategoryId = 1, carTypeId = 0))
        clickRow(list.binding.rvFilters, 17, R.id.rootItem)
        shows(CargoesSendData(carCategoryId = 1, carTypeId = 0, isTransit = true))
    }

    @Test
    fun acceptingAfterTheCountdownAndIgnoringMoveASpecialCargo() {
        openSpecials()
        val accepted = list.cargoesAdapter.snapshot().items[0].id
        swipe(0, ItemTouchHelper.RIGHT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        waitUntil { runBlocking { api.active(CargoesSendData()) }.content!!.results.any { it.id == accepted } }
        shows(CargoesSendData())

        val ignored = list.cargoesAdapter.snapshot().items[0].id
        swipe(0, ItemTouchHelper.LEFT)
        list.binding.warningUi.btnAgree.performClick()
        waitUntil { specials(CargoesSendData()).results.none { it.id == ignored } }
        shows(CargoesSendData())
        assertFalse(list.cargoesAdapter.snapshot().items.any { it.id == ignored })
    }

    // ---- helpers ----

    private fun <T : Activity> track(controller: ActivityController<T>) = controller.also { controllers += it }

    /** Logs in, starts the app from its launcher and opens the special cargoes tab. */
    private fun openSpecials() {
        logIn()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = track(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)).setup().get()
        var next: Intent? = null
        waitUntil { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        val home = track(Robolectric.buildActivity(HomeActivity::class.java, next)).setup().get()
        shown<AllCargoesFragment>(home)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_special_cargoes_graph
        list = shown(home)
        shows(CargoesSendData())
    }

    private fun specials(data: CargoesSendData) = runBlocking { api.mySpecialCargoes(data) }.content!!

    /** Waits until the list shows what the stand-in lists as special for [data], with its count. */
    private fun shows(data: CargoesSendData) {
        val expected = specials(data)
        val ids = expected.results.map { it.id }
        // An empty list shows its empty text and the count 0.
        val count = if (ids.isEmpty()) "0" else expected.countFa
        try {
            waitUntil { list.cargoesAdapter.snapshot().items.map { it.id } == ids && list.binding.txtBarsCounts.text.toString() == count }
        } catch (e: AssertionError) {
            assertEquals(ids, list.cargoesAdapter.snapshot().items.map { it.id })
            assertEquals(count, list.binding.txtBarsCounts.text.toString())
        }
        assertEquals(ids.isEmpty(), list.binding.pagingExceptionLayout.textViewEmpty.visibility == View.VISIBLE)
    }

    /** Opens the sheet from chip [chip], taps the item [parentId] and then its child [childId]. */
    private fun pickInSheet(chip: Int, parentId: Int, childId: Int) {
        clickRow(list.binding.rvFilters, chip, R.id.rootItem)
        waitUntil { list.citiesCategoryAdapter.differ.currentList.any { it.id == parentId } && list.binding.rvCategory.visibility == View.VISIBLE }
        clickRow(list.binding.rvCategory, list.citiesCategoryAdapter.differ.currentList.indexOfFirst { it.id == parentId }, R.id.rootCategoryItem)
        waitUntil { list.binding.rvSubCategory.visibility == View.VISIBLE && list.citiesSubCategoryAdapter.differ.currentList.any { it.id == childId && it.parentId == parentId } }
        clickRow(list.binding.rvSubCategory, list.citiesSubCategoryAdapter.differ.currentList.indexOfFirst { it.id == childId }, R.id.rootCategoryItem)
    }

    /** Swipes the row at [position] through the swipe callback the list attached for [direction]. */
    private fun swipe(position: Int, direction: Int) {
        val rv = list.binding.rvCargoes
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1000, 4000)
        val holder = rv.findViewHolderForAdapterPosition(position)!!
        val field = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val callback = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().map { field.get(it) as ItemTouchHelper.Callback }
            .first { (it.getMovementFlags(rv, holder) shr 8) and direction != 0 }
        callback.onSwiped(holder, direction)
    }
}
