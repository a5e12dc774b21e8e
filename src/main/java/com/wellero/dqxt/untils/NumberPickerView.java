package com.wellero.dqxt.untils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Wheel picker over displayed values (NumberPicker), with the colours of the divider, the other
 * values and the selected value.
 */
public class NumberPickerView extends NumberPicker {

    private int dividerColor;
    private int normalTextColor;
    private int selectedTextColor;

    public NumberPickerView(Context context) {
        super(context);
        // Blocks focus on the inner text field, so the value can't be edited by keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
        invalidate();
    }

    /**
     * Colours the value in the middle (the picker's own text field).
     */
    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        // The middle value is drawn by the picker's own EditText child, so its colour is set
        // there. The other values are not touched here.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
            }
        }
        invalidate();
    }

    /**
     * Moves the wheel to the value (kept within min and max).
     */
    public void smoothScrollToValue(int value) {
        // Out-of-range values are clamped first: with max 10, a value of 15 goes to 10.
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), value)));
    }
}
