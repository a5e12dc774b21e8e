package com.wellero.dqxt.ui.view.SlidingSelector;

import android.content.Context;
import android.util.AttributeSet;

import com.alnora.common.widget.tagflow.FlowLayout;

/**
 * Holds ViewTags left to right, wrapping to a new row when a tag no longer fits the width.
 */
public class ViewTagGroup extends FlowLayout {

    public ViewTagGroup(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from a layout.
     */
    public ViewTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
