package com.wellero.dqxt.ui.oa;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.untils.Session;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the office part's tests share: the signed-in user, waiting for answers, reading and tapping screens. */
public final class OfficeTestSupport {
    private OfficeTestSupport() {
    }

    /** A signed-in company user, as LoginManager leaves the session. */
    public static void login() throws Exception {
        Session.initialize().user = new Gson().fromJson("{\"userid\":7,\"role\":2,\"username\":\"me\","
                + "\"collegeid\":12,\"cpname\":\"Acme\",\"imaccount\":\"u7\"}", UserModel.class);
    }

    /** Runs the main looper until the condition holds, 5 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Real time, not looper time: answers arrive from other threads, and the looper clock does
        // not move while this thread sleeps.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Posted callbacks run before each check, so a reply already delivered is bound to the
            // views when the condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            // Checked after the condition, so a condition that holds on the last pass still
            // returns instead of failing.
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached in 5 s");
            Thread.sleep(20);
        }
    }

    /** The visible texts of the activity's window, laid out first so that lists have their rows. */
    public static String texts(Activity activity) {
        return texts(layout(activity.getWindow().getDecorView()));
    }

    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static View layout(View root) {
        // A fixed, tall size binds list rows that a phone-sized window would leave unbound, so
        // their texts can be read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden parent hides its whole subtree. A view that is only scrolled off or clipped is
        // still read.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // The separator keeps texts apart, but contains() can still match across it, e.g.
            // "a|b".
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    /** A single finger tap (down, up) on the view, then the looper past the double-tap wait. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The point is in the view's own coordinates. Down and up share one down time and are 50
        // ms apart, well under a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // 400 ms is past Android's default 300 ms double-tap wait, so handlers that confirm a
        // single tap have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
