package com.wellero.dqxt.ui.view.flashview.effect;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class RotateTransformer implements ViewPager.PageTransformer {

    /**
     * 旋转缩放效果
     */
    @Override
    public void transformPage(View page, float position) {
        // Off-screen pages are not touched, so they keep the scale and rotation from their last
        // visible frame.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            return;
        } else if (position <= 0) { // [-1,0]
            ViewHelper.setScaleX(page, (1 +  position));
            ViewHelper.setScaleY(page, (1 +  position));
            // A full turn over one page width. At -0.25 the page is at scale 0.75 and rotated -90
            // degrees.
            ViewHelper.setRotation(page, 360 * position);

        } else if (position <= 1) { // (0,1]
            ViewHelper.setScaleX(page, 1 - position);
            ViewHelper.setScaleY(page, 1 - position);
            ViewHelper.setRotation(page, 360 * position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            return;
        }
    }
}
