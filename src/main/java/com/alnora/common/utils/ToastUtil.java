/*
 * Short toasts on the application context; empty text or no context shows nothing.
 */
package com.alnora.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alnora.common.base.CommonApplication;

/**
 * Toasts on the application context, one at a time.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showShort(String msg) {
        Context context = CommonApplication.getAppContext();
        if (context == null || TextUtils.isEmpty(msg)) return;
        // Cancelling the previous toast makes the new one replace it instead of waiting in line
        // behind it.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
