package com.wellero.dqxt.ui.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a tap on to onNoDoubleClick only when the previous one passed at least
 * MIN_CLICK_DELAY_TIME ms before, so a quick second tap does not run the action twice.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts one delay in the past, so the first tap passes even when elapsedRealtime is below
     * 1000.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Only accepted taps reset the clock: with taps at 5000, 5600 and 6000 ms, the action runs
        // at 5000 and 6000.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
