package com.wellero.dqxt.ui.view.flashview.effect;

import android.support.v4.view.ViewPager;
import android.view.View;

public class InRightUpTransformer implements ViewPager.PageTransformer {

    /**
     * 纵向反向滑动并渐变透明度
     */
    @Override
    public void transformPage(View page, float position) {
        int pageHeight = page.getHeight();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(1);
            page.setTranslationY(0);
        } else if (position <= 0) { // [-1,0]
            // This mirrors InRightDownTransformer: the outgoing page moves down instead of up.
            page.setTranslationY(pageHeight * -position);


            page.setAlpha(1 + position);

        } else if (position <= 1) { // (0,1]
            // The incoming page starts above and slides down into place.
            page.setTranslationY(page.getHeight() * -position);
            page.setAlpha(1 - position);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setTranslationY(0);
            page.setAlpha(1);


        }



    }
}
