package com.wellero.dqxt.untils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the screen behind a popup (alpha below 1) and lights it again (alpha 1).
 */
public class WindowsUtils {

    /**
     * A null activity does nothing.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The window takes the new alpha only when the attributes are set back.
        activity.getWindow().setAttributes(lp);
    }
}
