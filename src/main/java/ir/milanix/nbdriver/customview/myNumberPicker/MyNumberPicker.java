/*
 * A NumberPicker whose layout-inflating constructors take the picker's range from the XML: the
 * unprefixed min and max attributes become its minimum and maximum, and each defaults to 0 when
 * absent.
 */
package ir.milanix.nbdriver.customview.myNumberPicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MyNumberPicker extends NumberPicker {
    Typeface typeface;

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributeSet(attrs);
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributeSet(attrs);
    }

    private void processAttributeSet(AttributeSet attrs) {
        // A null namespace matches only attributes written without a prefix, so min="1" is read
        // but a prefixed app:min is not.
        int minValue = attrs.getAttributeIntValue(null, "min", 0);
        setMinValue(minValue);
        int maxValue = attrs.getAttributeIntValue(null, "max", 0);
        setMaxValue(maxValue);
    }
}
