/*
 * Drives the account screens under Robolectric against StandInServer, which answers configured
 * paths with fixed JSON and records what each request sent. Before each test the shared support
 * puts a signed-in user into Session and the server starts with its routes. After each test the
 * loading dialog is cancelled, the server stopped, the saved server address cleared and Api's HTTP
 * client reset. A test types into fields and clicks through the support helper, which idles the
 * main looper. It first checks the toast of a local validation error; then it waits on the server
 * for the accepted request and on the looper for the screen's response to the answer.
 */
package com.wellero.dqxt.ui.account;

import static com.wellero.dqxt.ui.account.AccountTestSupport.click;
import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.toast;
import static com.wellero.dqxt.ui.account.AccountTestSupport.type;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.alnora.common.widget.LoadingDialog;
import com.alnora.common.net.Api;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.account.config.ConfigServiceActivity;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;
import com.wellero.dqxt.ui.account.modify.ModifyNameActivity;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.widget.ImageCodeDialog;
import com.wellero.dqxt.untils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The account's own data: name, e-mail, password (changed or forgotten), personal info and the
 * server address; each with the field checks the screens make before sending.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyAccountTest {

    /**
     * All profile edits post to this path; the cmd parameter tells them apart, as update_info does
     * for a name change.
     */
    private static final String USER = "/mobile/api2/user.do";
    private StandInServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        login();
        // The TestCheckcode route appears twice: with the query checkcode=000000 it answers
        // failure, without a query it answers success, so one code fails and any other passes. The
        // absolute workOrderList URL serves the server-address test.
        server = StandInServer.start("{"
                + "\"" + USER + "\": {\"success\":1,\"msg\":\"\"},"
                + "\"/iext/mobile/user/TestCheckcode.do?checkcode=000000\": {\"success\":0,\"msg\":\"验证码错误\"},"
                + "\"/iext/mobile/user/TestCheckcode.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"/iext/mobile/user/forgetPassword.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"/iext/mobile/user/modifyPassword.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"/iext/mobile/user/modifyPhone.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"/iext/mobile/regist/checkAccount.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"/iext/mobile/regist/sendSMSCheckNew.do\": {\"success\":1,\"msg\":\"验证码已发送\"},"
                + "\"http://cfg.example.com/TestController/workOrderList\": {\"success\":1,\"msg\":\"\",\"body\":{}}}");
    }

    @After
    public void tearDown() throws Exception {
        // Closes any loading dialog a screen left open, so it does not carry over to the next
        // test.
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
        // Clears the address the server-address test saves, and resetHttp drops the HTTP client,
        // so the next test starts without either.
        PrefUtils.putString(app, "base_url", null);
        Api.resetHttp();
    }

    @Test
    public void changesTheNameOnlyWhenOneIsTyped() throws Exception {
        ModifyNameActivity activity = Robolectric.buildActivity(ModifyNameActivity.class).setup().get();
        // Saving with an empty field only shows a toast; a request is sent only after a name is
        // typed.
        click(activity, R.id.tv_amendname_save);
        assertEquals("请输入姓名", toast());

        type(activity, R.id.edt_amendname_name, "Mei Lin");
        click(activity, R.id.tv_amendname_save);
        // await waits up to 5 seconds because the request runs off the main thread.
        StandInServer.Sent sent = server.await(USER, 5000);
        assertEquals("update_info", sent.param("cmd"));
        assertEquals("Mei Lin", sent.param("name"));
        // The answer is handled on the main looper, so waitFor idles it until the toast shows;
        // after that, both Session objects carry the new name.
        waitFor(() -> "姓名修改成功".equals(toast()));
        assertEquals("Mei Lin", Session.initialize().userInfo.getUserinfo().getUsrname());
        assertEquals("Mei Lin", Session.initialize().user.getUsername());
    }

    @Test
    public void changesTheEmailOnlyWhenItIsOne() throws Exception {
        ModifyEmailActivity activity = Robolectric.buildActivity(ModifyEmailActivity.class).setup().get();
        click(activity, R.id.tv_amendemail_save);
        assertEquals("请输入邮箱", toast());
        type(activity, R.id.edt_amendemail_email, "mei.acme");
        click(activity, R.id.tv_amendemail_save);
        // Text that is not in e-mail form is refused locally, and the user path has received no
        // request so far.
        assertEquals("请输入正确的邮箱", toast());
        assertTrue(server.requests(USER).isEmpty());

        type(activity, R.id.edt_amendemail_email, "lin@acme.example");
        click(activity, R.id.tv_amendemail_save);
        assertEquals("lin@acme.example", server.await(USER, 5000).param("email"));
        waitFor(() -> "邮箱修改成功".equals(toast()));
        assertEquals("lin@acme.example", Session.initialize().userInfo.getUserinfo().getEmail());
    }

    @Test
    public void changesThePasswordAfterCheckingTheOldOne() throws Exception {
        // Stores the saved account and password; the request's account and oldpassword parameters
        // are expected to match them.
        PrefUtils.putString(app, "account", "13800000000");
        PrefUtils.putString(app, "password", "old123");
        SetNewPassWordActivity activity = Robolectric.buildActivity(SetNewPassWordActivity.class).setup().get();
        type(activity, R.id.edt_newpassword_oldpassword, "wrong1");
        type(activity, R.id.edt_newpassword_newpassword, "new123");
        type(activity, R.id.edt_newpassword_confirmpassword, "new123");
        // A wrong old password is caught locally: the toast shows right after the click.
        click(activity, R.id.btn_finish);
        assertEquals("旧密码错误", toast());
        type(activity, R.id.edt_newpassword_oldpassword, "old123");
        // The old password is now right, but the confirmation differs from the new password.
        type(activity, R.id.edt_newpassword_confirmpassword, "new124");
        click(activity, R.id.btn_finish);
        assertEquals("新密码不一致", toast());

        type(activity, R.id.edt_newpassword_confirmpassword, "new123");
        click(activity, R.id.btn_finish);
        StandInServer.Sent sent = server.await("/iext/mobile/user/modifyPassword.do", 5000);
        assertEquals("new123", sent.param("password"));
        assertEquals("old123", sent.param("oldpassword"));
        assertEquals("13800000000", sent.param("account"));
        waitFor(() -> "密码修改成功，请重新登录".equals(toast()));
        // After the change, the saved password is an empty string; the default "x" would be
        // returned only if the key were missing.
        assertEquals("", PrefUtils.getString(app, "password", "x"));
    }

    @Test
    public void resetsAForgottenPasswordAfterTheCode() throws Exception {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The screen starts on the phone step; the code 000000 hits the failure route, so the
        // phone field stays shown.
        assertTrue(activity.findViewById(R.id.etw_phone).isShown());
        type(activity, R.id.etw_phone, "13912345678");
        type(activity, R.id.etw_identiffying, "000000");
        click(activity, R.id.btn_next_step);
        waitFor(() -> "验证码错误".equals(toast()));
        assertTrue(activity.findViewById(R.id.etw_phone).isShown());

        type(activity, R.id.etw_identiffying, "123456");
        click(activity, R.id.btn_next_step);
        // A passing code moves to the new-password step, which shows as its field becoming
        // visible.
        waitFor(() -> activity.findViewById(R.id.etw_setpassword_newpd).isShown());
        type(activity, R.id.etw_setpassword_newpd, "abc123");
        type(activity, R.id.etw_setpassword_npa, "abc124");
        click(activity, R.id.btn_next_step);
        // Two different new passwords are refused locally before any request.
        assertEquals("两次输入的密码不一致", toast());
        type(activity, R.id.etw_setpassword_npa, "abc123");
        click(activity, R.id.btn_next_step);
        StandInServer.Sent sent = server.await("/iext/mobile/user/forgetPassword.do", 5000);
        assertEquals("13912345678", sent.param("account"));
        assertEquals("abc123", sent.param("password"));
    }

    @Test
    public void changesThePhoneWithTheCodesAndLogsOut() throws Exception {
        ModifyPhoneActivity activity = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // Seven digits do not form a valid phone number, so the code button only shows a toast.
        type(activity, R.id.etw_phone, "1391234");
        click(activity, R.id.tbtn_time);
        assertEquals("请输入正确的手机号码", toast());

        type(activity, R.id.etw_phone, "13912345678");
        click(activity, R.id.tbtn_time);
        assertEquals("13912345678", server.await("/iext/mobile/regist/checkAccount.do", 5000).param("account"));
        // After the account check, an image-code dialog opens; the code typed there is sent with
        // the SMS request as imgcode.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImageCodeDialog);
        Dialog images = ShadowDialog.getLatestDialog();
        ((TextView) images.findViewById(R.id.edt_imgcode)).setText("x7k2");
        images.findViewById(R.id.btn_dialog_positive).performClick();
        StandInServer.Sent sms = server.await("/iext/mobile/regist/sendSMSCheckNew.do", 5000);
        assertEquals("x7k2", sms.param("imgcode"));

        // The phone and the SMS code go with modifyPhone; after the answer, the new number is
        // saved as the account and the login screen is started.
        type(activity, R.id.etw_identiffying, "123456");
        click(activity, R.id.btn_verify);
        StandInServer.Sent sent = server.await("/iext/mobile/user/modifyPhone.do", 5000);
        assertEquals("13912345678", sent.param("phone"));
        assertEquals("123456", sent.param("checkcode"));
        waitFor(() -> "13912345678".equals(PrefUtils.getString(app, "account", null)));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsThePersonalInfoOfTheSession() {
        // The screen shows Session's data: the user name, sex code "2" as 女, and the unit name
        // from the user model.
        SetInfoActivity activity = Robolectric.buildActivity(SetInfoActivity.class).setup().get();
        assertTrue(texts(activity).contains("Mei"));
        assertTrue(texts(activity).contains("女"));
        assertTrue(texts(activity).contains("Quality"));
        // Tapping the name row opens the name screen.
        click(activity, R.id.ly_amendinfo_name);
        assertEquals(ModifyNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savesAServerAddressThatAnswers() {
        ConfigServiceActivity activity = Robolectric.buildActivity(ConfigServiceActivity.class).setup().get();
        // Text that is not in address form is refused locally.
        type(activity, R.id.edt_service, "not an address");
        click(activity, R.id.btn_test);
        assertEquals("服务器地址格式不正确", toast());

        // A well-formed address is tested with a request to its workOrderList path, which the
        // absolute route answers; the dialog that follows offers to go to login.
        type(activity, R.id.edt_service, "http://cfg.example.com");
        click(activity, R.id.btn_test);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去登录"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog saves the address under base_url and finishes the screen.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("http://cfg.example.com", PrefUtils.getString(app, "base_url", null));
        assertTrue(activity.isFinishing());
    }
}
