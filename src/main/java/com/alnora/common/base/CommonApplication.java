package com.alnora.common.base;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * Application base of the common library: keeps the application context for the helpers that
 * have none (toasts, sizes) and the countdown map that TimeText and LongTimeButton share.
 */
public class CommonApplication extends Application {

    /** Countdown state of TimeText and LongTimeButton, kept across screens. */
    public static Map<String, Long> map;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        if (context != null) return context;
        // The app's Application may not extend this class: take the running one.
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
