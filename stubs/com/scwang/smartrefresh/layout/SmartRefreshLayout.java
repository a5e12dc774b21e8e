// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written from this app's calls:
// pull-to-refresh over its content, built on the support SwipeRefreshLayout. Children from the layout
// or addView() go into one content frame; a pull calls the OnRefreshListener and the state stays
// Refreshing until finishRefresh().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Every child goes into one FrameLayout inside a SwipeRefreshLayout, so the only header is the
 * swipe spinner. A pull sets the state to Refreshing and calls the listener. finishRefresh() hides
 * the spinner and sets the state back to None. This stub has no load-more, no header choice and no
 * timeout.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final SwipeRefreshLayout mSwipe;
    private final FrameLayout mContent;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipe = new SwipeRefreshLayout(context);
        mContent = new FrameLayout(context);
        mSwipe.addView(mContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.addView(mSwipe, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // the pull only starts when no scrolling view inside can scroll up any more
        mSwipe.setOnChildScrollUpCallback((parent, child) -> canScrollUp(mContent));
        mSwipe.setOnRefreshListener(() -> {
            mState = RefreshState.Refreshing;
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        });
    }

    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (canScrollUp(group.getChildAt(i))) return true;
        }
        return false;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mContent == null) {
            super.addView(child, index, params);
        } else {
            mContent.addView(child, index, params);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mSwipe.setEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mState = RefreshState.None;
        mSwipe.setRefreshing(false);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }
}
