package com.wellero.dqxt.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the home part's screen tests share: waiting for the server's answers (they arrive on the main
 * looper), reading what a screen shows, and tapping what shows a text.
 */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** Runs the main looper until the condition holds, 5 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is wall time. The sleep gives the server thread a chance to answer between
        // turns of the looper.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Runs the main-looper tasks that fall due within the next 50 ms of looper time.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Lays out the activity last passed to texts or click, so rows from answers that just
            // arrived are measured. It does nothing before either has been called.
            layout(null);
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown in 5 s");
            Thread.sleep(20);
        }
    }

    /**
     * Static, so waitFor can lay out the screen its condition reads. Every texts(Activity) or
     * click call replaces it.
     */
    private static Activity last;

    /** The visible texts of the activity's window, laid out first so that lists have their rows. */
    public static String texts(Activity activity) {
        layout(activity);
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** The visible texts of a dialog. */
    public static String texts(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void layout(Activity activity) {
        if (activity != null) last = activity;
        if (last == null) return;
        View root = last.getWindow().getDecorView();
        // A fixed, tall window, so lists lay out their rows down to 4000 px whatever the device
        // config.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view and everything under it are left out. find follows the same rule.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Only non-empty texts are kept, each ending with '|'.
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    /** Taps the innermost view with a click listener that holds the visible text. */
    public static void click(Activity activity, String text) {
        layout(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in " + texts(activity));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Runs what the click posted, so a started activity is queued before the test calls
        // next().
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text only. The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first web view under the view. */
    public static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity the app started, or null. */
    public static Intent next() {
        // Removes the intent it returns; null once no unread start is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The server's envelope around a body. */
    public static String ok(String body) {
        // The success envelope: success 1 and an empty msg.
        return "{\"success\":1,\"msg\":\"\",\"body\":" + body + "}";
    }
}
