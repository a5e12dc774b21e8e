/*
 * Handles an incoming-call broadcast: only while the chat helper reports a logged-in user, it
 * reads the caller and call-type extras and writes one debug log line; otherwise it does nothing.
 */
package com.wellero.dqxt.third.easemob.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;
import com.wellero.dqxt.helper.chat.ChatHelper;

/**
 * 수신 전화 브로드캐스트를 받아 로그인 상태일 때 로그만 남깁니다.
 */
public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(ChatHelper.getInstance().isLoggedIn()) {
            String from = intent.getStringExtra("from");
            String type = intent.getStringExtra("type");
            EMLog.d("CallReceiver", "app received a incoming call");
        }
    }
}
