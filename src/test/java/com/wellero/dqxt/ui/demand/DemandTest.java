/*
 * Robolectric tests for the demand screens, each run against a local server whose routes setUp
 * fills after logging a user in. The list tests watch the requests the server records, and they
 * use takeRequests to start from a clean record before each step. assertLoadedOnce checks that a
 * screen opening or a search sends one load and not several. The detail tests post and delete a
 * comment and expect the detail to be fetched again. For a matching request the routes with a
 * query (ddtid=4, dmid=2) win over the bare path, so the expert tab and the detail get their own
 * replies.
 */
package com.wellero.dqxt.ui.demand;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.expert.ExpertTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Demands: the list with its top rows and search, my demands, and a demand's detail with comments (sent, deleted). */
@RunWith(RobolectricTestRunner.class)
public class DemandTest {

    private StandInServer server;

    /**
     * Builds one demand as JSON, and only id, title and the hot flag vary; with hot set to 1 the
     * row is meant to come back from the top-three request as well.
     */
    private static String ques(int dmid, String title, int hot) {
        return "{\"dmid\":" + dmid + ",\"title\":\"" + title + "\",\"headimg\":\"\",\"deptName\":\"Acme\",\"postname\":\"Zhang\",\"status\":1,"
                + "\"content\":\"About " + title + "\",\"releaseTime\":\"2026-12-01\",\"classifyName\":\"Quality\",\"labels\":[{\"labelname\":\"QC\"}],"
                + "\"characterPicture\":\"\",\"isHot\":" + hot + "}";
    }

    @Before
    public void setUp() throws Exception {
        ExpertTestSupport.login(22);
        // The top-three reply and the page reply both contain Pinned, which the list test uses to
        // check that the screen removes the duplicate.
        server = StandInServer.start("{"
                + "\"/iext/mobile/demand/DeptDemandController/getTopThreeQuestionList.do\":" + ok("{\"getTopThreeQuestionList\":[" + ques(1, "Pinned", 1) + "]}") + ","
                + "\"/iext/mobile/demand/DeptDemandController/getQuestionList.do\":" + ok("{\"pagelist\":{\"$page\":[" + ques(1, "Pinned", 1) + "," + ques(2, "Cut scrap", 0) + "]}}") + ","
                + "\"/iext/mobile/demand/DeptDemandController/getDeptQuestionByDeptID.do\":" + ok("{\"pagelist\":{\"$page\":[" + ques(3, "Our own", 0) + "]}}") + ","
                + "\"/iext/mobile/demand/DeptDemandController/getDeptQuestionByDeptID.do?ddtid=4\":" + ok("{\"pagelist\":{\"$page\":[" + ques(4, "Our expert", 0) + "]}}") + ","
                + "\"/iext/mobile/demand/DeptDemandController/getdetailById.do?dmid=2\":" + ok("{\"detail\":{\"headimg\":\"\",\"deptName\":\"Acme\",\"postname\":\"Zhang\","
                + "\"status\":2,\"title\":\"Cut scrap\",\"content\":\"About Cut scrap\",\"releaseTime\":\"2026-12-01\",\"usrname\":\"Zhang\",\"imAuccent\":\"im_z\",\"userid\":5},"
                + "\"labels\":[{\"labelname\":\"QC\"},{\"labelname\":\"Lean\"}],\"pagelist\":[],"
                + "\"evaluationlist\":[{\"userid\":9,\"name\":\"Wang\",\"headimgurl\":\"\",\"deptName\":\"Beta\",\"time\":\"2026-12-02 10:00:00\",\"content\":\"Try SPC\",\"ddpid\":1}]}") + ","
                + "\"/iext/mobile/demand/DeptDemandController/userEvaluation.do\":" + ok("{}") + ","
                + "\"/iext/mobile/demand/DeptDemandController/deleteSelfEvaluation.do\":" + ok("{}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        // Gives the waiting helper one more pass before the server stops, so replies still on
        // their way are handled first.
        ExpertTestSupport.waitFor(() -> true);
        server.shutdown();
    }

    @Test
    public void listShowsTopRowsThenThePageAndSearches() throws Exception {
        DemandListActivity activity = Robolectric.buildActivity(DemandListActivity.class).setup().get();
        // Polls until the page reply, not only the top rows, has reached the adapter's data.
        waitFor(() -> activity.getMDatas().stream().anyMatch(q -> q.getTitle().equals("Cut scrap")));
        // The open loads once: each row shows once when every request it sent is answered.
        assertLoadedOnce(activity);
        // The top-three reply fills the first slot and marks it as a top row.
        assertTrue(activity.getMDatas().get(0).isTop());
        // The hot row comes only as a top row: the page's copy of it is left out.
        assertEquals("[Pinned, Cut scrap]", titles(activity));
        // The default field sent with the page request is ddtid 1.
        assertEquals("1", server.await("/iext/mobile/demand/DeptDemandController/getQuestionList.do", 5000).param("ddtid"));

        activity.findViewById(R.id.ly_search).performClick();
        // The search screen is started for a result, so its reply comes back through the result
        // path, which the test feeds by hand further down.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchDemandActivity.class.getName(), search.getComponent().getClassName());
        SearchDemandActivity searching = Robolectric.buildActivity(SearchDemandActivity.class, search).setup().get();
        android.widget.EditText input = (android.widget.EditText) searching.findViewById(R.id.edt_search);
        input.setText("scrap");
        // The search key on the keyboard is what makes the search screen finish with its text.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(searching.isFinishing());
        // Clears the record so that the checks below count only the requests the search causes.
        server.takeRequests();
        // Hands the search screen's own result code and intent back to the list, as the platform
        // would on return.
        shadowOf(activity).receiveResult(search, shadowOf(searching).getResultCode(), shadowOf(searching).getResultIntent());
        waitFor(() -> !server.requests("/iext/mobile/demand/DeptDemandController/getQuestionList.do").isEmpty());
        assertEquals("scrap", server.await("/iext/mobile/demand/DeptDemandController/getQuestionList.do", 5000).param("text"));
        assertLoadedOnce(activity);
        assertEquals("[Pinned, Cut scrap]", titles(activity));

        server.takeRequests();
        // The expert field asks for the top rows again with ddtid 4, and the test waits for that
        // exact request among any late reload requests.
        activity.findViewById(R.id.ly_expert).performClick();
        // the search's own reload may still be answered: wait for the field's request
        waitFor(() -> server.requests("/iext/mobile/demand/DeptDemandController/getTopThreeQuestionList.do").stream()
                .anyMatch(sent -> "4".equals(sent.param("ddtid"))));
    }

    @Test
    public void searchAsksForTheTopRowsWithItsText() throws Exception {
        DemandListActivity activity = Robolectric.buildActivity(DemandListActivity.class).setup().get();
        assertLoadedOnce(activity);
        activity.findViewById(R.id.ly_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        server.takeRequests();
        // 1102 and the txt extra are the result code and key the list reads; the search text has
        // to reach the top-three request as well as the page request.
        shadowOf(activity).receiveResult(search, 1102, new Intent().putExtra("txt", "scrap"));
        String top = "/iext/mobile/demand/DeptDemandController/getTopThreeQuestionList.do";
        waitFor(() -> !server.requests(top).isEmpty());
        assertEquals("scrap", server.requests(top).get(0).param("text"));
    }

    @Test
    public void searchStartedThroughItsActionReturnsTheTextToTheList() throws Exception {
        DemandListActivity activity = Robolectric.buildActivity(DemandListActivity.class).setup().get();
        assertLoadedOnce(activity);
        // The search screen's companion starter has to open it for result with request code 1024
        // so the list accepts what comes back.
        SearchDemandActivity.Companion.startAction(activity, 1);
        org.robolectric.shadows.ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1024, search.requestCode);
        server.takeRequests();
        shadowOf(activity).receiveResult(search.intent, 1102, new Intent().putExtra("txt", "scrap"));
        String top = "/iext/mobile/demand/DeptDemandController/getTopThreeQuestionList.do";
        waitFor(() -> !server.requests(top).isEmpty());
        assertEquals("scrap", server.requests(top).get(0).param("text"));
    }

    /**
     * Waits until at least as many page requests have been answered (a status other than 0) as top
     * requests were sent, then lets another 300 ms pass so that a late second load can show up.
     * For example, one top request and one answered page pass the first wait, but a second load
     * fired inside those 300 ms makes the top count 2 and fails the check.
     */
    private void assertLoadedOnce(DemandListActivity activity) {
        String top = "/iext/mobile/demand/DeptDemandController/getTopThreeQuestionList.do";
        String page = "/iext/mobile/demand/DeptDemandController/getQuestionList.do";
        waitFor(() -> server.requests(page).stream().filter(sent -> sent.status != 0).count() >= server.requests(top).size());
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, server.requests(top).size());
    }

    /**
     * Gives the titles in adapter order, formatted like "[Pinned, Cut scrap]" by List.toString.
     */
    private static String titles(DemandListActivity activity) {
        return activity.getMDatas().stream().map(q -> q.getTitle()).collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void myDemandsAskForTheCollegeAndTheExpertTab() throws Exception {
        MyDemandListActivty activity = Robolectric.buildActivity(MyDemandListActivty.class).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.irv_my_demand)).contains("Our own"));
        // The department id sent is 12, which comes from the logged-in user's data.
        assertEquals("12", server.await("/iext/mobile/demand/DeptDemandController/getDeptQuestionByDeptID.do", 5000).param("deptid"));
        server.takeRequests();
        activity.findViewById(R.id.ly_expert).performClick();
        // Switching to the expert tab sends the field's ddtid, 4, to the same endpoint.
        assertEquals("4", server.await("/iext/mobile/demand/DeptDemandController/getDeptQuestionByDeptID.do", 5000).param("ddtid"));
    }

    @Test
    public void theExpertTabReplacesMyDemands() throws Exception {
        MyDemandListActivty activity = Robolectric.buildActivity(MyDemandListActivty.class).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.irv_my_demand)).contains("Our own"));
        activity.findViewById(R.id.ly_expert).performClick();
        waitFor(() -> activity.getMDatas().stream().anyMatch(q -> q.getTitle().equals("Our expert")));
        // The expert reply replaces the earlier rows and is not appended to them, so exactly one
        // row remains.
        assertEquals(1, activity.getMDatas().size());
    }

    @Test
    public void detailShowsTheDemandAndSendsAComment() throws Exception {
        // The id extra 2 picks the dmid=2 route, whose detail has status 2 and one existing
        // comment.
        Intent intent = new Intent(RuntimeEnvironment.application, DemandDetailActivity.class)
                .putExtra("id", 2).putExtra("isEvaluation", 0).putExtra("content", "About Cut scrap");
        DemandDetailActivity activity = Robolectric.buildActivity(DemandDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.irv_detail_comment)).contains("Try SPC"));
        java.util.List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("Cut scrap"));
        // Status 2 in the detail is shown as 已解决.
        assertTrue(shown.contains("已解决"));
        // Labels are joined with " · ", and a trailing space is left after the last one.
        assertTrue(shown.contains("QC · Lean "));

        server.takeRequests();
        activity.findViewById(R.id.ly_comment_input).performClick();
        // The input field and send button are reached directly through the activity's fields,
        // after the comment bar has been tapped open.
        activity.edtInput.setText("Use poka-yoke");
        activity.btnSend.performClick();
        StandInServer.Sent sent = server.await("/iext/mobile/demand/DeptDemandController/userEvaluation.do", 5000);
        assertEquals("Use poka-yoke", sent.param("content"));
        // The comment is sent along with its demand's id taken from the intent.
        assertEquals("2", sent.param("dmid"));
        // The detail is read again so the new comment shows.
        server.await("/iext/mobile/demand/DeptDemandController/getdetailById.do", 5000);
        // After the reply the input is emptied, so a second send does not repeat the text.
        assertEquals("", activity.edtInput.getText().toString());
    }

    @Test
    public void aLongPressedCommentIsDeletedOnlyAfterConfirming() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, DemandDetailActivity.class)
                .putExtra("id", 2).putExtra("isEvaluation", 0).putExtra("content", "About Cut scrap");
        DemandDetailActivity activity = Robolectric.buildActivity(DemandDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.irv_detail_comment)).contains("Try SPC"));
        server.takeRequests();
        // Long-pressing a comment row only opens a confirm dialog; nothing is sent until tv_sure
        // is clicked.
        ExpertTestSupport.row(activity.findViewById(R.id.irv_detail_comment), "Try SPC").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StandInServer.Sent sent = server.await("/iext/mobile/demand/DeptDemandController/deleteSelfEvaluation.do", 5000);
        // The delete request names the comment by its ddpid and sends the commenter's userid, both
        // taken from the evaluation list.
        assertEquals("1", sent.param("ddpid"));
        assertEquals("9", sent.param("userid"));
        waitFor(() -> "删除评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful delete also makes the screen fetch the detail again.
        server.await("/iext/mobile/demand/DeptDemandController/getdetailById.do", 5000);
    }
}
