/*
 * Shows three NumberPickers for the day, month and year of a Persian date and reports the chosen
 * date. Each change runs onPickerChanged, which first fits the day range to the chosen year and
 * month and then calls the listener; getDisplayPersianDate reads the three values at any time.
 */
package ir.milanix.nbdriver.customview.persianCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Year, month and day pickers for a Persian date; it starts at today's date.
 */
public class PersianDatePicker extends LinearLayout {

    /**
     * Called with the year, the month (1 to 12) and the day after any picker changes.
     */
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    /**
     * Years offered on each side of the current one: with today in 1403, the picker runs from 1393
     * to 1413.
     */
    private static final int YEAR_RANGE = 10;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateChangedListener onDateChangedListener;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PersianDate today = PersianDate.today();

        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(today.getPersianYear() - YEAR_RANGE);
        yearPicker.setMaxValue(today.getPersianYear() + YEAR_RANGE);
        yearPicker.setValue(today.getPersianYear());

        monthPicker = new NumberPicker(context);
        String[] monthNames = new String[12];
        for (int month = 1; month <= 12; month++) {
            monthNames[month - 1] = PersianDate.monthName(month);
        }
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Names are for display only; the value stays 1 to 12, which is what onPickerChanged and
        // getDisplayPersianDate read.
        monthPicker.setDisplayedValues(monthNames);
        monthPicker.setValue(today.getPersianMonth());

        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(PersianDate.daysInMonth(today.getPersianYear(), today.getPersianMonth()));
        dayPicker.setValue(today.getPersianDay());

        // Day, month and year from left to right.
        addView(dayPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(monthPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(yearPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Listeners are attached after the initial setValue calls, so building the view fires no
        // callback; one lambda serves all three pickers because each change recomputes from all
        // three values.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> onPickerChanged();
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
    }

    private void onPickerChanged() {
        // Esfand has 29 days outside leap years, months 7 to 11 have 30; the day is clamped.
        dayPicker.setMaxValue(PersianDate.daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        // Null until setOnDateChangedListener is called, and it can be set back to null.
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        }
    }

    /**
     * Built fresh from the pickers on each call, so it reflects the clamped day.
     */
    public PersianDate getDisplayPersianDate() {
        return new PersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }
}
