package com.wellero.dqxt.ui.view.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.alnora.common.widget.tagflow.FlowLayout;

/**
 * RadioGroup that lays its buttons out left to right and wraps to a new row when one no longer
 * fits (FlowLayout's rows); checking works as in RadioGroup (one checked button among the direct
 * children).
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // size[0] and size[1] are the width and height the rows need; resolveSize keeps each
        // within the parent's limit. For example, 300 wanted with AT_MOST 250 gives 250.
        int[] size = FlowLayout.measureRows(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(size[0], widthMeasureSpec), resolveSize(size[1], heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout is not called, so LinearLayout's own arrangement never overrides the
        // rows.
        FlowLayout.layoutRows(this, r - l);
    }
}
