/*
 * Page transformer that squeezes pages horizontally as they slide, each pinned to its outer edge.
 */
package com.wellero.dqxt.ui.view.flashview.effect;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class AccordionTransformer implements ViewPager.PageTransformer {

    /**
     * 手风琴效果
     */
    @Override
    public void transformPage(View page, float position) {
        // Pages farther than one width away are reset to a centered pivot and full width.
        if (position < -1) {
            ViewHelper.setPivotX(page,page.getMeasuredWidth() * 0.5f);
            ViewHelper.setPivotY(page, page.getMeasuredHeight() * 0.5f);
            ViewHelper.setScaleX(page, 1);
        } else if (position <= 0) {
            // Outgoing left page shrinks toward its right edge; position -0.25 gives scaleX 0.75.
            ViewHelper.setPivotX(page, page.getMeasuredWidth());
            ViewHelper.setPivotY(page, 0 );
            ViewHelper.setScaleX(page,1  + position  );
        } else if (position <= 1) {
            // Incoming right page shrinks toward its left edge; position 0.4 gives scaleX 0.6.
            ViewHelper.setPivotX(page, 0);
            ViewHelper.setPivotY(page, 0);
            ViewHelper.setScaleX(page, 1 - position);
        } else {
            ViewHelper.setPivotX(page,page.getMeasuredWidth() * 0.5f);
            ViewHelper.setPivotY(page, page.getMeasuredHeight() * 0.5f);
            ViewHelper.setScaleX(page, 1 );
        }
    }
}
