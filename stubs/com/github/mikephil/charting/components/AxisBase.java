// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls: charts keep
// the data and settings they are given and draw them plainly.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** The settings shared by both axes. */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mValueFormatter;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    /**
     * Only stores the value; MPAndroidChart's setGranularity also turns granularity on.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    /**
     * Stores any count as given; MPAndroidChart's setLabelCount clamps it to between 2 and 25.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public Float getAxisMinimumSet() {
        return mAxisMinimum;
    }

    public Float getAxisMaximumSet() {
        return mAxisMaximum;
    }
}
