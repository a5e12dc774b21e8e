/*
 * An image view that fills its parent and centre-crops its picture, so a guide page covers the
 * screen without empty bands whatever the image's aspect ratio.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * One full-screen page of the guide shown at first start.
 */
public class GuideView extends AppCompatImageView {

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
