/*
 * Checks where the splash screen leads after its delay. Each test serves the update check
 * (info.do, then check.do) plus ScreenTest's login reply, and sets preferences to choose the
 * branch. If this version's guide has not been seen, the guide opens. If a saved account exists
 * and no update is offered, the app logs in and opens main. An offered update sends the user to
 * login with the offer, and the login request is never made.
 */
package com.wellero.dqxt.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alnora.common.base.Configure;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends ScreenTest {

    private static final String SPLASH = "com.wellero.dqxt.ui.splash.SplashActivity";
    private static final String LOGIN_SCREEN = "com.wellero.dqxt.ui.account.login.LoginActivity";

    /**
     * info.do's httpurl tells the screen where to send the check request that follows.
     */
    private static final String INFO =
            "'http://update.example/iext/mobile/update/UpdateController/info.do': {'success':1,'msg':'','body':{'httpurl':'http://update.example/check.do'}},";
    /**
     * A check result of 0 is used by the tests that expect no offer. The last test replies with
     * result 1 and a notifyType, which leads to the offer.
     */
    private static final String UPDATE = INFO
            + "'http://update.example/check.do': {'success':1,'msg':'','body':{'result':0}},";

    /**
     * Marks this version's guide as seen. Without this, the splash opens the lead screen, as
     * theFirstStartOfAVersionOpensTheGuide shows.
     */
    private static void guideSeen() {
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "first" + Configure.versionV, false);
    }

    private static void accountSaved() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "account", "demo");
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "password", "demo123");
    }

    @Test
    public void showsItsImageChecksForUpdateThenOpensLogin() throws Exception {
        serve(UPDATE + LOGIN);
        guideSeen();
        Activity splash = start(SPLASH, null);
        ImageView image = splash.findViewById(R.id.img_root);
        waitFor(() -> image.getDrawable() != null);
        // the channel of the manifest's UPDATE_CHANNEL "a1", its "a" taken out
        assertEquals("1", server.requests("http://update.example/check.do").get(0).param("storeiduniqueid"));
        // The next screen is read only after idle(2000) has run the splash's delay.
        idle(2000);
        assertEquals(LOGIN_SCREEN, nextScreen());
    }

    @Test
    public void theFirstStartOfAVersionOpensTheGuide() throws Exception {
        serve(UPDATE + LOGIN);
        start(SPLASH, null);
        idle(2000);
        assertEquals("com.wellero.dqxt.ui.splash.LeadActivity", nextScreen());
    }

    @Test
    public void withASavedAccountItLogsInByItselfAndOpensMain() throws Exception {
        serve(UPDATE + LOGIN);
        guideSeen();
        accountSaved();
        start(SPLASH, null);
        idle(2000);
        // The saved account is what the automatic login sends.
        assertEquals("demo", server.requests("http://permission.example/userController/loginUser").get(0).param("account"));
        assertEquals("com.wellero.dqxt.ui.main.MainActivity", nextScreen());
    }

    @Test
    public void aNewVersionOpensLoginWithItsOfferInsteadOfLoggingIn() throws Exception {
        serve(INFO + "'http://update.example/check.do': {'success':1,'msg':'','body':{'result':1,'notifyType':2,"
                + "'SM_VERSION_USERSHOW':'2.0.0','SM_UPDATEINFO':'修复已知问题'}}," + LOGIN);
        guideSeen();
        accountSaved();
        start(SPLASH, null);
        idle(2000);
        // The started intent is read from the application's shadow rather than the splash's, and
        // is kept so it can start the login screen below.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LOGIN_SCREEN, login.getComponent().getClassName());
        // Even with an account saved, no login request is made while an update is offered.
        assertTrue(server.requests("http://permission.example/userController/loginUser").isEmpty());

        // Starting login with the intent the splash built makes it show the offer dialog with the
        // version and the update text.
        start(LOGIN_SCREEN, login);
        String offer = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(offer, offer.contains("v2.0.0") && offer.contains("修复已知问题"));
    }
}
