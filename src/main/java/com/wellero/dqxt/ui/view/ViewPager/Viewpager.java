package com.wellero.dqxt.ui.view.ViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the label selection screen (a plain ViewPager under its own name for the layout).
 */
public class Viewpager extends ViewPager {

    public Viewpager(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from a layout.
     */
    public Viewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
