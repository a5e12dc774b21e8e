/*
 * Robolectric tests for the O2O training screens. Each test builds a screen from the extras its
 * caller would pass, waits for text that StandInServer's canned answers produce, and checks both
 * what is shown and the parameters the screen sent. setUp installs a logged-in user in Session and
 * starts the server with one answer for each request path and query; tearDown undoes both. The
 * tests share no order. A screen opened by a tap is picked up with next() and built by the test
 * itself.
 */
package com.wellero.dqxt.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alnora.common.widget.LoadingDialog;
import com.google.gson.Gson;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.UserModel;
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
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * O2O training: the list (both tabs), a joined training's detail with its task list, grading a task,
 * writing and reading the summary, preparation and knowledge, the group's members, and a practice
 * task with its score; each opened with the extras its caller passes.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    /**
     * Format arguments are the training id, title, status and confirm state. Mode and arranage are
     * fixed at 1, so every listed training offers an arrangement.
     */
    private static final String TRAIN = "{\"tpid\":%d,\"title\":\"%s\",\"status\":\"%s\",\"mode\":1,\"confirm\":%d,"
            + "\"starttime\":\"2026-12-01\",\"endtime\":\"2026-12-20\",\"regendtime\":\"2026-12-10\",\"intro\":\"\",\"arranage\":1}";
    /**
     * The same single member answers both the member list and the search.
     */
    private static final String MEMBER = "{\"USR_ID\":8,\"USR_NAME\":\"王工\",\"USR_UNTNAME\":\"检修一班\",\"USR_MOBILE\":\"13800000000\","
            + "\"USR_EMAIL\":\"wang@example.com\"}";
    /**
     * Started fresh in each setUp and shut down in each tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The user id 7 set here is the value the list request must carry as userid.
        Session.initialize().user = new Gson().fromJson("{\"userid\":7,\"role\":1,\"username\":\"me\"}", UserModel.class);
        // Training 11 is in the all-trainings answer with confirm 0, and training 12 is in the
        // joined answer with confirm 2. Training 12's detail has one task, TT_ID 1, with
        // TASK_STATUS "1", and HAS_SUMMARY false. The preview service answers with success 1 and a
        // nested body, unlike the student service's boolean.
        server = StandInServer.start("{"
                + "\"/mobile/api2/studentact.do?cmd=getAllTrain\":{\"success\":true,\"msg\":\"\",\"hasmore\":false,\"data\":["
                + String.format(TRAIN, 11, "继电保护培训", "报名中", 0) + "]},"
                + "\"/mobile/api2/studentact.do?cmd=getMyTrain\":{\"success\":true,\"msg\":\"\",\"hasmore\":false,\"data\":["
                + String.format(TRAIN, 12, "变电运维培训", "进行中", 2) + "]},"
                + "\"/mobile/api2/studentact.do?cmd=getTrainDetail&tpid=12\":{\"success\":true,\"msg\":\"\",\"body\":{\"TP_ID\":12,"
                + "\"TP_TITLE\":\"变电运维培训\",\"HAS_SUMMARY\":false,\"TP_BELONGINGS\":\"安全帽\",\"TP_ATTENTION\":\"准时到场\","
                + "\"TASK_LIST\":[{\"TT_ID\":1,\"TT_TYPE\":1,\"TT_TITLE\":\"倒闸操作实训\",\"TT_STARTTIME_STR\":\"12-02 09:00\",\"TASK_STATUS\":\"1\"}]}},"
                + "\"/iext/mobile/to2o/To2oMobieController/trainpreviewlist.do?tpid=12\":{\"success\":1,\"msg\":\"\",\"body\":{\"body\":"
                + "{\"$page\":[{\"name\":\"操作票样例\",\"filetype\":2,\"documenttype\":5,\"documentsize\":2048,\"readnum\":3}]}}},"
                + "\"/mobile/api2/studentact.do?cmd=setTrainConfirm\":{\"success\":true,\"msg\":\"\"},"
                + "\"/mobile/api2/studentact.do?cmd=submitScore\":{\"success\":true,\"msg\":\"\",\"body\":{}},"
                + "\"/mobile/api2/studentact.do?cmd=submitSummary\":{\"success\":true,\"msg\":\"\",\"body\":{}},"
                + "\"/mobile/api2/studentact.do?cmd=getSummary&tpid=12\":{\"success\":true,\"msg\":\"\",\"body\":"
                + "{\"content\":\"收获很大\",\"createtime_str\":\"2026-12-12\"}},"
                + "\"/mobile/api2/studentact.do?cmd=getTrainStudents&tpid=12\":{\"success\":true,\"msg\":\"\",\"hasmore\":false,\"total\":1,"
                + "\"data\":[" + MEMBER + "]},"
                + "\"/mobile/api2/studentact.do?cmd=searchStudent&tpid=12&text=王\":{\"success\":true,\"msg\":\"\",\"hasmore\":false,\"total\":1,"
                + "\"data\":[" + MEMBER + "]},"
                + "\"/iext/mobile/gup/task/o2o.do?taskid=4\":{\"success\":1,\"msg\":\"\",\"body\":{\"title\":\"倒闸操作票\",\"rule\":\"按票操作\","
                + "\"depend\":\"上传操作票\",\"hasEvaluate\":true,\"hasUpload\":true,\"scorevalue\":85,\"ratetype\":1,\"note\":\"操作规范\"}}"
                + "}");
    }

    /**
     * The loading dialog is cancelled before the server stops, and the user is cleared last.
     */
    @After
    public void tearDown() throws Exception {
        // the app's one loading dialog is static: close it with this test's window
        LoadingDialog.cancelDialogForLoading();
        // Runs after the dialog is cancelled, so a request still in flight meets a closed dialog.
        server.shutdown();
        // Clears the user set in setUp.
        Session.initialize().user = null;
    }

    @Test
    public void listAndDetail() throws Exception {
        // setup() drives the activity through create, start and resume, so loading starts here.
        TrainO2OActivity list = Robolectric.buildActivity(TrainO2OActivity.class).setup().get();
        // Waits for both tabs' answers, one training from each list.
        waitFor(() -> texts(list).contains("继电保护培训") && texts(list).contains("变电运维培训"));
        // The first all-trainings request; the list asks for page 1 as the user set in setUp.
        StandInServer.Sent sent = server.requests("/mobile/api2/studentact.do?cmd=getAllTrain").get(0);
        assertEquals("7", sent.param("userid"));
        assertEquals("1", sent.param("pagenum"));
        // The row shows the registration end date on its end-of-learning line, not the training's
        // end date.
        assertTrue(texts(list), texts(list).contains("结束学习：2026-12-10"));

        // The row's text carries a prefix before the title, so the click matches the whole joined
        // text.
        click(list, "公开课变电运维培训");
        Intent intent = next();
        // The tpid is passed as an int extra, as tpid() below builds it.
        assertEquals(12, intent.getExtras().getInt("tpid"));
        TrainO2ODetailActivity detail = Robolectric.buildActivity(TrainO2ODetailActivity.class, intent).setup().get();
        // The task title appears only once the detail answer for tpid 12 has been loaded.
        waitFor(() -> texts(detail).contains("倒闸操作实训"));
        // the list ends with the summary step, still to be written
        assertTrue(texts(detail), texts(detail).contains("结束") && texts(detail).contains("写总结"));
    }
    /**
     * Signing up for training 11, the one not yet joined.
     */
    @Test
    public void signUpFromList() throws Exception {
        TrainO2OActivity list = Robolectric.buildActivity(TrainO2OActivity.class).setup().get();
        // The sign-up button appears only on the row of the training not yet joined.
        waitFor(() -> texts(list).contains("立即报名"));
        click(list, "立即报名");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // the training offers an arrangement (1): the box is shown; left unticked, none is asked for
        assertEquals(View.VISIBLE, ask.findViewById(R.id.ly_traino2o_join).getVisibility());
        // Confirms with the arrangement box left unticked.
        ask.findViewById(R.id.tv_traino2o_join_ok).performClick();
        StandInServer.Sent sent = sent("setTrainConfirm");
        assertEquals("11", sent.param("tpid"));
        // A sign-up sends confirm 3 whatever the row's own confirm value of 0.
        assertEquals("3", sent.param("confirm"));
        assertEquals("0", sent.param("arranage"));
        // After the sign-up succeeds, training 11 no longer appears in the list.
        waitFor(() -> !texts(list).contains("继电保护培训"));
    }

    @Test
    public void gradeTaskAndWriteSummary() throws Exception {
        // Opened directly with tpid 12, as the list would open it.
        TrainO2ODetailActivity detail = Robolectric.buildActivity(TrainO2ODetailActivity.class, tpid(TrainO2ODetailActivity.class)).setup().get();
        waitFor(() -> texts(detail).contains("倒闸操作实训"));
        // The task row shows this label for TASK_STATUS "1".
        click(detail, "待评分");
        Intent intent = next();
        assertEquals(1, intent.getExtras().getInt("ttid"));
        // The status is passed as the string "1", not as an int.
        assertEquals("1", intent.getExtras().getString("status"));
        TrainO2ODetailSubGradeActivity grade = Robolectric.buildActivity(TrainO2ODetailSubGradeActivity.class, intent).setup().get();
        // no comment: the code's own answer, nothing sent
        click(grade, "提交");
        // The empty-comment check toasts before any request.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // Taps the fourth option on each of the four rating bars.
        for (int id : new int[]{R.id.drbv_traino2odetailsubgrade_01, R.id.drbv_traino2odetailsubgrade_02,
                R.id.drbv_traino2odetailsubgrade_03, R.id.drbv_traino2odetailsubgrade_04}) {
            grade.findViewById(id).findViewById(R.id.tv_dqxttratingbar_04).performClick();
        }
        ((EditText) grade.findViewById(R.id.edt_traino2osubgrade_desc)).setText("讲得清楚");
        click(grade, "提交");
        StandInServer.Sent score = sent("submitScore");
        assertEquals("讲得清楚", score.param("content"));
        // With the fourth option on all four bars, the screen sends 8 as multiple.
        assertEquals("8", score.param("multiple"));
        assertEquals("12", score.param("tpid"));
        // On success the grade screen closes itself.
        waitFor(grade::isFinishing);

        // The summary step is a row of the task list, so it is tapped through the list's item
        // click and not the view's own.
        clickRow(detail, "写总结");
        Intent write = next();
        // With HAS_SUMMARY false, the row opens the writing screen rather than the reading one.
        assertEquals(TrainO2OSubSummarizeActivity.class.getName(), write.getComponent().getClassName());
        TrainO2OSubSummarizeActivity summary = Robolectric.buildActivity(TrainO2OSubSummarizeActivity.class, write).setup().get();
        ((EditText) summary.findViewById(R.id.edt_traino2osubsummarize_content)).setText("收获很大");
        // The submit action lives in the toolbar's menu, so it is fired by its id with no flags.
        toolbar(summary).getMenu().performIdentifierAction(R.id.menu_submit, 0);
        StandInServer.Sent sent = sent("submitSummary");
        assertEquals("收获很大", sent.param("content"));
        assertEquals("12", sent.param("tpid"));
        // A successful submit closes the writing screen.
        waitFor(summary::isFinishing);

        // The reading screen fetches getSummary for tpid 12 and shows its content and creation
        // date.
        TrainO2OGetSummaryActivity read = Robolectric.buildActivity(TrainO2OGetSummaryActivity.class, tpid(TrainO2OGetSummaryActivity.class)).setup().get();
        waitFor(() -> texts(read).contains("收获很大"));
        assertTrue(texts(read), texts(read).contains("2026-12-12"));
    }

    /**
     * Every refusal here is toasted with the server's own message, and no screen closes.
     */
    @Test
    public void refusedRequestsKeepTheGradeAndSummaryScreens() throws Exception {
        // put replaces the answer set up in setUp for this test only, since each setUp starts a
        // new server.
        server.put("/mobile/api2/studentact.do?cmd=submitScore", new com.google.gson.JsonParser().parse("{\"success\":false,\"msg\":\"评分已截止\"}"));
        server.put("/mobile/api2/studentact.do?cmd=submitSummary", new com.google.gson.JsonParser().parse("{\"success\":false,\"msg\":\"总结已截止\"}"));
        // getScore has no answer in setUp; the grade screen asks for it on opening, and its
        // refusal is only toasted.
        server.put("/mobile/api2/studentact.do?cmd=getScore", new com.google.gson.JsonParser().parse("{\"success\":false,\"msg\":\"暂无评分\"}"));
        // Built by hand with the ttid and status the detail's task row passes.
        Intent intent = tpid(TrainO2ODetailSubGradeActivity.class).putExtra("ttid", 1).putExtra("status", "1");
        TrainO2ODetailSubGradeActivity grade = Robolectric.buildActivity(TrainO2ODetailSubGradeActivity.class, intent).setup().get();
        // The score request runs on opening, so its toast comes before any tap.
        waitFor(() -> "暂无评分".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.drbv_traino2odetailsubgrade_01, R.id.drbv_traino2odetailsubgrade_02,
                R.id.drbv_traino2odetailsubgrade_03, R.id.drbv_traino2odetailsubgrade_04}) {
            grade.findViewById(id).findViewById(R.id.tv_dqxttratingbar_04).performClick();
        }
        ((EditText) grade.findViewById(R.id.edt_traino2osubgrade_desc)).setText("讲得清楚");
        click(grade, "提交");
        waitFor(() -> "评分已截止".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the accepted case, a refused score keeps the screen open.
        assertFalse(grade.isFinishing());

        // Opened directly with tpid 12, without going through the detail.
        TrainO2OSubSummarizeActivity summary = Robolectric.buildActivity(TrainO2OSubSummarizeActivity.class, tpid(TrainO2OSubSummarizeActivity.class)).setup().get();
        ((EditText) summary.findViewById(R.id.edt_traino2osubsummarize_content)).setText("收获很大");
        toolbar(summary).getMenu().performIdentifierAction(R.id.menu_submit, 0);
        waitFor(() -> "总结已截止".equals(ShadowToast.getTextOfLatestToast()));
        // A refused summary likewise leaves the writing screen open.
        assertFalse(summary.isFinishing());
    }

    @Test
    public void preparationAndKnowledge() throws Exception {
        TrainO2ODetailActivity detail = Robolectric.buildActivity(TrainO2ODetailActivity.class, tpid(TrainO2ODetailActivity.class)).setup().get();
        waitFor(() -> texts(detail).contains("倒闸操作实训"));
        // The notice screen shows the belongings and attention fields from the detail answer.
        click(detail, "培训须知");
        // No further request is answered for it here.
        TrainKnowActivity know = Robolectric.buildActivity(TrainKnowActivity.class, next()).setup().get();
        assertTrue(texts(know), texts(know).contains("安全帽") && texts(know).contains("准时到场"));

        // The detail screen stays usable after the notice screen was opened from it.
        click(detail, "课前准备");
        TrainPreparationActivity prep = Robolectric.buildActivity(TrainPreparationActivity.class, next()).setup().get();
        waitFor(() -> texts(prep).contains("操作票样例"));
        // The preparation list is requested from the other service, with the training id as tpid.
        assertEquals("12", server.requests("/iext/mobile/to2o/To2oMobieController/trainpreviewlist.do").get(0).param("tpid"));
    }

    @Test
    public void groupMembersSearchAndDetail() throws Exception {
        // The member screen takes the id as groupid, and the member requests carry it as tpid=12.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainGroupMemberActivity.class).putExtra("groupid", 12);
        TrainGroupMemberActivity members = Robolectric.buildActivity(TrainGroupMemberActivity.class, intent).setup().get();
        waitFor(() -> texts(members).contains("王工"));
        // The header count comes from the answer's total of 1.
        assertTrue(texts(members), texts(members).contains("全部成员（1）") && texts(members).contains("检修一班"));

        click(members, "搜索成员");
        TrainSearchGroupMemberActivity search = Robolectric.buildActivity(TrainSearchGroupMemberActivity.class, next()).setup().get();
        ((EditText) search.findViewById(R.id.edt_trainsearchgroupmember_input)).setText("王");
        // The search sends the typed text, matching the searchStudent answer for "王".
        click(search, "搜索");
        waitFor(() -> texts(search).contains("王工"));

        // Each result is a list row, so the member detail is opened through the list's item click.
        clickRow(search, "王工");
        TrainMemberDetailActivity member = Robolectric.buildActivity(TrainMemberDetailActivity.class, next()).setup().get();
        // Unit, mobile and email appear one after another in texts().
        assertTrue(texts(member), texts(member).contains("检修一班|13800000000|wang@example.com|"));
    }

    @Test
    public void practiceAndItsScore() throws Exception {
        // as the plan's task menu opens a practice task: its source and task ids
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActicity.class).putExtra("id", 3).putExtra("taskid", 4);
        // The task answer is looked up by taskid 4; the id extra 3 plays no part in that lookup.
        PracticeActicity practice = Robolectric.buildActivity(PracticeActicity.class, intent).setup().get();
        waitFor(() -> texts(practice).contains("倒闸操作票"));
        // The task's rule text and its document action are shown once the task has loaded.
        assertTrue(texts(practice), texts(practice).contains("按票操作") && texts(practice).contains("查看文档"));

        // Opens a dialog, and its watch button starts the score screen.
        click(practice, "查看评分");
        // The dialog's watch button starts the score screen with the task's score data.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch).performClick();
        WatchSroceActicity score = Robolectric.buildActivity(WatchSroceActicity.class, next()).setup().get();
        // rate type 1: the score as a number
        assertTrue(texts(score), texts(score).contains("85|分|操作规范|"));
    }

    /**
     * Passes when no tap throws; there are no assertions.
     */
    @Test
    public void practiceTapsBeforeTheTaskHasLoadedDoNotCrash() {
        // task 5 has no answer, so the task stays unloaded
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActicity.class).putExtra("id", 3).putExtra("taskid", 5);
        PracticeActicity practice = Robolectric.buildActivity(PracticeActicity.class, intent).setup().get();
        // Tapped before any task data exists.
        practice.findViewById(R.id.ly_practice_upload).performClick();
        // Runs whatever the first tap posted before the second tap.
        ShadowLooper.idleMainLooper();
        practice.findViewById(R.id.ly_practice_watch).performClick();
    }

    /** Taps the row of a list view that shows the text, as the list reports it. */
    private static void clickRow(android.app.Activity activity, String text) {
        texts(activity);
        // Matches the whole text of a TextView, not a part of it.
        View view = find(activity.getWindow().getDecorView(), text);
        // The failure message lists the screen's texts, to show what was there instead.
        if (view == null) throw new AssertionError("no " + text + " in " + texts(activity));
        while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        // The position comes from the row view found above, so the item click reports the row's
        // own position and id.
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        // Runs work the click posted to the main thread before the caller looks for a started
        // screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * A depth-first search in child order; it returns the first match, or null.
     */
    private static View find(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The request of this cmd to the student service, once it has been sent. */
    private StandInServer.Sent sent(String cmd) throws Exception {
        // Polls until a request with this cmd has been recorded.
        waitFor(() -> server.requests("/mobile/api2/studentact.do").stream().anyMatch(r -> cmd.equals(r.param("cmd"))));
        // If the same cmd was sent more than once, the earliest recorded request is returned.
        return server.requests("/mobile/api2/studentact.do").stream().filter(r -> cmd.equals(r.param("cmd"))).findFirst().get();
    }

    /** The training 12 in a bundle, as the list and the detail pass it. */
    private static Intent tpid(Class<?> screen) {
        // A Bundle added with putExtras, read back by screens through getExtras().getInt("tpid").
        Bundle bundle = new Bundle();
        bundle.putInt("tpid", 12);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    private static Toolbar toolbar(android.app.Activity activity) {
        // The toolbar holds the menu whose submit item the summary tests fire.
        return activity.findViewById(R.id.toolbar);
    }
}
