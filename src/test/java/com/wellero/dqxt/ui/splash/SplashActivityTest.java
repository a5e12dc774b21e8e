package com.wellero.dqxt.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ImageView;

import com.alnora.common.base.Configure;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends ScreenTest {

    private static final String SPLASH = "com.wellero.dqxt.ui.splash.SplashActivity";

    private static final String UPDATE =
            "'http://update.example/iext/mobile/update/UpdateController/info.do': {'success':1,'msg':'','body':{'httpurl':'http://update.example/check.do'}},"
            + "'http://update.example/check.do': {'success':1,'msg':'','body':{'result':0}},";

    private static void guideSeen() {
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "first" + Configure.versionV, false);
    }

    @Test
    public void showsItsImageChecksForUpdateThenOpensLogin() throws Exception {
        serve(UPDATE + LOGIN);
        guideSeen();
        Activity splash = start(SPLASH, null);
        ImageView image = splash.findViewById(R.id.img_root);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            idle(10);
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
        // the channel of the manifest's UPDATE_CHANNEL "a1", its "a" taken out
        assertEquals("1", server.requests("http://update.example/check.do").get(0).param("storeiduniqueid"));
        idle(2000);
        assertEquals("com.wellero.dqxt.ui.account.login.LoginActivity", nextScreen());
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
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "account", "demo");
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "password", "demo123");
        start(SPLASH, null);
        idle(2000);
        assertEquals("demo", server.requests("http://permission.example/userController/loginUser").get(0).param("account"));
        assertEquals("com.wellero.dqxt.ui.main.MainActivity", nextScreen());
    }
}
