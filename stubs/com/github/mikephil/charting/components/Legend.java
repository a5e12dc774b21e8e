// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls: charts keep
// the data and settings they are given and draw them plainly.
package com.github.mikephil.charting.components;

/** The chart's legend (kept as a setting; this stand-in draws none). */
public class Legend extends ComponentBase {
}
