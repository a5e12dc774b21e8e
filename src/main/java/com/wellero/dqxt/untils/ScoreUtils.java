package com.wellero.dqxt.untils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alnora.common.base.CommonActivity;

/**
 * The app's page in an app store: whether that store is installed, and opening the page in it.
 */
public class ScoreUtils {

    /**
     * Whether the store app with this package is installed.
     */
    public static boolean judgeAppMarket(Context context, String marketPkg) {
        if (context == null || TextUtils.isEmpty(marketPkg)) return false;
        try {
            // Flags are 0 because only existence matters. A missing package throws
            // NameNotFoundException, which means not installed.
            context.getPackageManager().getPackageInfo(marketPkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's details page (appPkg) in the store (marketPkg); false when it can't.
     */
    public static boolean launchAppDetail(String appPkg, String marketPkg, CommonActivity activity) {
        if (TextUtils.isEmpty(appPkg) || activity == null) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
            // Without a store package, any app that handles market links may open the page.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // No app to handle the link, or any other failure, gives false instead of a crash.
            return false;
        }
    }
}
