/*
 * Lays out a row of equal-width title TextViews and paints an underline that tracks a ViewPager.
 * The pager's scroll callbacks move lineLeft, and its selection callbacks recolor the titles
 * through highLight, which also records current. dispatchDraw then paints the line at lineLeft.
 * Titles must come from setTabItemTitiles, and every child is cast to TextView when restyled. All
 * widths derive from the view's own width, so onSizeChanged places the line again once the view
 * has been measured.
 */
package com.alnora.common.widget.viewpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Tab titles over a ViewPager: the current tab's title is highlighted and underlined, the line
 * follows the swipe, and a tap on a title turns to its page.
 */
public class ViewPagerIndicator extends LinearLayout {

    /**
     * Used as the divisor for the tab width only while no titles have been added; once titles
     * exist, their count is used.
     */
    private int visibleTabCount = 4;
    private int colorTextNormal = 0xFF666666;
    private int colorTextHightLight = 0xFF6381DB;
    private int colorBaseline = 0xFF6381DB;
    private float textSizePx = -1;
    private boolean textTypeBold;
    private boolean canClickAble = true;

    private ViewPager viewPager;
    private int current;
    /**
     * Left edge of the current tab's slot in pixels, before the quarter-width inset applied when
     * drawing.
     */
    private float lineLeft;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setVisibleTabCount(int count) {
        this.visibleTabCount = Math.max(1, count);
        requestLayout();
    }

    public void setColorTextNormal(int color) {
        this.colorTextNormal = color;
        // Recolors the current titles at once instead of waiting for the next page change.
        highLight(current);
    }

    public void setColorTextHightLight(int color) {
        this.colorTextHightLight = color;
        highLight(current);
    }

    public void setColorBaseline(int color) {
        this.colorBaseline = color;
        invalidate();
    }

    /** Title size in pixels. */
    public void setTextSize(float px) {
        this.textSizePx = px;
        // Restyles titles already added; titles added later get the same style through styleTab.
        for (int i = 0; i < getChildCount(); i++) styleTab((TextView) getChildAt(i));
    }

    public void setTextTypeBold(boolean bold) {
        this.textTypeBold = bold;
        for (int i = 0; i < getChildCount(); i++) styleTab((TextView) getChildAt(i));
    }

    public void setCanClickAble(boolean canClickAble) {
        this.canClickAble = canClickAble;
    }

    public void setTabItemTitiles(List<String> titles) {
        // Replaces any previous titles; a null list leaves the row empty.
        removeAllViews();
        if (titles == null) return;
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles.get(i));
            styleTab(tv);
            final int index = i;
            tv.setOnClickListener(v -> {
                // canClickAble and viewPager are read at tap time, so later changes also apply to
                // titles already added.
                if (canClickAble && viewPager != null) viewPager.setCurrentItem(index);
            });
            // Width 0 with weight 1 gives every title the same share of the row.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The stored current index is highlighted again, so the highlight survives a change of
        // titles.
        highLight(current);
    }

    private void styleTab(TextView tv) {
        // Only a positive size is applied; the default -1 keeps the TextView's own size.
        if (textSizePx > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tv.setTypeface(textTypeBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setViewPager(ViewPager viewPager, int pos) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                highLight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Color and line are also set directly, since selecting the pager's current item may not
        // call onPageSelected. The width may still be 0 at this point, and onSizeChanged corrects
        // that.
        viewPager.setCurrentItem(pos);
        highLight(pos);
        scroll(pos, 0);
    }

    private int tabWidth() {
        // Integer division: 1080 px over 4 titles gives 270 px; over 7 titles it gives 154 px,
        // leaving 2 px unused at the right.
        return getWidth() / (getChildCount() > 0 ? getChildCount() : visibleTabCount);
    }

    private void scroll(int position, float offset) {
        // The offset is the swipe fraction toward the next page: position 1 with offset 0.5 and a
        // tab width of 270 puts the line at 405.
        lineLeft = tabWidth() * (position + offset);
        invalidate();
    }

    private void highLight(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(i == position ? colorTextHightLight : colorTextNormal);
            }
        }
        lineLeft = tabWidth() * position;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Earlier placements may have used a width of 0, so the line is moved to the current tab
        // now that the real width is known.
        lineLeft = tabWidth() * current;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The line is drawn after the children, so it appears over the titles.
        super.dispatchDraw(canvas);
        int tabWidth = tabWidth();
        // Nothing is drawn before layout gives the view a width.
        if (tabWidth <= 0) return;
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        // The line covers the middle half of a tab and is 2 dp high at the bottom edge: a 270 px
        // tab gets a 67.5 px inset on each side, so the line is 135 px long.
        float margin = tabWidth / 4f;
        linePaint.setColor(colorBaseline);
        canvas.drawRect(lineLeft + margin, getHeight() - lineHeight, lineLeft + tabWidth - margin, getHeight(), linePaint);
    }
}
