package ir.milanix.nbdriver.util.dateUtils

import ir.milanix.nbdriver.customview.persianCalendar.PersianDate
import java.util.Locale

/**
 * Converts a Persian (Jalali) date to the Gregorian (Miladi) calendar. toString gives the last
 * converted date as "yyyy-MM-dd" with ASCII digits.
 */
class PersianAndMiladiDate {

    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * month runs from 1 (Farvardin) to 12 (Esfand).
     */
    fun PersianToGregorian(persianYear: Int, persianMonth: Int, persianDay: Int) {
        val gregorian = PersianDate.toGregorian(persianYear, persianMonth, persianDay)
        year = gregorian[0]
        month = gregorian[1]
        day = gregorian[2]
    }

    override fun toString(): String {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
    }
}
