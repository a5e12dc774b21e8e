package com.wellero.dqxt.helper.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists inside a scrolling parent: wrapped in an unbounded height it
 * measures all its items, so the list takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        // The one-argument constructor gives a vertical, non-reversed layout.
        super(context);
        // Auto-measure lays out every item when the parent gives an unbounded height.
        setAutoMeasureEnabled(true);
    }
}
