/*
 * Turns chart axis values into labels by truncating each value to an int and using it as an index
 * into the list; for example, 2.7 shows the third string.
 */
package com.wellero.dqxt.ui.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrs;

    public StringAxisValueFormatter(List<String> strs){
        mStrs = strs;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return mStrs.get((int) value);
    }
}
