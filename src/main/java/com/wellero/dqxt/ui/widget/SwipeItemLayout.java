/*
 * Keeps the open state only in the content child's translationX: 0 means closed and any negative
 * value means open. The value is clamped, so the content never moves right and never moves further
 * left than the menu is wide. The nested listener tracks one touched row per gesture and remembers
 * the last row it opened. A new touch elsewhere closes that row and swallows the gesture. Only
 * sideways drags past the touch slop are taken over; other touches pass on to the rows and to
 * scrolling.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * List row whose first child (the content) slides left to show the menu laid out behind it at the
 * right (the other children). OnSwipeItemTouchListener, added to the RecyclerView, drives it.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * How far the content may slide: the width of the menu children.
     */
    int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getWidth();
        }
        return width;
    }

    View content() {
        return getChildAt(0);
    }

    void slideTo(float offset) {
        if (content() != null) {
            // Clamped to the range -menuWidth to 0: with a 200 px menu, -250 becomes -200 and 30
            // becomes 0.
            content().setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
        }
    }

    public boolean isOpen() {
        return content() != null && content().getTranslationX() < 0;
    }

    public void open() {
        slideTo(-menuWidth());
    }

    public void close() {
        slideTo(0);
    }

    /**
     * Touch listener for the RecyclerView: a sideways drag on a SwipeItemLayout row slides it (open
     * when dragged past half the menu), and a touch elsewhere first closes the open row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        /**
         * Down position and the content's translation at that moment. A drag adds its x distance
         * to startOffset, so an open row can be dragged shut.
         */
        private float downX, downY, startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Touching anywhere but the open row only closes it. Returning true takes the
                    // gesture away from the rows, and clearing touched makes onTouchEvent ignore
                    // the rest of it.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                        touched = null;
                        return true;
                    }
                    downX = e.getX();
                    downY = e.getY();
                    startOffset = touched != null && touched.content() != null ? touched.content().getTranslationX() : 0;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // A drag is claimed only once it passes the slop and is more sideways than
                    // vertical, so vertical list scrolling still works.
                    if (touched != null && !dragging && Math.abs(dx) > touchSlop
                            && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Asks the RecyclerView's parent not to take over the rest of this drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Once this returns true, RecyclerView sends the rest of the gesture to
                    // onTouchEvent.
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touched == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    touched.slideTo(startOffset + e.getX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release past half the menu snaps the row open: with a 200 px menu, a
                    // release at -120 opens it fully and a release at -80 closes it.
                    if (touched.content() != null && -touched.content().getTranslationX() > touched.menuWidth() / 2f) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
