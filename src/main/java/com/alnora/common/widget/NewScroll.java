/*
 * Reports each vertical scroll offset to a single listener after the normal scroll handling, for
 * example to fade a title bar in by scrollY.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports its vertical scroll position (for title bars that fade in).
 */
public class NewScroll extends NestedScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public NewScroll(Context context) {
        super(context);
    }

    public NewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new top offset in pixels, and horizontal changes are ignored. Without a
        // listener nothing is reported, and setting a new one replaces the old.
        if (onScrollListener != null) onScrollListener.onScroll(t);
    }
}
