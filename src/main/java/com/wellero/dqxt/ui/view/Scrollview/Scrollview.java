package com.wellero.dqxt.ui.view.Scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view holding the chosen labels (a plain ScrollView under its own name for the layout).
 */
public class Scrollview extends ScrollView {

    public Scrollview(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from a layout.
     */
    public Scrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
