package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that shows all its cells (takes its full height) and does not scroll itself; taps still
 * reach the cells.
 */
public class GridViewNoMove extends GridView {

    public GridViewNoMove(Context context) {
        super(context);
    }

    public GridViewNoMove(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can hold; with AT_MOST, every row is measured, so the
        // grid takes its full height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Moves are consumed here and never reach the grid, so it cannot scroll; down and up
        // events still pass, so taps work.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
