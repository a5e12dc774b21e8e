// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls: charts keep
// the data and settings they are given and draw them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bars (stacked segments one on another) of the first data set, over the x labels given by the x
 * axis formatter and with y labels on the left axis. zoom() widens the bars so that only part shows,
 * dragging pans; a tap highlights the bar under it and shows the marker above it.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPort = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDragEnabled = true, mScaleEnabled = true, mPinchZoom, mFitBars, mClipValuesToContent;
    private float mScaleX = 1f;
    private float mPanX;
    private float mLastTouchX, mDownX;
    private Highlight mHighlight;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * mScaleEnabled and mPinchZoom are stored but never read: this stub has no pinch or double-tap
     * zoom, while MPAndroidChart scales on those gestures when they are enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * Stored but never read, so the x range here never changes for it; MPAndroidChart with fit
     * bars set pads the x range by half a bar width on each side.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setClipValuesToContent(boolean enabled) {
        mClipValuesToContent = enabled;
    }

    /** Resets any zoom and pan, so the whole chart shows again. */
    public void fitScreen() {
        mScaleX = 1f;
        mPanX = 0f;
        invalidate();
    }

    /** Multiplies the x scale by scaleX (at least 1 shows everything); y scaling is not drawn. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only scaleX counts: x and y, which MPAndroidChart uses as the zoom centre, are ignored
        // here, and so is scaleY.
        mScaleX = Math.max(1f, mScaleX * scaleX);
        invalidate();
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private IBarDataSet firstSet() {
        return mData == null ? null : mData.getDataSetByIndex(0);
    }

    private float contentLeft() {
        return getPaddingLeft() + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? dp(32) : dp(4));
    }

    private float contentRight() {
        return getWidth() - getPaddingRight() - dp(4);
    }

    private float slotWidth(int count) {
        return (contentRight() - contentLeft()) * mScaleX / Math.max(1, count);
    }

    private float clampPan(float pan, int count) {
        float max = slotWidth(count) * count - (contentRight() - contentLeft());
        return Math.max(-Math.max(0, max), Math.min(0, pan));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first data set is drawn, and the right axis never is; MPAndroidChart draws
        // every data set, and the right axis too while it is enabled.
        IBarDataSet set = firstSet();
        if (set == null || set.getEntryCount() == 0) {
            mPaint.setColor(Color.GRAY);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        int count = set.getEntryCount();
        float left = contentLeft(), right = contentRight();
        float top = getPaddingTop() + dp(mExtraTopOffset);
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(6) : 0;
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - xLabelHeight;
        mViewPort.contentLeft = left;
        mViewPort.contentTop = top;
        mViewPort.contentRight = right;
        mViewPort.contentBottom = bottom;
        float min = mAxisLeft.getAxisMinimumSet() != null ? mAxisLeft.getAxisMinimumSet() : 0f;
        float max = min;
        for (int i = 0; i < count; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        if (mAxisLeft.getAxisMaximumSet() != null) max = mAxisLeft.getAxisMaximumSet();
        if (max <= min) max = min + 1;
        float range = max - min;

        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mPaint.setColor(Color.DKGRAY);
        if (mAxisLeft.isEnabled()) {
            if (mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, mPaint);
            if (mAxisLeft.isDrawZeroLineEnabled() || mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, mPaint);
            if (mAxisLeft.isDrawLabelsEnabled()) {
                int labels = Math.max(2, Math.min(mAxisLeft.getLabelCount(), 6));
                for (int i = 0; i < labels; i++) {
                    float value = min + range * i / (labels - 1);
                    float y = bottom - (bottom - top) * i / (labels - 1);
                    canvas.drawText(trim(value), left - dp(4), y + dp(4), mPaint);
                }
            }
        }

        float slot = slotWidth(count);
        float barWidth = slot * Math.max(0.05f, Math.min(1f, mData.getBarWidth()));
        mPanX = clampPan(mPanX, count);
        int save = canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        IValueFormatter valueFormatter = mData.getValueFormatter();
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float cx = left + mPanX + slot * (i + 0.5f);
            float[] parts = entry.isStacked() ? entry.getYVals() : new float[]{entry.getY()};
            float base = 0;
            for (int p = 0; p < parts.length; p++) {
                float y0 = bottom - (bottom - top) * (base - min) / range;
                float y1 = bottom - (bottom - top) * (base + parts[p] - min) / range;
                mPaint.setColor(set.getColor(p));
                canvas.drawRect(cx - barWidth / 2, Math.min(y0, y1), cx + barWidth / 2, Math.max(y0, y1), mPaint);
                base += parts[p];
            }
            if (mHighlight != null && (int) mHighlight.getX() == (int) entry.getX() && set.isHighlightEnabled()) {
                mPaint.setColor(set.getHighLightColor());
                mPaint.setAlpha(120);
                canvas.drawRect(cx - barWidth / 2, top, cx + barWidth / 2, bottom, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            String value = valueFormatter != null ? valueFormatter.getFormattedValue(entry.getY(), entry, 0, mViewPort) : trim(entry.getY());
            if (value != null && !value.isEmpty()) {
                mPaint.setTextSize(dp(mData.getValueTextSize()));
                canvas.drawText(value, cx, bottom - (bottom - top) * (entry.getY() - min) / range - dp(2), mPaint);
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                mPaint.setTextSize(dp(mXAxis.getTextSize()));
                String label = mXAxis.getValueFormatter() != null ? mXAxis.getValueFormatter().getFormattedValue(entry.getX(), mXAxis) : trim(entry.getX());
                canvas.drawText(label, cx, bottom + dp(mXAxis.getTextSize()) + dp(2), mPaint);
            }
        }
        canvas.restoreToCount(save);
        if (mHighlight != null && mMarker != null) {
            int index = indexOfX(set, mHighlight.getX());
            if (index >= 0) {
                float cx = left + mPanX + slot * (index + 0.5f);
                float y = bottom - (bottom - top) * (set.getEntryForIndex(index).getY() - min) / range;
                mMarker.draw(canvas, cx, y);
            }
        }
    }

    private static int indexOfX(IBarDataSet set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) if (set.getEntryForIndex(i).getX() == x) return i;
        return -1;
    }

    private static String trim(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        IBarDataSet set = firstSet();
        if (!mTouchEnabled || set == null || set.getEntryCount() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = mDownX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(mDragEnabled && mScaleX > 1f);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled) {
                    mPanX = clampPan(mPanX + event.getX() - mLastTouchX, set.getEntryCount());
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < dp(8)) highlightAt(event.getX(), set);
                return true;
            default:
                return true;
        }
    }

    private void highlightAt(float x, IBarDataSet set) {
        int index = (int) ((x - contentLeft() - mPanX) / slotWidth(set.getEntryCount()));
        if (index < 0 || index >= set.getEntryCount()) {
            mHighlight = null;
        } else {
            BarEntry entry = set.getEntryForIndex(index);
            Highlight next = new Highlight(entry.getX(), entry.getY(), 0);
            mHighlight = mHighlight != null && mHighlight.getX() == next.getX() ? null : next;
            if (mHighlight != null && mMarker != null) mMarker.refreshContent(entry, mHighlight);
        }
        invalidate();
    }
}
