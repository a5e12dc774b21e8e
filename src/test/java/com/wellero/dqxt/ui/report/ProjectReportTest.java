/*
 * Exercises four project-report screens against a local StandInServer. Each test builds an
 * activity with Robolectric, waits for the server's reply to reach the views, then checks what the
 * screen shows, the extras of the intent it starts, or the parameters it sent. Every test starts
 * its own server with a JSON object whose keys are request paths and whose values are the replies;
 * tearDown shuts the server down. Screen text is read through texts(), which joins the visible
 * strings with "|", so each expected string lists the rows in display order.
 */
package com.wellero.dqxt.ui.report;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Project reports: the types screen opens a batch (its child's id as plid) and the past reports,
 * which come in pages; a project's detail previews its document and opens the sign-up unless it
 * was already reported.
 * The list of one batch (plid) shows each project and whether it was reported, and
 * opens its detail; signing up checks the phone number before it sends anything.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectReportTest {
    /**
     * Each test assigns this as its first step. tearDown shuts it down after every test, so a new
     * test must start a server before anything else.
     */
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listShowsTheBatchAndOpensADetail() throws Exception {
        // The key carries the query plid=5, the same value the intent passes as "plid". The two
        // rows differ in status (1 and 0) and rfid (8 and 9).
        server = StandInServer.start("{\"/iext/mobile/project/list.do?plid=5\":" + ok("{\"list\":["
                + "{\"piid\":3,\"name\":\"智能制造专项\",\"status\":1,\"rfid\":8,\"url\":\"\"},"
                + "{\"piid\":4,\"name\":\"技改项目\",\"status\":0,\"rfid\":9,\"url\":\"\"}]}") + "}");
        ProjectReportListActivity activity = Robolectric.buildActivity(ProjectReportListActivity.class,
                new Intent().putExtra("plid", 5)).setup().get();
        // The rows arrive from the server after setup returns, so the assertion below waits until
        // the last row's name is shown.
        waitFor(() -> texts(activity).contains("技改项目"));
        // Status 1 is shown as 已申报 and status 0 as 未申报, in the order of the reply's list.
        assertTrue(texts(activity).contains("智能制造专项|已申报|技改项目|未申报|"));

        // This clicks the second row: piid 4, status 0, rfid 9.
        click(activity, "技改项目");
        Intent intent = next();
        assertEquals(ProjectDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("rfid", 0));
        // The default is -1 rather than 0, so a missing status extra cannot pass as the expected
        // 0.
        assertEquals(0, intent.getIntExtra("status", -1));
        assertEquals(4, intent.getIntExtra("piid", 0));
    }

    @Test
    public void signUpChecksThePhoneThenApplies() throws Exception {
        // Only apply.do is served, so the first, rejected click must not depend on any other
        // request.
        server = StandInServer.start("{\"/iext/mobile/project/apply.do\":" + ok("{}") + "}");
        ProjectSignUpActivity activity = Robolectric.buildActivity(ProjectSignUpActivity.class,
                new Intent().putExtra("piid", 4)).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("林梅");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380013");
        // The phone "1380013" has 7 digits. The screen rejects it with a toast before it sends
        // anything, which the single-request check further down confirms.
        click(activity, "确定");
        assertEquals("请确认信息填写正确", ShadowToast.getTextOfLatestToast());

        // Picking the woman radio button is what makes the request below carry sex "2".
        activity.findViewById(R.id.rb_sign_woman).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        click(activity, "确定");
        // await blocks for up to 5000 ms until apply.do is requested, then exposes that request's
        // parameters.
        StandInServer.Sent sent = server.await("/iext/mobile/project/apply.do", 5000);
        assertEquals("4", sent.param("piid"));
        assertEquals("林梅", sent.param("usrname"));
        assertEquals("2", sent.param("sex"));
        assertEquals("13800138000", sent.param("tel"));
        // Exactly one request means the earlier rejected click sent nothing.
        assertEquals(1, server.requests("/iext/mobile/project/apply.do").size());
        // The screen finishes itself on success, and the success toast is checked after that.
        waitFor(activity::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typesOpenABatchAndThePastReports() throws Exception {
        // One type group (num 1) holds a single child with id 5. The past-reports reply nests its
        // rows under pagelist.$page.
        server = StandInServer.start("{\"/iext/mobile/project/getTypeList.do\":" + ok("{\"list\":[{\"piid\":1,"
                + "\"name\":\"科技项目\",\"num\":1,\"list\":[{\"id\":5,\"name\":\"智能制造\"}]}]}")
                + ",\"/iext/mobile/project/applicationProjectList.do\":" + ok("{\"pagelist\":{\"$page\":["
                + "{\"name\":\"技改\",\"applicationTime\":\"2026-01-01\",\"parentname\":\"科技项目\"}]}}") + "}");
        ProjectReportActivity activity = Robolectric.buildActivity(ProjectReportActivity.class).setup().get();
        // A group row shows the type's name followed by its num.
        waitFor(() -> texts(activity).contains("科技项目|1|"));
        ExpandableListView groups = activity.findViewById(R.id.el_project);
        groups.expandGroup(0);
        waitFor(() -> texts(activity).contains("智能制造"));
        // With group 0 expanded, flat position 0 is the group header and position 1 is its only
        // child. Clicking position 1 therefore picks child id 5, which the screen passes on as
        // plid.
        groups.performItemClick(groups.getChildAt(1), 1, 0);
        Intent intent = next();
        assertEquals(ProjectReportListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("plid", 0));

        // The menu handler is called directly with a RoboMenuItem carrying the menu id, so no
        // toolbar menu needs to be inflated.
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_old_project));
        intent = next();
        assertEquals(ProjectReportedListActivity.class.getName(), intent.getComponent().getClassName());
        // The past-reports screen is built from the intent the types screen started, so it
        // receives exactly the extras that screen put in.
        ProjectReportedListActivity past = Robolectric.buildActivity(ProjectReportedListActivity.class, intent).setup().get();
        // Each past row shows name, then parentname, then applicationTime.
        waitFor(() -> texts(past).contains("技改|科技项目|2026-01-01|"));
        // The first page the screen requests is pageNum "1".
        assertEquals("1", server.requests("/iext/mobile/project/applicationProjectList.do").get(0).param("pageNum"));
    }

    @Test
    public void detailPreviewsTheDocumentAndOpensTheSignUp() throws Exception {
        // The path carries rfid=9, the same rfid the intent passes below.
        server = StandInServer.start("{\"/iext/share/preview/encodeByRfid.do?rfid=9\":"
                + ok("{\"previewURL\":\"http://preview.example/doc/9\"}") + "}");
        ProjectDetailActivity activity = Robolectric.buildActivity(ProjectDetailActivity.class,
                new Intent().putExtra("rfid", 9).putExtra("status", 0).putExtra("piid", 4)).setup().get();
        // loadedUrl reports what the screen's page loaded. The wait ends once that is the
        // previewURL from the reply.
        waitFor(() -> "http://preview.example/doc/9".equals(loadedUrl(activity)));
        // With status 0, the button is labelled 申报 and opens the sign-up screen with the project's
        // piid.
        click(activity, "申报");
        Intent intent = next();
        assertEquals(ProjectSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("piid", 0));

        // Same extras except status 1, the value the list shows as already reported.
        ProjectDetailActivity reported = Robolectric.buildActivity(ProjectDetailActivity.class,
                new Intent().putExtra("rfid", 9).putExtra("status", 1).putExtra("piid", 4)).setup().get();
        Button button = reported.findViewById(R.id.btn_report);
        assertEquals("已申报", button.getText().toString());
        // A reported project keeps its button but shows 已申报 and disables it, so the sign-up cannot
        // be opened.
        assertFalse(button.isEnabled());
    }
}
