package com.wellero.dqxt.ui.maturity;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.Gson;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.untils.Session;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.wellero.dqxt.ui.home.HomeTestSupport.webView;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the maturity part's screen tests share beyond HomeTestSupport: a signed-in user, the
 * buttons of the dialog on top, and the address a screen's web view loaded.
 */
public final class MaturityTestSupport {
    private MaturityTestSupport() {
    }

    /** A signed-in user (id 7, company 12 "Acme") of the given role, as LoginManager leaves it. */
    public static void login(int role) {
        // The JSON keys are the fields UserModel reads. Id 7, cpid 12 and cpname "Acme" are what
        // the screens send on.
        Session.initialize().user = new Gson().fromJson("{\"userid\":7,\"role\":" + role
                + ",\"username\":\"me\",\"cpid\":12,\"cpname\":\"Acme\"}", UserModel.class);
    }

    /** Taps the button with that id in the dialog shown last. */
    public static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a clear message instead of a null dereference when no dialog is up or the
        // last one was dismissed.
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog shown");
        dialog.findViewById(id).performClick();
        // Runs the work the click queued, such as dismissing the dialog or starting a screen,
        // before the test checks.
        ShadowLooper.idleMainLooper();
    }

    /** The address the first web view of the screen loaded last. */
    public static String loadedUrl(Activity activity) {
        // The result is null when that web view has loaded nothing yet.
        return shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }
}
