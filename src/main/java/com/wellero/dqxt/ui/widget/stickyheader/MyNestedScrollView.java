package com.wellero.dqxt.ui.widget.stickyheader;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * NestedScrollView holding a list (the nested scroll child) below a header: it scrolls itself until
 * its end is reached, then leaves drags that start on the list to the list.
 */
public class MyNestedScrollView extends NestedScrollView {

    private View nestedScrollChild;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedScrollChild(View child) {
        this.nestedScrollChild = child;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The drag goes to the child only when this view is at its bottom and the touch lands on
        // the child. Until setNestedScrollChild is called, nothing changes.
        if (nestedScrollChild != null && !canScrollVertically(1) && isOnChild(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Raw touch coordinates and the global visible rect are both in screen coordinates, so parent
     * offsets cancel out.
     */
    private boolean isOnChild(MotionEvent ev) {
        Rect rect = new Rect();
        nestedScrollChild.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
