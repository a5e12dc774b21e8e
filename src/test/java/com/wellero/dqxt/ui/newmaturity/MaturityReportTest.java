/*
 * Drives the new-maturity screens under Robolectric against a local server whose canned answers
 * are keyed by controller path and query. The first test follows a module's test list into one
 * result. The second follows the report list into an existing report and into creating one,
 * through the result picker and a confirm dialog, to the saved report's page. The third covers the
 * tester filter. Each test starts the server itself with its own answers, and tearDown shuts it
 * unconditionally, so every test must assign it.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Intent;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.loadedUrl;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * New maturity results and reports: a module's result list opens one result with its answers and
 * score; the report list opens a report and creates one from the results chosen per module (an
 * unchosen module is confirmed first), and the report page shows the saved report; the person
 * filter returns the chosen tester, or none for "全部".
 */
@RunWith(RobolectricTestRunner.class)
public class MaturityReportTest {
    /**
     * The controller prefix shared by every maturity endpoint; each key appends the action and,
     * where the screen sends one, the exact query.
     */
    private static final String MC = "/iext/mobile/dm/MaturityController/";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void itemListOpensAResultWithItsAnswers() throws Exception {
        // Module dmsid=1 has one test, dmpid 31, and the result answer is keyed by that dmpid, so
        // opening the row must send it. The score 7.5 appears only in this list answer, not in the
        // result answer.
        server = StandInServer.start("{\"" + MC + "classifyTestList.do?dmsid=1\":" + ok("{\"testList\":["
                + "{\"dmpid\":31,\"creatTime\":\"2026-03-01\",\"score\":7.5,\"creator\":\"王强\"}]}")
                + ",\"" + MC + "classifyTestResult.do?dmpid=31\":" + ok("{\"resultList\":["
                + "{\"dmqid\":11,\"title\":\"有战略规划\",\"options\":1},{\"dmqid\":12,\"title\":\"有年度计划\",\"options\":2}]}") + "}");
        // Extra type 1 must reach the list request as dmsid=1, the only key the server answers.
        MaturityItemListActivity list = Robolectric.buildActivity(MaturityItemListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        // The list loads asynchronously; the row's creation date is the text that shows it has
        // arrived.
        waitFor(() -> texts(list).contains("2026-03-01"));
        click(list, "2026-03-01");
        Intent intent = next();
        assertEquals(MaturityTestResultActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the started intent carries dmpid 31 into the result request.
        MaturityTestResultActivity result = Robolectric.buildActivity(MaturityTestResultActivity.class, intent).setup().get();
        waitFor(() -> texts(result).contains("有年度计划"));
        // Expected text: the module heading for type 1, 2/2 questions, each numbered question with
        // both choices, then the total. Since the result answer carries no score, the 7.5 must
        // travel from the list row in the intent.
        assertTrue(texts(result), texts(result).contains("战略管理|2/2|1、有战略规划|是|否|2、有年度计划|是|否|总得分 7.5|"));
    }

    @Test
    public void reportListCreatesAndOpensReports() throws Exception {
        // One existing report, dmtpid 5. Two modules: dmsid 1 (totalscore 10, isExist 1) and dmsid
        // 2 (totalscore 20, isExist 0). Saving answers dmtpid 9, and recInfo answers an empty rec.
        server = StandInServer.start("{\"" + MC + "reportList.do\":" + ok("{\"resultList\":["
                + "{\"dmtpid\":5,\"deptName\":\"星河\",\"creatTime\":\"2026-02-02\",\"creator\":\"王强\"}]}")
                + ",\"" + MC + "classifyExistList.do\":" + ok("{\"classifyExistList\":["
                + "{\"dmsid\":1,\"name\":\"a\",\"totalscore\":10,\"isExist\":1},{\"dmsid\":2,\"name\":\"b\",\"totalscore\":20,\"isExist\":0}]}")
                + ",\"" + MC + "reportSave.do\":" + ok("{\"dmtpid\":9}")
                + ",\"" + MC + "recInfo.do\":" + ok("{\"rec\":{}}") + "}");
        MaturityReportListActivity list = Robolectric.buildActivity(MaturityReportListActivity.class).setup().get();
        // The row title is deptName followed by a fixed suffix, then the date and the creator
        // behind a fixed label.
        waitFor(() -> texts(list).contains("星河成熟度测试报告|2026-02-02|创建人：王强|"));
        click(list, "星河成熟度测试报告");
        Intent intent = next();
        assertEquals(MaturityReportActivity.class.getName(), intent.getComponent().getClassName());
        // The row's dmtpid 5 is passed to the report screen as an int extra.
        assertEquals(5, intent.getIntExtra("dmtpid", 0));
        // The add action goes through the list's menu click handler.
        list.onMenuItemClick(new RoboMenuItem(R.id.action_add));
        intent = next();
        assertEquals(MaturityCreateReportActivity.class.getName(), intent.getComponent().getClassName());

        MaturityCreateReportActivity create = Robolectric.buildActivity(MaturityCreateReportActivity.class, intent).setup().get();
        // The module titles the screen shows are not the server's names ("a", "b"), so they come
        // from the app itself.
        waitFor(() -> texts(create).contains("企业文化"));
        click(create, "战略管理");
        // Tapping a module starts the picker for a result, passing that module's number as type.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(MaturitySelectResultActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        // Hands the picker's answer back with the result code the create screen expects: module 1,
        // score 7.5f, chosen test 31.
        shadowOf(create).receiveResult(pick.intent, 13423,
                new Intent().putExtra("type", 1).putExtra("score", 7.5f).putExtra("select", 31));

        // Module 2 has no chosen result yet, so confirming opens a dialog instead of saving;
        // nothing may reach reportSave until its positive button is pressed.
        click(create, "确定");
        assertTrue(server.requests(MC + "reportSave.do").isEmpty());
        tapInDialog(R.id.btn_custom_dialog_positive);
        // Blocks up to 5000 ms for the save request to arrive.
        StandInServer.Sent sent = server.await(MC + "reportSave.do", 5000);
        assertEquals("1", sent.param("status"));
        // Parallel lists, one entry per module in order.
        assertEquals(Arrays.asList("1", "2"), sent.params.get("dmsids"));
        // Module 1's 7.5f is sent as "7", with the fractional part dropped. Module 2, with no
        // chosen result, is sent as "0".
        assertEquals(Arrays.asList("7", "0"), sent.params.get("scores"));
        // The totals come from classifyExistList, in the same module order.
        assertEquals(Arrays.asList("10", "20"), sent.params.get("totalscores"));
        // The create screen finishes after a successful save; the toast is checked only once it
        // has.
        waitFor(create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        intent = next();
        // The new report's dmtpid 9, taken from the save answer, and type 2 are passed on to the
        // report screen.
        assertEquals(9, intent.getIntExtra("dmtpid", 0));
        assertEquals(2, intent.getIntExtra("type", 0));

        MaturityReportActivity report = Robolectric.buildActivity(MaturityReportActivity.class, intent).setup().get();
        // The report page is a web URL on its own host, built from a fixed path and template with
        // id=9.
        assertEquals("http://report.example/iext/back/maturity/MaturityController/share.do"
                + "?url=/template/share/reportShare&id=9", loadedUrl(report));
        // The report screen also fetches recInfo; the wait checks that it still reaches this text
        // with an empty rec.
        waitFor(() -> texts(report).contains("联系"));
    }

    @Test
    public void personFilterReturnsTheChosenTester() throws Exception {
        // Module 1 has a single tester, userid 5.
        server = StandInServer.start("{\"" + MC + "testerList.do?dmsid=1\":" + ok("{\"testerList\":["
                + "{\"userid\":5,\"creator\":\"李娜\"}]}") + "}");
        MaturitySelectPersonActivity activity = Robolectric.buildActivity(MaturitySelectPersonActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        // The 全部 row comes before the server's testers.
        waitFor(() -> texts(activity).contains("全部|李娜|"));
        click(activity, "李娜");
        // Picking a tester finishes the screen with this result code and the tester's userid as an
        // extra.
        assertEquals(13323, shadowOf(activity).getResultCode());
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("userid", 0));

        // A new screen is needed because the first one has already finished with its result.
        MaturitySelectPersonActivity all = Robolectric.buildActivity(MaturitySelectPersonActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitFor(() -> texts(all).contains("李娜"));
        click(all, "全部");
        // Choosing 全部 leaves the userid extra out entirely rather than sending 0.
        assertFalse(shadowOf(all).getResultIntent().hasExtra("userid"));
    }
}
