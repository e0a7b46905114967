/*
 * Converts between Persian calendar dates and Julian day numbers using only arithmetic.
 * persianToJulian counts days from fixed offsets. julianToPersian reverses it: it finds the cycle
 * and the year, then calls persianToJulian twice to get the month and the day.
 */
package ir.milanix.nbdriver.customview.persianCalendar;

public class PersianCalendarUtils {
    // Months are zero-based here.
    public static long persianToJulian(long PersianYear, int PersianMonth, int PersianDay)

    {
        long Epbase = PersianYear - (474);
        long Epyear = (474 + ceil(Epbase, (long) 2820));
        // Months before 7 add 31 days each and later months add 30 plus 6; for example (475, 0, 1)
        // gives 1 + 0 + 173010 + 115 + 0 + 1948320 = 2121446.
        return PersianDay + ((PersianMonth < 7) ? PersianMonth * 31 : (PersianMonth * 30) + 6) + (Epyear - 1) * 365 + (long) Math.floor(((682 * Epyear - 110) / 2816d)) + (long) Math.floor(Epbase / 2820d) * 1029983 + 1948320;
    }

    /**
     * Floored remainder in [0, mod) for a positive mod, so ceil(-1, 2820) returns 2819.
     */
    public static long ceil(double value, double mod) {
        return (long) (value - (mod * Math.floor(value / mod)));
    }

    public static boolean isPersianLeapYear(int persianYear) {
        long result = (682 * (474 + ceil((persianYear - (474)), (long) 2820) + 38));
        return ceil(result, (long) 2816) < 682L;
    }

    public static long julianToPersian(long julianDay) {
        long leap = 0;
        long remain;
        long gap = julianDay - persianToJulian(475, 0, 1);
        long cycle = (long) Math.floor((double) gap / (double) 1029983);
        remain = ceil((double) gap, (double) 1029983);
        long year;
        if (remain == 1029982)
            leap = 2820;
        else {
            leap = (long) Math.floor(((double) remain * 2816 + 1031337) / 1028522);
        }
        year = (cycle * 2820 + 474 + leap);
        long firstday = persianToJulian(year, 0, 1);

        long otherdays = (julianDay + 1 - firstday);

        // Zero-based month from the one-based day of the year in otherdays; for example day 1
        // gives ceil(1/31 - 1) = 0.
        long month = (long) Math.ceil(((otherdays) > 186 ? ((double) otherdays - 6) / 30d : (double) otherdays / 31d) - 1);

        long day = (long) (julianDay - (persianToJulian(year, (int) month, 1)) + 1);
        // year, month and day packed into one value
        return (year << 16) |
                (month << 8) |
                (day);
    }
}
