/*
 * Places its children left to right and starts a new row when the next child would pass the right
 * padding edge. The static measureRows and layoutRows hold the algorithm so that another ViewGroup
 * can reuse it. Both skip GONE children, add each child's margins and use the same wrap test, so
 * the rows that layout builds match the ones that measure sized. Every child must have
 * MarginLayoutParams, which the layout-params overrides ensure here.
 */
package com.alnora.common.widget.tagflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, starting a new row when one is full (tags).
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureRows gives the size the rows need; resolveSize then takes the spec size for
        // EXACTLY and the smaller value for AT_MOST.
        int[] size = measureRows(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(size[0], widthMeasureSpec), resolveSize(size[1], heightMeasureSpec));
    }

    /**
     * Measures the group's children (with their margins) in rows, a new row when one is full, and
     * gives the width and height the rows take with the group's padding. FlowRadioGroup shares it.
     */
    public static int[] measureRows(ViewGroup group, int widthMeasureSpec, int heightMeasureSpec) {
        int hPadding = group.getPaddingLeft() + group.getPaddingRight();
        int vPadding = group.getPaddingTop() + group.getPaddingBottom();
        // Width left for a row inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - hPadding;
        // With an UNSPECIFIED width there is no limit, so all children stay in one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The cast throws ClassCastException unless the group gives its children
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, hPadding + lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vPadding + lp.topMargin + lp.bottomMargin, lp.height));
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only if the current row already holds a child, so a child wider than maxWidth
            // gets a row of its own. Example: with maxWidth 300 and three children 120 wide and 40
            // high, the third makes 360 and starts row two, giving a width of 240 and a height of
            // 80, plus padding.
            if (bounded && lineWidth + cw > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The last row is closed here, because the loop closes a row only when the next one
        // starts.
        return new int[]{Math.max(width, lineWidth) + hPadding, height + lineHeight + vPadding};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the width the parent gave this group.
        layoutRows(this, r - l);
    }

    /**
     * Places the measured children in rows within the given width, as measureRows counted them.
     */
    public static void layoutRows(ViewGroup group, int width) {
        int maxRight = width - group.getPaddingRight();
        int x = group.getPaddingLeft(), y = group.getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Because x starts at the left padding, this is the same test as in measureRows when
            // the width equals the measured one.
            if (x + cw > maxRight && x > group.getPaddingLeft()) {
                x = group.getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The child is drawn inside its margins, while x and the row height advance by the
            // full size including margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get MarginLayoutParams so layout_margin attributes are read.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts foreign params, copying margins when the source has them.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup pass such params through generateLayoutParams(p) before
        // adding the child.
        return p instanceof MarginLayoutParams;
    }
}
