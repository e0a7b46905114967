/*
 * Converts between Gregorian and Persian dates with integer arithmetic and holds one Persian date
 * for display. Both directions pass through a day count: gregorianToJulianDay and
 * julianDayToGregorian map Gregorian dates to and from it. calendarOfYear gives each Persian
 * year's leap status and the March day on which it begins, and month and day offsets are counted
 * from that day. Instances are immutable, and no input is range-checked.
 */
package ir.milanix.nbdriver.customview.persianCalendar;

import java.util.Calendar;
import java.util.Locale;

/**
 * A Persian (Jalali) date. Months run from 1 (Farvardin) to 12 (Esfand).
 */
public class PersianDate {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;

    public PersianDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
    }

    /**
     * Today's date in the device's time zone.
     */
    public static PersianDate today() {
        // Calendar.MONTH counts from 0, hence the plus one.
        Calendar calendar = Calendar.getInstance();
        return fromGregorian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 31 days in the first six months, 30 in the next five, and 29 or 30 in Esfand.
     */
    public static int daysInMonth(int persianYear, int persianMonth) {
        if (persianMonth <= 6) return 31;
        if (persianMonth <= 11) return 30;
        return isLeapYear(persianYear) ? 30 : 29;
    }

    public static boolean isLeapYear(int persianYear) {
        return calendarOfYear(persianYear)[0] == 0;
    }

    /**
     * The Gregorian date as {year, month (1 to 12), day}.
     */
    public static int[] toGregorian(int persianYear, int persianMonth, int persianDay) {
        int[] calendar = calendarOfYear(persianYear);
        // Counts from the year's first day, on the March day from calendarOfYear. The offset adds
        // 31 for each earlier month, then takes one back for each month past the seventh, since
        // months from Mehr on have 30 days: month 8, day 1 gives 7*31 - 1*1 + 0 = 216 = 6*31 + 30.
        int julianDay = gregorianToJulianDay(calendar[1], 3, calendar[2])
                + (persianMonth - 1) * 31 - (persianMonth / 7) * (persianMonth - 7) + persianDay - 1;
        return julianDayToGregorian(julianDay);
    }

    public static PersianDate fromGregorian(int year, int month, int day) {
        int julianDay = gregorianToJulianDay(year, month, day);
        int persianYear = year - 621;
        int[] calendar = calendarOfYear(persianYear);
        // k is the number of days since that year's 1 Farvardin; k from 0 to 185 falls in the six
        // 31-day months, e.g. k = 40 gives month 2, day 10.
        int k = julianDay - gregorianToJulianDay(year, 3, calendar[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new PersianDate(persianYear, 1 + k / 31, k % 31 + 1);
            }
            k -= 186;
        } else {
            // Before the new year the date lies in the previous year's second half: 179 days run
            // from its 1 Mehr to its end, one more when that year was a leap year, which
            // calendar[0] == 1 shows. k = -1 gives 178, month 12, day 29; with the leap day, 179
            // gives month 12, day 30.
            persianYear -= 1;
            k += 179;
            if (calendar[0] == 1) k += 1;
        }
        return new PersianDate(persianYear, 7 + k / 30, k % 30 + 1);
    }

    /**
     * Borkowski's arithmetic of the Persian calendar, valid for the years -61 to 3177: returns
     * {years since the last leap year (0 means a leap year), the Gregorian year in which the
     * Persian year starts, the day of March on which it starts}.
     */
    private static int[] calendarOfYear(int persianYear) {
        // persianYear must lie below the last entry; the loop stops at the first break above the
        // year, leaving previousBreak as the one at or below it and jump as the span between them.
        int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
                2192, 2262, 2324, 2394, 2456, 3178};
        int gregorianYear = persianYear + 621;
        int leapPersian = -14;
        int previousBreak = breaks[0];
        int jump = 0;
        for (int i = 1; i < breaks.length; i++) {
            int nextBreak = breaks[i];
            jump = nextBreak - previousBreak;
            if (persianYear < nextBreak) break;
            leapPersian += jump / 33 * 8 + (jump % 33) / 4;
            previousBreak = nextBreak;
        }
        int n = persianYear - previousBreak;
        leapPersian += n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapPersian += 1;
        int leapGregorian = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapPersian - leapGregorian;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = (((n + 1) % 33) - 1) % 4;
        // Java's % keeps the sign, so when n + 1 is a multiple of 33 the result is -1, which is
        // read as four years since the last leap year.
        if (leap == -1) leap = 4;
        return new int[]{leap, gregorianYear, march};
    }

    private static int gregorianToJulianDay(int year, int month, int day) {
        int d = (year + (month - 8) / 6 + 100100) * 1461 / 4
                + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408;
        return d - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int[] julianDayToGregorian(int julianDay) {
        int j = 4 * julianDay + 139361631;
        j = j + (4 * julianDay + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int day = (i % 153) / 5 + 1;
        int month = (i / 153) % 12 + 1;
        int year = j / 1461 - 100100 + (8 - month) / 6;
        return new int[]{year, month, day};
    }

    public static String monthName(int persianMonth) {
        // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return MONTH_NAMES[persianMonth - 1];
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    public String getPersianMonthName() {
        return monthName(persianMonth);
    }

    /**
     * For example "1403/02/05".
     */
    public String getPersianShortDate() {
        // Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, "%04d/%02d/%02d", persianYear, persianMonth, persianDay);
    }
}
