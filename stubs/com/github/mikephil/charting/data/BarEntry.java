// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls: charts keep
// the data and settings they are given and draw them plainly.
package com.github.mikephil.charting.data;

/** One bar: a single value, or stacked values whose sum is its y. */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0;
        if (vals != null) for (float v : vals) sum += v;
        return sum;
    }

    /** The stacked values, or null for a single-value bar. */
    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }
}
