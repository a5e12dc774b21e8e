/*
 * A countdown text view driven by a Timer whose task posts to a handler each second. toClick or
 * toStart resets time to lenght; each tick then shows textafter with the time formatted by
 * TimeUtil.getFriendlyMusicDuration, and subtracts one second. Once time drops below zero, the
 * tick calls the TimeOverListener and stops the timer. onDestroy stores the remaining time and the
 * current clock in the static CommonApplication.map, and onCreate reads and clears them without
 * starting a timer.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.alnora.common.base.CommonApplication;
import com.alnora.common.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TimeText extends TextView {
    private long lenght = 1 * 60 * 1000;
    private long time;
    private Timer t;
    private TimerTask tt;

    public TimeText(Context context) {
        super(context);
    }

    public TimeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void toClick() {
        initTimer();
        // Until the first tick replaces it, the text shows whole seconds, e.g. 60000 ms as 60s.
        // The handler never calls setEnabled, so the view stays disabled after the countdown ends.
        setText(textafter + time / 1000 + "s");
        setEnabled(false);
        t.schedule(tt, 0, 1000);
    }

    public void setTime(long time) {
        this.time = time;
    }

    private void initTimer() {
        // Cancelling first means repeated calls never leave two timers posting ticks.
        clearTimer();
        time = lenght;
        t = new Timer();
        tt = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so it only posts; the handler, created on the
                // constructing thread, is what touches the view.
                han.sendEmptyMessage(1);
            }
        };
    }

    /**
     * Public here, so an owner can stop the countdown without the listener firing.
     */
    public void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) t.cancel();
        t = null;
    }
    private final String TIME = "time";
    private final String CTIME = "ctime";
    Map<String, Long> map = new HashMap<>();
    public void onDestroy() {
        if (CommonApplication.map == null) {
            CommonApplication.map = new HashMap<>();
        }
        CommonApplication.map.put(TIME, time);
        CommonApplication.map.put(CTIME, System.currentTimeMillis());
        Log.e("yung", CommonApplication.map.get(CTIME) + "  " + CommonApplication.map.get(TIME));
        clearTimer();
    }

    public void onCreate(Bundle bundle) {
        Log.e("yung",CommonApplication.map+"");
        if (CommonApplication.map != null && CommonApplication.map.containsKey(CTIME) && CommonApplication.map.containsKey(TIME)) {
            // Same sum as in LongTimeButton: elapsed time minus saved remaining time. Here the
            // result is only logged, and clear() drops every entry in the shared map.
            long time = System.currentTimeMillis() - CommonApplication.map.get(CTIME) - CommonApplication.map.get(TIME);
            Log.e("yung", time + "");
            CommonApplication.map.clear();
        }
    }
    private String textafter = "倒计时 ";

    public TimeText setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    /**
     * Unlike toClick, this does not disable the view. Any earlier timer is cancelled first.
     */
    public void toStart() {
        initTimer();
        setText(textafter + TimeUtil.getFriendlyMusicDuration(time));
        t.schedule(tt, 0, 1000);
    }

    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setText(textafter + TimeUtil.getFriendlyMusicDuration(time));
            // Decrements after display, so a 60000 ms length shows 61 values ending at 0 before
            // the listener fires.
            time -= 1000;
            if (time < 0) {
                if (mListener != null)
                    mListener.onTimeOver();
                clearTimer();
            }
        }
    };

    private TimeOverListener mListener;

    public void setTimeOverListener(TimeOverListener listener) {
        mListener = listener;
    }

    public interface TimeOverListener {
        void onTimeOver();
    }
}
