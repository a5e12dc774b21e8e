package com.wellero.dqxt.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellero.dqxt.entity.model.InfoModel;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.untils.Session;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the account, personal and setting tests share: the signed-in user as the login leaves it in
 * Session, waiting for the server's answers on the main looper, and reading what a screen shows.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** The user that a login stores in Session. */
    public static void login() {
        Gson gson = new Gson();
        // The values the account tests later expect on screen: username, unit name, and below the
        // sex code and mobile.
        Session.initialize().user = gson.fromJson("{\"userid\":7,\"username\":\"mei\",\"role\":1,\"cpname\":\"Acme\","
                + "\"unitname\":\"Quality\",\"collegeid\":5}", UserModel.class);
        // Sex "2" is what SetInfoActivity shows as 女. The mobile matches the account the password
        // test stores.
        Session.initialize().userInfo = gson.fromJson("{\"iminfo\":{\"id\":7,\"im\":\"im_mei\",\"pwd\":\"pw\"},"
                + "\"userinfo\":{\"usrname\":\"Mei\",\"sex\":\"2\",\"deptname\":\"Acme Pharma\",\"mobile\":\"13800000000\","
                + "\"email\":\"mei@acme.example\"}}", InfoModel.class);
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // A 10-second deadline turns a request that never answers into an AssertionError instead
        // of a hung test.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle first, so callbacks already posted by the answering threads run before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                // Gives the request threads time to post their answers between two idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Sets the text directly; no key events or input filters run.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text's nearest clickable view, as a finger on that text would. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Hidden and gone subtrees are skipped, here and in collect, so texts of steps not on
        // screen neither match nor count.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The whole text must match, not a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // Empty text views are left out of the list.
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
