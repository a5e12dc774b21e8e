// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls: charts keep
// the data and settings they are given and draw them plainly.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis position into its label. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
