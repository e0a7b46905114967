/*
 * Drives the cargo request flow on Robolectric from the home screen's all-cargoes list to the
 * request list. It picks an origin and several destinations from the state and city sheets and
 * deletes one. It sets a date through the Persian date picker, submits, and checks the row shown
 * for the request. Every activity is built through a controller kept in a list, which the @After
 * hook tears down.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.customview.persianCalendar.PersianDate
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.filters.DateOfCargoFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class CargoRequestTest : AppTest() {

    /**
     * Holds each ActivityController that openHome builds, in launch order, so closeActivities can
     * tear them down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeActivities() {
        // Reversed so HomeActivity is torn down before the launcher that started it. Activities
        // already destroyed are skipped so their lifecycle is not driven past destroy.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    @Test
    fun aRequestWithOriginDestinationsAndDateReachesTheRequestList() {
        val home = openHome()
        shown<AllCargoesFragment>(home).binding.fabCargoRequest.performClick()
        val request = shown<CargoRequestFragment>(home)
        val view = request.requireView()
        view.findViewById<View>(R.id.btnPickOrigin).performClick()
        // Picks the origin: state 1, then city 101, each found by id once its list has loaded.
        pickCity(request, 1, 101)
        // Each destination needs its own tap on the add button before the sheet is used, which
        // gives three destinations here.
        view.findViewById<View>(R.id.btnAddDestination).performClick()
        pickCity(request, 2, 201)
        view.findViewById<View>(R.id.btnAddDestination).performClick()
        pickCity(request, 3, 301)
        view.findViewById<View>(R.id.btnAddDestination).performClick()
        pickCity(request, 4, 401)
        // The picked destinations are listed on the screen; one is deleted again.
        val destinations = view.findViewById<RecyclerView>(R.id.rvDestinations)
        // Deletes the third of the three destinations (adapter position 2), leaving the first two
        // in the order they were added.
        clickRow(destinations, 2, R.id.btnDelete)
        // A layout pass makes the RecyclerView bind its rows, so that
        // findViewHolderForAdapterPosition finds holders below.
        destinations.layout(0, 0, 2000, 4000)
        assertEquals(listOf("اصفهان", "شیراز"), (0 until destinations.adapter!!.itemCount).map {
            destinations.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtDestinationCityName).text.toString()
        })

        view.findViewById<View>(R.id.btnPickDate).performClick()
        val date = shown<DateOfCargoFilterFragment>(home)
        val pickers = date.requireView().findViewById<ViewGroup>(R.id.persianDatePicker)
        // The assertions on txtPickedDate and txtDummyDate show that child 1 is the month and
        // child 0 is the day. The month is set before the day.
        scroll(pickers.getChildAt(1) as NumberPicker, 10)
        scroll(pickers.getChildAt(0) as NumberPicker, 5)
        date.requireView().findViewById<View>(R.id.btnChoose).performClick()
        // The date labels update after the picker sheet closes, so the test waits for them instead
        // of checking at once.
        waitUntil { view.findViewById<TextView>(R.id.txtPickedDate).text.toString() == PersianDate.monthName(10) }
        assertEquals("5", view.findViewById<TextView>(R.id.txtDummyDate).text.toString())

        view.findViewById<View>(R.id.btnSubmitRequest).performClick()
        val requests = shown<RequestCargoListFragment>(home)
        // The list fills asynchronously after submit, so rows are read once the adapter has an
        // item.
        waitUntil { requests.requestCargoAdapter.itemCount > 0 }
        val rows = requests.requireView().findViewById<RecyclerView>(R.id.rvRequestCargoes)
        // Measuring at exact sizes and then laying out binds the holders, so row 0 can be fetched.
        rows.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        rows.layout(0, 0, 1000, 4000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("تهران، تهران", row.findViewById<TextView>(R.id.btnPickedOrigin).text.toString())
        // Each destination shows two names separated by a comma, and destinations are separated by
        // a dash. Only the two remaining destinations appear.
        assertEquals("اصفهان، اصفهان - فارس، شیراز", row.findViewById<TextView>(R.id.txtDummyDestinations2).text.toString())
        assertEquals("5 " + PersianDate.monthName(10), row.findViewById<TextView>(R.id.btnPickDate).text.toString())

        // Back on the request screen, its new view lists the destinations again.
        home.onBackPressed()
        // Back pops the request list, and the same fragment instance gets a new view. Waiting for
        // a different view object proves the view was recreated, and the destination count must
        // survive that.
        waitUntil { request.view != null && request.view !== view }
        assertEquals(2, request.requireView().findViewById<RecyclerView>(R.id.rvDestinations).adapter?.itemCount)
    }

    /** Taps the state [stateId] in the request's sheet and then its city [cityId]. */
    private fun pickCity(request: CargoRequestFragment, stateId: Int, cityId: Int) {
        val view = request.requireView()
        // States load into the sheet asynchronously. The row index is looked up only after the id
        // appears, so indexOfFirst cannot return -1 here.
        waitUntil { request.statesCategoryAdapter.differ.currentList.any { it.id == stateId } }
        clickRow(view.findViewById(R.id.rvCategory), request.statesCategoryAdapter.differ.currentList.indexOfFirst { it.id == stateId }, R.id.rootCategoryItem)
        // Tapping a state loads its cities into the second list, which the test waits for in the
        // same way.
        waitUntil { request.citiesCategoryAdapter.differ.currentList.any { it.id == cityId } }
        clickRow(view.findViewById(R.id.rvSubCategory), request.citiesCategoryAdapter.differ.currentList.indexOfFirst { it.id == cityId }, R.id.rootCategoryItem)
    }

    /** Turns a picker as a finger does, so its change listener hears of it. */
    private fun scroll(picker: NumberPicker, value: Int) {
        // The private setValueInternal, called with notify set to true, fires the
        // OnValueChangeListener. A plain setValue does not fire it.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    private fun openHome(): HomeActivity {
        logIn()
        // The package's launch intent names the launcher activity, so the test starts where a user
        // would rather than at HomeActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .also { controllers += it }.setup().get()
        var next: Intent? = null
        // The launcher starts the next activity asynchronously. The loop waits for that intent
        // from the shadow and keeps it to build HomeActivity.
        waitUntil { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(HomeActivity::class.java, next).also { controllers += it }.setup().get()
    }
}
