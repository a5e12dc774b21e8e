package com.alnora.common.utils;

import android.view.View;

/**
 * Ids for views made in code.
 */
public class IdUtil {

    /**
     * View.generateViewId avoids the ids aapt assigns and needs API 17 or later.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
