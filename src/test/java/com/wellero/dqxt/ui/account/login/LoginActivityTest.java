/*
 * Drives LoginActivity through ScreenTest. typeAndLogin serves the extra accounts plus LOGIN and
 * starts the screen only on its first call. It then fills the account and password and clicks
 * login, so one test can try several logins on one screen. The tests check what reaches the login
 * route, the Session and preferences filled from the answers, the dialog a refusal shows and the
 * next screen opened.
 */
package com.wellero.dqxt.ui.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ScreenTest;
import com.wellero.dqxt.untils.Session;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

public class LoginActivityTest extends ScreenTest {

    /**
     * The login route is matched by its full URL, unlike the relative /iext routes.
     */
    private static final String LOGIN_ROUTE = "http://permission.example/userController/loginUser";

    /** An unknown account; one whose second step finds the session gone; a branch account of a phone number. */
    private static final String MORE_ACCOUNTS =
            "'POST " + LOGIN_ROUTE + "?account=nobody': {'success':0,'msg':'账户不存在'},"
            + "'POST " + LOGIN_ROUTE + "?account=late': {'success':1,'msg':'','body':{'token':'t3'}},"
            + "'/iext/demo/PermissionController/mobilelogin.do?token=t3': {'success':3,'msg':'登录已失效，请重新登录'},"
            + "'POST " + LOGIN_ROUTE + "?account=13800000000-2&password=demo123': {'success':1,'msg':'','body':{'token':'t1'}},";

    private Activity login;

    private void typeAndLogin(String account, String password) throws Exception {
        // The null check makes serving and starting happen once per test, so a second call reuses
        // the open screen.
        if (login == null) {
            serve(MORE_ACCOUNTS + LOGIN);
            login = start("com.wellero.dqxt.ui.account.login.LoginActivity", null);
        }
        ((EditText) login.findViewById(R.id.edt_account)).setText(account);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog has been shown, so contains checks fail as
        // assertions instead of throwing.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void accountAndPasswordGoToTheLoginRouteAndTheAnswerOpensMain() throws Exception {
        typeAndLogin("demo", "demo123");
        StandInServer.Sent sent = server.requests(LOGIN_ROUTE).get(0);
        assertEquals("demo", sent.param("account"));
        assertEquals("demo123", sent.param("password"));
        // The user id 7 and the name come from the served login answer and are stored in Session
        // before MainActivity opens.
        assertEquals(7, Session.initialize().user.getUserid());
        assertEquals("张三", Session.initialize().userInfo.getUserinfo().getUsrname());
        assertEquals("com.wellero.dqxt.ui.main.MainActivity", nextScreen());
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        // With an empty password, the button ends disabled and a toast names the empty field, and
        // nothing reaches the login route.
        typeAndLogin("demo", "");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        assertEquals(login.getString(R.string.tips_password_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(LOGIN_ROUTE).isEmpty());
    }

    @Test
    public void aRefusalAtEitherStepShowsTheServersMessage() throws Exception {
        // A wrong password is refused at the login route itself, while late is refused at the
        // second step. Either way the dialog shows the server's text, Session.user stays null and
        // no screen opens.
        typeAndLogin("demo", "wrong12");
        assertTrue(dialogTexts().contains("账号或密码错误"));
        typeAndLogin("late", "demo123");
        assertTrue(dialogTexts().contains("登录已失效，请重新登录"));
        assertNull(Session.initialize().user);
        assertNull(nextScreen());
    }

    @Test
    public void anUnknownAccountOffersToSwitchServers() throws Exception {
        typeAndLogin("nobody", "demo123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("切换服务器"));
        // The dialog's confirm view leads to ConfigServiceActivity.
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("com.wellero.dqxt.ui.account.config.ConfigServiceActivity", nextScreen());
    }

    @Test
    public void aBranchAccountOfAPhoneNumberIsSavedAsThePhoneNumber() throws Exception {
        // The account goes to the server as typed, including -2, but the preferences keep only the
        // part before the dash, along with the password.
        typeAndLogin("13800000000-2", "demo123");
        assertEquals("13800000000-2", server.requests(LOGIN_ROUTE).get(0).param("account"));
        assertEquals("13800000000", PrefUtils.getString(login, "account", null));
        assertEquals("demo123", PrefUtils.getString(login, "password", null));
    }
}
