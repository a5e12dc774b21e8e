/*
 * Sends a heartbeat to the server every minute while the service is alive. onStartCommand posts a
 * Runnable on a Handler; each run calls the heartbeat endpoint on the DOMAIN API, logs the
 * returned message or the error message, and then posts itself again. onDestroy sets the shared
 * destory flag, and the Runnable checks that flag before each tick, so the loop ends at the next
 * wake-up after destruction.
 */
package com.wellero.dqxt.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.LogUtils;
import com.wellero.dqxt.net.service.UserControllerService;

public class HeartbeatService extends Service {


    /**
     * Written by onDestroy and read by the Runnable; the Handler was created in onStartCommand, so
     * both run on the same thread and the flag is not synchronised.
     */
    boolean destory = false;
    /**
     * Sixty seconds between beats; the first beat also waits this long because the initial post
     * uses the same delay.
     */
    private static final int DELAY_TIME_MS = 60*1000;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!destory){
                    Api.getApi(ApiType.DOMAIN,UserControllerService.class).heartbeat()
                            .compose(RxResultHelper.io_main())
                            .subscribe(new RxMessageScriber() {

                                @Override
                                protected void _onNext(String message) {
                                    LogUtils.loge(message);
                                }

                                @Override
                                protected void _onError(String message) {
                                    LogUtils.loge(message);
                                }
                            });
                    // The repost happens only inside the if, so once destory is true the chain
                    // stops and nothing further is queued.
                    handler.postDelayed(this, DELAY_TIME_MS);
                }
            }
        };
        handler.postDelayed(runnable, DELAY_TIME_MS);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        destory = true;
        super.onDestroy();
    }
}
