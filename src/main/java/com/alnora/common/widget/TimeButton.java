/*
 * Disables the button and counts down in whole seconds once toClick is called, then re-enables it
 * with its original text. A java.util.Timer fires every second on its own thread and posts to a
 * main-looper Handler, which changes the remaining time and the text. onDestroy saves the
 * remaining milliseconds and the wall-clock time in CommonApplication.map, and a later onCreate
 * subtracts the time that has passed and resumes the countdown.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;

import com.alnora.common.base.CommonApplication;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The "send verification code" button: after toClick it is disabled and counts down
 * ("60秒后重新获取"), then shows its text again. The remaining time survives an
 * onDestroy/onCreate pair through CommonApplication.map.
 */
public class TimeButton extends Button {
    /**
     * Countdown length in milliseconds (60 * 1000 = 60 s); it is copied into time only by
     * initTimer, so a change applies to the next countdown.
     */
    private long lenght = 60 * 1000;
    /**
     * Remaining milliseconds; it drops by 1000 on each tick and is shown as time / 1000, so 1500
     * shows as 1.
     */
    private long time;
    private Timer t;
    private TimerTask tt;
    private String textbefore = "获取验证码";
    private String textafter = "秒后重新获取";

    /**
     * Keys in CommonApplication.map that onDestroy writes and onCreate reads, then removes.
     */
    private final String TIME = "timeCode";
    private final String CTIME = "ctimeCode";

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton setTextBefore(String text) {
        this.textbefore = text;
        setText(text);
        return this;
    }

    public TimeButton setTextAfter(String text) {
        this.textafter = text;
        return this;
    }

    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    private void initTimer() {
        time = lenght;
        t = new Timer();
        // The task runs on the Timer's thread, so it only sends message 1; the view is changed in
        // han on the main thread.
        tt = new TimerTask() {
            @Override
            public void run() {
                han.sendEmptyMessage(1);
            }
        };
    }

    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) t.cancel();
        t = null;
    }

    /**
     * Starts the countdown (call once the code was sent).
     */
    public void toClick() {
        // Cancelling first keeps a second toClick from leaving the old timer running, which would
        // make time drop by 2000 per second.
        clearTimer();
        initTimer();
        setText(time / 1000 + textafter);
        setEnabled(false);
        // First tick one second from now, then one every second.
        t.schedule(tt, 1000, 1000);
    }

    private final Handler han = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Starting from 60000, the 60th tick reaches 0. The text shows 59 down to 1 and then
            // textbefore.
            time -= 1000;
            if (time <= 0) {
                clearTimer();
                setEnabled(true);
                setText(textbefore);
            } else {
                setText(time / 1000 + textafter);
            }
        }
    };

    /**
     * Keeps the remaining time while the screen is gone.
     */
    public void onDestroy() {
        // t is non-null only while a countdown runs, because clearTimer nulls it when the
        // countdown ends, so a finished countdown saves nothing.
        if (t != null) {
            if (CommonApplication.map == null) CommonApplication.map = new HashMap<>();
            CommonApplication.map.put(TIME, time);
            CommonApplication.map.put(CTIME, System.currentTimeMillis());
        }
        clearTimer();
    }

    /**
     * Goes on with a countdown that was running when the screen was destroyed.
     */
    public void onCreate(Bundle bundle) {
        if (CommonApplication.map == null || !CommonApplication.map.containsKey(TIME)) return;
        // Example: 40000 ms saved, screen recreated 15000 ms later, so left = 25000 and the button
        // shows 25.
        long left = CommonApplication.map.get(TIME) - (System.currentTimeMillis() - CommonApplication.map.get(CTIME));
        CommonApplication.map.remove(TIME);
        CommonApplication.map.remove(CTIME);
        // With one second or less left, no countdown starts and the button keeps its current text
        // and state.
        if (left > 1000) {
            initTimer();
            // Overrides the lenght value that initTimer just set.
            time = left;
            setText(time / 1000 + textafter);
            setEnabled(false);
            t.schedule(tt, 1000, 1000);
        }
    }
}
