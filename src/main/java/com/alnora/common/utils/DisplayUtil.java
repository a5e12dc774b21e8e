/*
 * Converts dp to whole pixels by the screen density.
 */
package com.alnora.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels.
 */
public class DisplayUtil {

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // which gives 5.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
