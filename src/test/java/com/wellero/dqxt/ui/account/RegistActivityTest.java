/*
 * Drives RegistActivity under Robolectric against a StandInServer that answers the community list,
 * name-check and apply routes. Where a key carries a query, such as name=Taken or
 * phone=13900000000, the tests rely on that answer going to matching requests and the bare path
 * answering the rest. Each test builds the activity and waits for the community list to render. It
 * then types into fields and clicks through the AccountTestSupport helpers. setUp starts a fresh
 * server before every test, and tearDown dismisses any loading dialog before shutting the server
 * down.
 */
package com.wellero.dqxt.ui.account;

import static com.wellero.dqxt.ui.account.AccountTestSupport.click;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.toast;
import static com.wellero.dqxt.ui.account.AccountTestSupport.type;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.account.regist.RegistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Registration as the login screen opens it: name and community first, the name checked by the
 * server, then phone, code and password sent with the chosen community.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    /**
     * Base path shared by every registration route that is served, awaited or counted below.
     */
    private static final String URL = "/iext/mobile/regist";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The success test never picks a community, yet it expects cpid 3 and Acme Park in the
        // apply request, so it relies on the first list entry being chosen by default.
        server = StandInServer.start("{"
                + "\"" + URL + "/communitylist.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"list\":["
                + "{\"cpid\":3,\"cpname\":\"Acme Park\"},{\"cpid\":4,\"cpname\":\"River Park\"}]}},"
                + "\"" + URL + "/checkname.do?name=Taken\": {\"success\":0,\"msg\":\"用户名已存在\"},"
                + "\"" + URL + "/checkname.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"" + URL + "/apply.do?phone=13900000000\": {\"success\":0,\"msg\":\"手机号已注册\"},"
                + "\"" + URL + "/apply.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"account\":\"13912345678\",\"password\":\"abc123\"}}}");
    }

    @After
    public void tearDown() throws Exception {
        // The loading dialog is cancelled through a static call so that a dialog left open by one
        // test does not carry into the next.
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void registersWithTheCheckedNameAndTheChosenCommunity() throws Exception {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Waiting for a community name to appear ensures the list request has answered before any
        // field is touched.
        waitFor(() -> texts(activity).contains("Acme Park"));
        // With the name field still empty, the next-step button must start disabled.
        assertFalse(activity.findViewById(R.id.btn_next_step).isEnabled());

        type(activity, R.id.edt_account, "Mei Lin");
        assertTrue(activity.findViewById(R.id.btn_next_step).isEnabled());
        // This click sends the name check, and its success answer moves the screen to the second
        // step, where the phone field replaces the name field.
        click(activity, R.id.btn_next_step);
        waitFor(() -> activity.findViewById(R.id.edt_phone).isShown());
        assertFalse(activity.findViewById(R.id.edt_account).isShown());

        type(activity, R.id.edt_phone, "13900000000");
        type(activity, R.id.edt_verification, "4321");
        type(activity, R.id.edt_input_password, "abc123");
        type(activity, R.id.edt_input_again, "abc123");
        assertTrue(activity.findViewById(R.id.btn_next_step).isEnabled());
        // 13900000000 matches the refusing apply key, so this click must show the server's message
        // and stay on the second step.
        click(activity, R.id.btn_next_step);
        // a phone already registered: the server's answer is shown
        waitFor(() -> "手机号已注册".equals(toast()));
        // Taking the recorded requests clears them, so the await below can only match the second
        // apply, not the refused one.
        server.takeRequests();

        type(activity, R.id.edt_phone, "13912345678");
        click(activity, R.id.btn_next_step);

        // Waits up to 5000 ms for the apply request carrying the new phone. The other fields keep
        // the values typed before the refusal.
        StandInServer.Sent sent = server.await(URL + "/apply.do", 5000);
        assertEquals("Mei Lin", sent.param("name"));
        assertEquals("13912345678", sent.param("phone"));
        assertEquals("abc123", sent.param("password"));
        assertEquals("4321", sent.param("checkcode"));
        assertEquals("3", sent.param("cpid"));
        assertEquals("Acme Park", sent.param("cpname"));
        // the new account logs in at once
        waitFor(() -> !server.requests("/userController/loginUser").isEmpty());
        assertEquals("13912345678", server.requests("/userController/loginUser").get(0).param("account"));
    }

    @Test
    public void aTakenNameOrAMissingPhoneIsRefused() {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("Acme Park"));
        // Taken matches the refusing name-check key, so the screen must stay on the first step
        // with the name field shown.
        type(activity, R.id.edt_account, "Taken");
        click(activity, R.id.btn_next_step);
        waitFor(() -> "用户名已存在".equals(toast()));
        assertTrue(activity.findViewById(R.id.edt_account).isShown());

        // one letter is not a name: the next step stays off
        type(activity, R.id.edt_account, "M");
        assertFalse(activity.findViewById(R.id.btn_next_step).isEnabled());

        // asking for a code without a phone number
        click(activity, R.id.btn_verification);
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(server.requests(URL + "/checkAccount.do").isEmpty());
    }
}
