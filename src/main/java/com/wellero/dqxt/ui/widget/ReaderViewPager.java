package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the question screens, one question a page (a plain ViewPager under its own name for
 * the layouts).
 */
public class ReaderViewPager extends ViewPager {

    public ReaderViewPager(Context context) {
        super(context);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        // This constructor is the one used when the pager is inflated from a layout.
        super(context, attrs);
    }
}
