/*
 * Starts a download on DownLoadHelper's shared instance from the url and name extras of each start
 * intent. start packs those extras into an explicit intent for this service, and onStartCommand
 * unpacks them, hands them on and returns at once.
 */
package com.wellero.dqxt.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.wellero.dqxt.untils.DownLoadHelper;

/**
 * Runs a video download (url, file name) through DownLoadHelper; started once per video.
 */
public class DownLoadService extends Service {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_NAME = "name";

    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String url = intent.getStringExtra(EXTRA_URL);
            // A null or empty url skips the download; the name may be null and is passed on as it
            // is.
            if (!TextUtils.isEmpty(url)) {
                DownLoadHelper.getInstance().download(url, intent.getStringExtra(EXTRA_NAME));
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service after its process is
        // killed unless new start intents are pending, so no null intent is redelivered.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService.
        return null;
    }
}
