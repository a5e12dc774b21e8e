/*
 * Drives the settings screen through its rows with a logged-in session and a local server that
 * answers the two-step update check. Each row is clicked and the started intent is compared with
 * the expected screen. A result delivered from the email screen refreshes the shown email from the
 * session. Logging out is confirmed in a dialog, after which the saved password is cleared, the
 * account kept, and login opened. The about, agreement and version-update screens are exercised on
 * their own.
 */
package com.wellero.dqxt.ui.setting;

import static com.wellero.dqxt.ui.account.AccountTestSupport.click;
import static com.wellero.dqxt.ui.account.AccountTestSupport.clickText;
import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.toast;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.alnora.common.widget.LoadingDialog;
import com.alnora.common.base.Configure;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.myself.VersionUpdateActivity;
import com.wellero.dqxt.untils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * Settings as the personal tab opens it: the account's contact data, each entry's screen, the
 * cache, the update check, about us, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Unlike the relative paths used elsewhere, the update replies are keyed by this full URL.
     */
    private static final String UPDATE = "http://update.example/iext/mobile/update/UpdateController/";
    private StandInServer server;
    /**
     * The application context that the tests use to read and write PrefUtils values.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The phone and email that eachEntryOpensItsScreen expects are never set in this class, so
        // they depend on what login() leaves in the session.
        login();
        // Resets Session's updateModel before each test, so no test starts with one.
        Session.initialize().updateModel = null;
        // info.do returns the httpurl of check.do, so the screen has to make both calls. check.do
        // answers with notifyType 2, version 2.1.0 and its update text. These bodies are written
        // out in full rather than through the support helper.
        server = StandInServer.start("{"
                + "\"" + UPDATE + "info.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"httpurl\":\"" + UPDATE + "check.do\"}},"
                + "\"" + UPDATE + "check.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"notifyType\":2,"
                + "\"SM_VERSION_USERSHOW\":\"2.1.0\",\"SM_UPDATEINFO\":\"Faster lists\"}}}");
    }

    @After
    public void tearDown() throws Exception {
        // The loading dialog is closed through a static call, before the server it was waiting on
        // is shut down.
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    /**
     * Builds the screen through create, start and resume, so each test gets a visible
     * SettingActivtiy.
     */
    private SettingActivtiy open() {
        return Robolectric.buildActivity(SettingActivtiy.class).setup().get();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        SettingActivtiy activity = open();
        assertTrue(texts(activity).contains("13800000000"));
        assertTrue(texts(activity).contains("mei@acme.example"));

        int[] rows = {R.id.ly_setting_phone, R.id.ly_setting_email, R.id.ly_setting_updatapassword, R.id.ly_about_us};
        Class<?>[] screens = {ModifyPhoneActivity.class, ModifyEmailActivity.class, SetNewPassWordActivity.class,
                AboutUsActivity.class};
        // rows[i] must open screens[i], so the two arrays have to stay the same length and order.
        // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
        // from its own click.
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        click(activity, R.id.ly_setting_other);
        // The "other" row starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.ly_clean_cache);
        assertEquals("清理完成", toast());
    }

    @Test
    public void anEditedEmailIsShownOnReturn() {
        SettingActivtiy activity = open();
        click(activity, R.id.ly_setting_email);
        // The email row is started for a result; its intent is kept so the result can be delivered
        // back below.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        Session.initialize().userInfo.getUserinfo().setEmail("lin@acme.example");
        // The result comes back with code 0 and null data. The new email can therefore only come
        // from the session edited just above, which shows the screen re-reads the session when a
        // result arrives.
        shadowOf(activity).receiveResult(edit, 0, null);
        assertTrue(texts(activity).contains("lin@acme.example"));
    }

    @Test
    public void offersANewerVersion() {
        SettingActivtiy activity = open();
        click(activity, R.id.ly_update);
        // The offer dialog appears only after both update requests have returned, and it prefixes
        // the version with "v".
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("v2.1.0"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Faster lists"));
    }

    @Test
    public void loggingOutForgetsThePasswordAndOpensLogin() {
        PrefUtils.putString(app, "account", "13800000000");
        PrefUtils.putString(app, "password", "abc123");
        SettingActivtiy activity = open();
        click(activity, R.id.tv_setting_loginout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定退出当前帐号？"));
        // Confirming the logout dialog's question leads to the changes checked below.
        clickText(dialog.getWindow().getDecorView(), "确定");
        // Runs the work the confirmation posted to the main looper before the preferences are
        // read.
        ShadowLooper.idleMainLooper();

        // The password is stored as an empty string, not removed: with the default of null, a
        // removed key would return null instead.
        assertEquals("", PrefUtils.getString(app, "password", null));
        // The account stays saved after logout.
        assertEquals("13800000000", PrefUtils.getString(app, "account", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aboutAgreementAndVersionScreens() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(texts(about).contains(Configure.versionV));
        // The hotline label includes a dash, and clicking it opens a dialog whose 呼叫 button starts
        // the dial.
        clickText(about.getWindow().getDecorView(), "客服电话：0571-55501234");
        Dialog call = ShadowDialog.getLatestDialog();
        clickText(call.getWindow().getDecorView(), "呼叫");
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dash is dropped from the number: "0571-55501234" becomes "tel:057155501234".
        assertEquals("tel:057155501234", dial.getDataString());

        clickText(about.getWindow().getDecorView(), "用户协议");
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), open.getComponent().getClassName());
        // The agreement screen is built from the intent that about-us started, and the test checks
        // that its title text is shown.
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        assertTrue(texts(agreement).contains("用户协议"));

        Activity update = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        clickText(update.getWindow().getDecorView(), "以后再说");
        // 以后再说 dismisses the version-update screen by finishing it.
        assertTrue(update.isFinishing());
    }
}
