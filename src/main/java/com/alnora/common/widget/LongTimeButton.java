/*
 * A countdown button driven by a Timer that posts to a handler once per second. toStart resets
 * time to lenght; each tick then shows the remaining time plus textafter and subtracts one second.
 * Once time drops below zero, the tick calls the TimeOverListener and stops the timer. onDestroy
 * saves the remaining time and the current clock into the static CommonApplication.map, and
 * onCreate uses them to resume an unfinished countdown.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

import com.alnora.common.base.CommonApplication;
import com.alnora.common.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LongTimeButton extends Button {
    /**
     * Countdown length in milliseconds, one minute by default. initTimer copies it into time.
     */
    private long lenght = 1 * 60 * 1000;
    private long time;
    private Timer t;
    private TimerTask tt;

    public LongTimeButton(Context context) {
        super(context);
        setClickable(false);
    }

    public LongTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }

    /**
     * initTimer overwrites this value, so calling this only changes a countdown that is already
     * running.
     */
    public void setTime(long time) {
        this.time = time;
    }

    private void initTimer() {
        time = lenght;
        t = new Timer();
        tt = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so it only posts; the handler updates the text
                // on the thread that built the view, and it does not read the message code.
                han.sendEmptyMessage(9);
            }
        };
    }

    /**
     * Each field is null-checked, so this may run when nothing is scheduled.
     */
    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) t.cancel();
        t = null;
    }

    private final String TIME = "timeLong";
    private final String CTIME = "ctimeLong";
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
        Log.e("yung", CommonApplication.map + "");
        if (CommonApplication.map != null && CommonApplication.map.get(CTIME) != null
                && CommonApplication.map.get(TIME) != null) {
            // Elapsed wall time minus the saved remaining time. E.g. 30000 ms left when saved and
            // a restart 10000 ms later gives -20000, so the countdown resumes with 20000 ms.
            long time = System.currentTimeMillis() - CommonApplication.map.get(CTIME) - CommonApplication.map.get(TIME);
            Log.e("yung", time + "");
            // clear() empties the whole shared map, not only these two keys.
            CommonApplication.map.clear();
            if (time <= 0) {
                initTimer();
                this.time = Math.abs(time);
                t.schedule(tt, 0, 1000);
                setText(textafter + time +"s");
                setEnabled(false);
            }
        }
    }

    private String textafter = "后开始考试";

    public LongTimeButton setTextAfter(String text) {
        this.textafter = text;
        return this;
    }


    public LongTimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    public void toStart() {
        // initTimer here does not cancel anything itself, so the old timer is stopped first.
        clearTimer();
        initTimer();
        setText(TimeUtil.getFriendTimeOfferLong(time) + textafter);
        t.schedule(tt, 0, 1000);
    }

    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The first tick runs with no delay. With the default 60000 ms, the text shows 60000
            // down to 0 over 61 ticks, and the listener fires when time reaches -1000.
            setText(TimeUtil.getFriendTimeOfferLong(time) + textafter);
            Log.e("time", TimeUtil.getFriendTimeOfferLong(time));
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
