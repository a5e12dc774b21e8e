/*
 * Checks the personal and company notice lists, both served by the same list endpoint for type 2
 * with two notices. A tap on a personal notice reports its ppid to click.do. A tap on a company
 * notice reports its epid to updateRead.do. Both then open the same detail screen.
 */
package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.clickText;
import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.ui.personal.companyNofiication.CompanyNotificationActivity;
import com.wellero.dqxt.ui.personal.notification.NotificationDetailActivity;
import com.wellero.dqxt.ui.personal.notification.NotificationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The notices: the personal and the company list (the company one as the home page opens it), each
 * row opening its detail and telling the server it was read.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String POLICY = "/iext/mobile/policy/";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        login();
        // First notice: unread, ppid 11, epid 21. Second notice: read, ppid 12, epid 22.
        server = StandInServer.start("{"
                + "\"" + POLICY + "list.do?type=2\": {\"success\":1,\"msg\":\"\",\"body\":{\"$page\":["
                + "{\"title\":\"Audit on Monday\",\"content\":\"Bring the batch records\",\"time\":\"2026-01-05 09:00\","
                + "\"isread\":0,\"ppid\":11,\"epid\":21,\"reading\":0},"
                + "{\"title\":\"Canteen closed\",\"content\":\"Friday only\",\"time\":\"2026-01-04 10:00\","
                + "\"isread\":1,\"ppid\":12,\"epid\":22,\"reading\":1}],\"pageSize\":10}},"
                + "\"" + POLICY + "click.do\": {\"success\":1,\"msg\":\"\"},"
                + "\"" + POLICY + "updateRead.do\": {\"success\":1,\"msg\":\"\",\"body\":{}}}");
    }

    @After
    public void tearDown() throws Exception {
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void personalNoticesOpenTheirDetail() throws Exception {
        Activity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        waitFor(() -> texts(list).contains("Canteen closed"));
        assertTrue(texts(list).contains("Audit on Monday"));
        // Requests are looked up by path alone, and the first list request asks for page 1.
        assertEquals("1", server.requests(POLICY + "list.do").get(0).param("pageNum"));

        clickText(list.getWindow().getDecorView(), "Audit on Monday");
        // Tapping the unread first notice sends its ppid 11.
        assertEquals("11", server.await(POLICY + "click.do", 5000).param("ppid"));
        // The detail start is checked only after the click request has been awaited.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), detail.getComponent().getClassName());

        // There is no detail endpoint, so the title, time and content must travel in the intent.
        Activity shown = Robolectric.buildActivity(NotificationDetailActivity.class, detail).setup().get();
        assertTrue(texts(shown).contains("Audit on Monday"));
        assertTrue(texts(shown).contains("2026-01-05 09:00"));
        assertTrue(texts(shown).contains("Bring the batch records"));
    }

    @Test
    public void companyNoticesReportTheOneRead() throws Exception {
        Activity list = Robolectric.buildActivity(CompanyNotificationActivity.class).setup().get();
        waitFor(() -> texts(list).contains("Canteen closed"));

        clickText(list.getWindow().getDecorView(), "Canteen closed");
        // The company list reports the row's epid 22, not its ppid, even for a notice already
        // marked read.
        assertEquals("22", server.await(POLICY + "updateRead.do", 5000).param("epid"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
