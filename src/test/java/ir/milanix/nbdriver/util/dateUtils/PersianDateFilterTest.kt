package ir.milanix.nbdriver.util.dateUtils

import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.customview.persianCalendar.PersianDatePicker
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.filters.DateOfCargoFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The loading-date filter: the Persian date picked becomes the Gregorian date the list is asked for. */
class PersianDateFilterTest : AppTest() {

    /** Opens the loading-date chip of [screen], picks the Persian date and chooses it. */
    private fun pick(screen: AllCargoesFragment, year: Int, month: Int, day: Int): String? {
        clickRow(screen.requireView().findViewById<RecyclerView>(R.id.rvFilters), 3, R.id.rootItem)
        val dialog = shown<DateOfCargoFilterFragment>(screen.requireActivity())
        val picker = dialog.requireView().findViewById<PersianDatePicker>(R.id.persianDatePicker)
        // Day, month and year pickers from left to right; the year first, as it bounds the days.
        for ((index, value) in listOf(2 to year, 1 to month, 0 to day)) {
            val numbers = picker.getChildAt(index) as NumberPicker
            val old = numbers.value
            numbers.value = value
            shadowOf(numbers).onValueChangeListener.onValueChange(numbers, old, value)
        }
        dialog.requireView().findViewById<View>(R.id.btnChoose).performClick()
        waitUntil { dialog.view == null }
        return screen.cargoesSendData.shouldLoadAt
    }

    @Test
    fun aPickedPersianDateFiltersByItsGregorianDate() {
        logIn()
        val screen = shown<AllCargoesFragment>(launchHome())
        // 11 Dey 1403 is the last day of 2024; 30 Esfand of the leap year 1403 is the day before Nowruz 1404.
        assertEquals("2024-12-31T00:00", pick(screen, 1403, 10, 11))
        assertEquals("2025-03-20T00:00", pick(screen, 1403, 12, 30))
        assertEquals("2025-03-21T00:00", pick(screen, 1404, 1, 1))
    }
}
