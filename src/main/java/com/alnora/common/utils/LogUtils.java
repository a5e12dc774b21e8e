package com.alnora.common.utils;

import android.util.Log;

import com.wellero.dqxt.BuildConfig;

/**
 * Logging that stays quiet in release builds, except errors.
 */
public class LogUtils {

    private static final String TAG = "alnora";

    public static void logd(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        if (BuildConfig.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void loge(String msg) {
        // Errors are logged in release builds too.
        Log.e(TAG, String.valueOf(msg));
    }
}
