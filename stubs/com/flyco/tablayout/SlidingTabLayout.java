// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), written from this app's calls:
// a scrollable row of tabs over a ViewPager, titled by its adapter's page titles; tapping a tab turns
// the pager to it, the selected tab is coloured and underlined, and a tab can show an unread dot.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabs;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectColor;
    private int mUnselectColor;
    private ViewPager mViewPager;
    private PagerAdapter mObservedAdapter;
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        // These are the defaults when the XML sets no colours: blue for the selected tab, grey for
        // the others, and the indicator in the selected colour. FlycoTabLayout's own defaults are
        // white text, translucent white unselected text and a white indicator.
        mSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.rgb(0x3c, 0x7a, 0xf3));
        mUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.rgb(0x66, 0x66, 0x66));
        mIndicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, mSelectColor));
        a.recycle();
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or its adapter can not be null");
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(this);
        if (mObservedAdapter != null) mObservedAdapter.unregisterDataSetObserver(mObserver);
        mObservedAdapter = vp.getAdapter();
        mObservedAdapter.registerDataSetObserver(mObserver);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the adapter's page titles. */
    public void notifyDataSetChanged() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView titleView = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            titleView.setText(title == null ? "" : title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, 0, pad, 0);
            tab.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.RED);
            dot.setBackground(round);
            dot.setVisibility(View.GONE);
            int size = pad / 2;
            FrameLayout.LayoutParams dotLp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            dotLp.setMargins(0, size, size, 0);
            tab.addView(dot, dotLp);
            tab.setOnClickListener(v -> {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) mListener.onTabSelect(position);
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            // Each tab gets an equal share of the width (weight 1). FlycoTabLayout does that only
            // when tl_tab_space_equal is set; by default it sizes each tab to its title.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabs.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((ViewGroup) mTabs.getChildAt(tab)).getChildAt(0);
    }

    /** Shows the unread dot on a tab. */
    public void showDot(int position) {
        View tab = mTabs.getChildAt(position);
        if (tab != null) ((ViewGroup) tab).getChildAt(1).setVisibility(View.VISIBLE);
    }

    /** Hides the unread dot of a tab. */
    public void hideMsg(int position) {
        View tab = mTabs.getChildAt(position);
        if (tab != null) ((ViewGroup) tab).getChildAt(1).setVisibility(View.GONE);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = getTitleView(i);
            tab.setSelected(i == mCurrentTab);
            tab.setTextColor(i == mCurrentTab ? mSelectColor : mUnselectColor);
        }
        invalidate();
    }

    /**
     * This is left empty, so the indicator jumps to the new tab in onPageSelected instead of
     * sliding along with the swipe as it does in FlycoTabLayout.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection();
        View tab = mTabs.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null) return;
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), mIndicatorPaint);
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
