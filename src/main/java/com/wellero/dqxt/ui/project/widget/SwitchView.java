/*
 * Builds a horizontal row of text tabs, one per page of the given adapter, and keeps it in step
 * with a ViewPager. setViewPager makes the tabs from the adapter's page titles, wires each tap to
 * move the pager to that page, and registers a page listener that calls select. select colours the
 * tab at the given index and greys the others.
 */
package com.wellero.dqxt.ui.project.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab row over a ViewPager: one tab per page, titled by the adapter's page titles. Tapping a tab
 * shows its page, and paging marks the tab of the page shown.
 */
public class SwitchView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#3C7AF3");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    /**
     * Read inside the tab click lambdas, so it must be set before any tab can be tapped.
     */
    private ViewPager mViewPager;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        mViewPager = viewPager;
        // Clears tabs from an earlier call, so calling again rebuilds the row instead of appending
        // to it.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            final int page = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the row evenly: with 3 pages, each tab takes a third of
            // the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener fires only on later page changes, so the current page is marked here once:
        // a pager already on page 2 starts with tab 2 in the selected colour.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
