package com.wellero.dqxt.ui.expert;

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

/** Shared steps of the expert, provider and demand screen tests. */
public class ExpertTestSupport {

    /** A signed-in user of the given role, as LoginManager leaves the session (no expert status read). */
    public static void login(int role) {
        // Role is the only field the tests vary.
        Session.initialize().user = new Gson().fromJson("{\"userid\":7,\"role\":" + role
                + ",\"username\":\"me\",\"collegeid\":12,\"cpname\":\"Acme\"}", UserModel.class);
        Session.initialize().appSplitBean = null;
    }


    /**
     * Idles the main looper before each check, so posted callbacks and responses run; polls every
     * 20 ms and fails after 10 s. With an always-true condition it is a single idle.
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

    /** Shows the list to its end and lets it ask for the next page, as a user's swipe does. */
    public static void loadMore(android.support.v7.widget.RecyclerView list) {
        // Tall enough to lay out every row, so the last one counts as seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        // The row count laid out here is what the end-of-list check sees.
        list.layout(0, 0, 480, 40000);
        // Reports a settled scroll directly; no touch or fling is simulated.
        list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The shown row of a list (a child of the RecyclerView) that shows the text. */
    public static View row(View view, String text) {
        // Matches at the level of the RecyclerView's direct children, so the whole row comes back,
        // not the TextView inside it.
        if (view.getParent() instanceof android.support.v7.widget.RecyclerView && texts(view).contains(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        // Hidden subtrees and empty texts are left out, depth first.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // Skips INVISIBLE and GONE subtrees, so a label on a hidden page never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Whole-text match only.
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
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
