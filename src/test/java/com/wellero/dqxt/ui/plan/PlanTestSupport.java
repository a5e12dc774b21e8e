/*
 * Helpers the plan screen tests share for setting the signed-in user, waiting on asynchronous
 * work, and reading or tapping visible texts in a view tree. texts() and click() walk the tree
 * depth first and skip any view that is not VISIBLE together with all its children.
 */
package com.wellero.dqxt.ui.plan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the plan, purchase, mall and product screen tests. */
public class PlanTestSupport {

    /** A signed-in user of the given role, as LoginManager leaves the session. */
    public static void login(int role) {
        // Only the role varies between callers; the user id stays 7 and the college 12.
        Session.initialize().user = new Gson().fromJson("{\"userid\":7,\"role\":" + role
                + ",\"username\":\"me\",\"collegeid\":12,\"cpname\":\"Acme\"}", UserModel.class);
    }


    /**
     * Polls for up to 10 s, idling the main looper before each check so posted callbacks and UI
     * updates run, and sleeping 20 ms between passes so background threads can progress. The
     * condition is checked once more after the deadline passes, and both a timeout and an
     * interrupt fail the test with AssertionError.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        // The order follows the depth-first walk, parents before their children.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Taps the first shown view under root whose text is the given one, or the row that holds it. */
    public static void click(View root, String text) {
        View view = find(root, text);
        // The failure message lists every visible text under root, showing what was there instead.
        if (view == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Idling after the click runs what the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text, so "MES" does not match "MES rollout".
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

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // Empty texts are left out, so the list holds only strings that are actually shown.
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
