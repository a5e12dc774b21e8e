package com.alnora.common.utils.badger;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon.
 */
public class BadgeUtil {

    /**
     * Same as setBadgeCount(context, 0), which also clears all of the app's notifications.
     */
    public static void resetBadgeCount(Context context) {
        setBadgeCount(context, 0);
    }

    /**
     * Sends the count in the broadcast the badge-aware launchers listen to; at 0 the app's
     * notifications, which other launchers count, are cleared too.
     */
    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // With no launch activity there is no component to name, so no broadcast is sent and only
        // the clearing at 0 can happen.
        if (component != null) {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", Math.max(0, count));
            intent.putExtra("badge_count_package_name", component.getPackageName());
            intent.putExtra("badge_count_class_name", component.getClassName());
            context.sendBroadcast(intent);
        }
        // A negative count is treated like 0 here too, matching the 0 that the broadcast carries.
        if (count <= 0) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.cancelAll();
        }
    }
}
