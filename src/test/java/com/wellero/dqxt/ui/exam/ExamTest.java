/*
 * Robolectric tests for the exam flow, each against its own local server and each screen opened
 * with the extras its caller passes. EXAM is one list entry, and PAPER is a formatted answer-sheet
 * reply with one single-choice question; tests change its leave limit, append fields or switch the
 * question type. Answers are checked in the submitAnswer request, where each question's answer
 * goes under QST_ID_ANSWER_ followed by its QST_ID. PrefUtils keeps a per-exam counter under exam_
 * plus the id, and the continue test checks how it grows with each open. The helpers at the end
 * find dialog buttons and answer blanks by walking the view tree.
 */
package com.wellero.dqxt.ui.exam;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnora.common.widget.LoadingDialog;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exams: the list (ExamActivity, its "in progress" tab), an exam's detail, and taking it (begin or
 * continue, save), the end with its answers, each opened with the extras its caller passes; a
 * disabled exam and a save the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * One exam that allows three attempts (TST_ONETIME 3) and has used one (TG_TIMES 1); the list
     * and detail should show the remaining two and its 60-minute length.
     */
    private static final String EXAM = "{\"TG_ID\":7,\"TST_ID\":3,\"TST_NAME\":\"安全规程考试\",\"TST_STARTTIME\":\"2026-01-01 08:00:00\","
            + "\"TST_ENDTIME\":\"2099-01-01 08:00:00\",\"TST_TIMELENGTH\":\"60\",\"TST_FULLMARKS\":100,\"TST_PASSMARKS\":60,"
            + "\"TST_ONETIME\":3,\"TG_TIMES\":1,\"TST_MODE\":1}";
    /**
     * A format template: %d fills the paper's leavenumber and %s adds more top-level fields.
     * Question 31 offers items 311 and 312, and the answer paper id is 55.
     */
    private static final String PAPER = "{\"testpaper\":{\"id\":3,\"title\":\"安全规程考试\",\"fullmarks\":100,\"passmarks\":60,"
            + "\"timelength\":60,\"notes\":\"\",\"leavenumber\":%d},"
            + "\"question_list\":[{\"TPC_ID\":1,\"QST_ID\":31,\"QST_TYPE\":1,\"QST_FILLNUM\":0,\"QST_CONTENT\":\"电压等级\",\"TPC_POINT\":5}],"
            + "\"item_list\":[{\"id\":311,\"qstid\":31,\"pos\":1,\"content\":\"10kV\"},{\"id\":312,\"qstid\":31,\"pos\":2,\"content\":\"35kV\"}],"
            + "\"answerpaper\":{\"id\":55,\"validtimelength\":60,\"testvalidendtime\":\"2099-01-01 08:00:00\",\"outcount\":0,"
            + "\"starttime\":\"2026-01-01 08:00:00\",\"tpid\":3,\"tptitle\":\"安全规程考试\",\"status\":1,\"fullmarks\":100,"
            + "\"truemarks\":0,\"passmarks\":60,\"passed\":0}%s}";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // the app's one loading dialog is static: close it with this test's window
        LoadingDialog.cancelDialogForLoading();
        if (server != null) server.shutdown();
    }

    @Test
    public void listDetailBeginAndSave() throws Exception {
        // Only the status=2 list request gets the exam, so it shows up only in the tab that sends
        // that status, and every other tab gets an empty page.
        server = StandInServer.start("{"
                + "\"/iext/mobile/exam2/test/testList.do?status=2\":" + ok("{\"body\":{\"$page\":[" + EXAM + "]}}") + ","
                + "\"/iext/mobile/exam2/test/testList.do\":" + ok("{\"body\":{\"$page\":[]}}") + ","
                + "\"/iext/mobile/exam2/test/getTestInfo.do?tgid=7\":" + ok("{\"fullmarks\":100,\"passmarks\":60,\"timelength\":60,"
                + "\"times\":1,\"tstname\":\"安全规程考试\",\"onetime\":3,\"starttime\":\"2026-01-01 08:00:00\","
                + "\"endtime\":\"2099-01-01 08:00:00\",\"questionCount\":[],\"cancontinue\":0,"
                + "\"answerpaperlist\":[{\"id\":54,\"starttime\":\"2026-01-02 09:00:00\",\"truemarks\":80}]}") + ","
                + "\"/iext/mobile/exam2/test/beginTest.do?tgid=7\":" + ok(String.format(PAPER, 2, "")) + ","
                + "\"/iext/mobile/exam2/test/submitAnswer.do\":" + ok("{}")
                + "}");
        ExamActivity list = Robolectric.buildActivity(ExamActivity.class).setup().get();
        waitFor(() -> texts(list).contains("安全规程考试"));
        assertTrue(server.requests("/iext/mobile/exam2/test/testList.do").stream().anyMatch(r -> "2".equals(r.param("status"))));
        // three exams allowed, one taken: two left
        assertTrue(texts(list), texts(list).contains("安全规程考试|60分钟|"));

        click(list, "安全规程考试");
        Intent intent = next();
        // The list passes the row's index 0 and type 2 to the detail screen.
        assertEquals(0, intent.getIntExtra("index", -1));
        assertEquals(2, intent.getIntExtra("type", 0));
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class, intent).setup().get();
        server.await("/iext/mobile/exam2/test/getTestInfo.do", 5000);
        waitFor(() -> texts(detail).contains("再次考试"));
        // The detail reports the same 3 − 1 = 2 remaining attempts as the list.
        assertTrue(texts(detail), texts(detail).contains("剩余 2 次"));

        // the record list opens a past answer paper's end screen, its answers hidden for a formal exam
        click(detail, "考试记录");
        // The popup's content is measured and laid out by hand, because without a layout pass the
        // RecyclerView has no child rows to click.
        View records = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        records.layout(0, 0, 1080, records.getMeasuredHeight());
        ((RecyclerView) records.findViewById(R.id.rv_pop_record)).getChildAt(0).performClick();
        Intent end = next();
        assertEquals(ExamEndActivity.class.getName(), end.getComponent().getClassName());
        // The record row opens the end screen for answer paper 54 from the answerpaperlist, with
        // its boolean type false.
        assertEquals(54, end.getIntExtra("id", 0));
        assertFalse(end.getBooleanExtra("type", true));

        click(detail, "再次考试");
        Intent exam = next();
        // Taking the exam passes the list entry's TG_ID as id and examtype 3.
        assertEquals(7, exam.getIntExtra("id", 0));
        assertEquals(3, exam.getIntExtra("examtype", 0));
        ExamingActivity examing = Robolectric.buildActivity(ExamingActivity.class, exam).setup().get();
        waitFor(() -> texts(examing).contains("电压等级"));
        assertTrue(texts(examing), texts(examing).contains("10kV") && texts(examing).contains("35kV"));
        // a fresh start sets the exam's counter to 1
        assertEquals(1, PrefUtils.getInt(BaseApplication.getAppContext(), "exam_7", 0));

        click(examing, "35kV");
        // Saving goes through the toolbar menu handler, which asks first and sends nothing until 是
        // is clicked.
        examing.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask), texts(ask).contains("是否为您保存此次考试进度"));
        clickText(ask, "是");
        server.await("/iext/mobile/exam2/test/submitAnswer.do", 5000);
        StandInServer.Sent sent = server.requests("/iext/mobile/exam2/test/submitAnswer.do").get(0);
        // The save sends the answer paper's id 55 and commit 0, with the picked item 312 under
        // question 31's key.
        assertEquals("55", sent.param("apid"));
        assertEquals("0", sent.param("commit"));
        assertEquals("312", sent.param("QST_ID_ANSWER_31"));
        // After a successful save the screen finishes.
        waitFor(examing::isFinishing);
    }

    @Test
    public void listComesBackWithItsTab() throws Exception {
        // Here only status=1 gets the exam, so it shows on the first tab and the later tabs stay
        // empty.
        server = StandInServer.start("{"
                + "\"/iext/mobile/exam2/test/testList.do?status=1\":" + ok("{\"body\":{\"$page\":[" + EXAM + "]}}") + ","
                + "\"/iext/mobile/exam2/test/testList.do\":" + ok("{\"body\":{\"$page\":[]}}") + "}");
        ExamActivity list = Robolectric.buildActivity(ExamActivity.class).setup().get();
        waitFor(() -> texts(list).contains("安全规程考试"));
        // the last tab: the pager lets the first tab's view go, and makes it anew on the way back
        android.support.v4.view.ViewPager pager = list.findViewById(R.id.vp_exam);
        pager.setCurrentItem(2, false);
        waitFor(() -> !texts(list).contains("安全规程考试"));
        pager.setCurrentItem(0, false);
        waitFor(() -> texts(list).contains("安全规程考试"));
    }

    @Test
    public void multipleChoiceAndFillInAnswersAreCollected() throws Exception {
        // Question 33 is a fill-in (QST_TYPE 5) with two blanks, and question 32 is multiple
        // choice (QST_TYPE 2) with items 321 to 323.
        server = StandInServer.start("{\"/iext/mobile/exam2/test/beginTest.do?tgid=7\":" + ok("{\"testpaper\":{\"id\":3,\"title\":\"安全规程考试\","
                + "\"fullmarks\":100,\"passmarks\":60,\"timelength\":60,\"notes\":\"\",\"leavenumber\":2},\"question_list\":["
                + "{\"TPC_ID\":3,\"QST_ID\":33,\"QST_TYPE\":5,\"QST_FILLNUM\":2,\"QST_CONTENT\":\"填写两种接地方式\",\"TPC_POINT\":5},"
                + "{\"TPC_ID\":2,\"QST_ID\":32,\"QST_TYPE\":2,\"QST_FILLNUM\":0,\"QST_CONTENT\":\"哪些是绝缘工具\",\"TPC_POINT\":5}],"
                + "\"item_list\":[{\"id\":321,\"qstid\":32,\"pos\":1,\"content\":\"绝缘杆\"},{\"id\":322,\"qstid\":32,\"pos\":2,"
                + "\"content\":\"铁锤\"},{\"id\":323,\"qstid\":32,\"pos\":3,\"content\":\"绝缘手套\"}],\"answerpaper\":{\"id\":56,"
                + "\"validtimelength\":60,\"testvalidendtime\":\"2099-01-01 08:00:00\",\"outcount\":0,\"starttime\":\"\",\"tpid\":3,"
                + "\"tptitle\":\"\",\"status\":1,\"fullmarks\":100,\"truemarks\":0,\"passmarks\":60,\"passed\":0}}") + ","
                + "\"/iext/mobile/exam2/test/submitAnswer.do\":" + ok("{}") + "}");
        Intent intent = new Intent(BaseApplication.getAppContext(), ExamingActivity.class)
                .putExtra("id", 7).putExtra("examtype", 3).putExtra("endTime", "2099-01-01 08:00:00");
        ExamingActivity examing = Robolectric.buildActivity(ExamingActivity.class, intent).setup().get();
        waitFor(() -> texts(examing).contains("绝缘手套") && texts(examing).contains("填写两种接地方式"));
        // multiple choice: a second pick adds to the first, a third toggles one off
        click(examing, "绝缘杆");
        click(examing, "铁锤");
        click(examing, "绝缘手套");
        click(examing, "铁锤");
        // fill-in: reported once every blank holds text
        java.util.List<View> blanks = new java.util.ArrayList<>();
        collect(examing.getWindow().getDecorView(), blanks);
        // The walk finds exactly one edt_answer field per blank in QST_FILLNUM, which is 2.
        assertEquals(2, blanks.size());
        ((android.widget.EditText) blanks.get(0)).setText("保护接地");
        ((android.widget.EditText) blanks.get(1)).setText("工作接地");
        examing.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        clickText(ShadowDialog.getLatestDialog(), "是");
        StandInServer.Sent sent = server.await("/iext/mobile/exam2/test/submitAnswer.do", 5000);
        // A repeated parameter comes back as a list of values, and comparing them as sets ignores
        // the order they were sent in.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("321", "323")), new java.util.HashSet<>(sent.params.get("QST_ID_ANSWER_32")));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("保护接地", "工作接地")), new java.util.HashSet<>(sent.params.get("QST_ID_ANSWER_33")));
    }

    @Test
    public void aMultipleChoicePickedOffAgainTakesTheNextPick() throws Exception {
        // Switching question 31 to type 2 makes it multiple choice: 10kV is picked and picked off
        // again, then 35kV, so only 312 may be sent.
        server = StandInServer.start("{\"/iext/mobile/exam2/test/beginTest.do?tgid=7\":" + ok(String.format(PAPER, 2, "").replace("\"QST_TYPE\":1", "\"QST_TYPE\":2")) + ","
                + "\"/iext/mobile/exam2/test/submitAnswer.do\":" + ok("{}") + "}");
        Intent intent = new Intent(BaseApplication.getAppContext(), ExamingActivity.class)
                .putExtra("id", 7).putExtra("examtype", 3).putExtra("endTime", "2099-01-01 08:00:00");
        ExamingActivity examing = Robolectric.buildActivity(ExamingActivity.class, intent).setup().get();
        waitFor(() -> texts(examing).contains("35kV"));
        click(examing, "10kV");
        click(examing, "10kV");
        click(examing, "35kV");
        examing.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        clickText(ShadowDialog.getLatestDialog(), "是");
        assertEquals("312", server.await("/iext/mobile/exam2/test/submitAnswer.do", 5000).param("QST_ID_ANSWER_31"));
    }

    @Test
    public void continueCountsAndLimitOfLeaves() throws Exception {
        // A continue reply with a leave limit of 3 and empty saved answers, plus a route for the
        // leave notice.
        server = StandInServer.start("{\"/iext/mobile/exam2/test/continueTest.do\":" + ok(String.format(PAPER, 3,
                ",\"answerpaperContentMapList\":[],\"answerpaperItemMapList\":[]")) + ","
                + "\"POST /iext/mobile/exam2/test/notifyUserLeft.do\":" + ok("{}") + "}");
        Intent intent = new Intent(BaseApplication.getAppContext(), ExamingActivity.class)
                .putExtra("id", 9).putExtra("examtype", 2).putExtra("endTime", "2099-01-01 08:00:00");
        // nothing stored: the first resume counts 2
        ActivityController<ExamingActivity> controller = Robolectric.buildActivity(ExamingActivity.class, intent).setup();
        ExamingActivity first = controller.get();
        waitFor(() -> texts(first).contains("电压等级"));
        assertEquals(2, PrefUtils.getInt(BaseApplication.getAppContext(), "exam_9", 0));
        // going to the background tells the server the user left this answer paper
        controller.pause().stop();
        assertEquals("55", server.await("/iext/mobile/exam2/test/notifyUserLeft.do", 5000).param("apid"));

        ExamingActivity second = Robolectric.buildActivity(ExamingActivity.class, intent).setup().get();
        // The second continue raises the counter to 3, which equals leavenumber 3.
        waitFor(() -> PrefUtils.getInt(BaseApplication.getAppContext(), "exam_9", 0) == 3);
        waitFor(() -> texts(second).contains("电压等级"));
        // the third leave equals the paper's leavenumber: saving turns into the submit prompt
        second.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt), texts(prompt).contains("退出次数已达上限"));
    }

    @Test
    public void endShowsAnswerPaper() throws Exception {
        // Item 311 is the right one (right 1), but the stored answer is 312 with getpoint 0, so
        // the end screen should show a score of 0 and mark A as the answer with 错误.
        server = StandInServer.start("{\"/iext/mobile/exam2/test/getUserAnswerHistory.do?apid=55\":" + ok("{"
                + "\"answerpaper\":{\"id\":55,\"validtimelength\":60,\"testvalidendtime\":\"\",\"outcount\":0,\"starttime\":\"\",\"tpid\":3,"
                + "\"tptitle\":\"安全规程考试\",\"status\":3,\"fullmarks\":100,\"truemarks\":0,\"passmarks\":60,\"passed\":0},"
                + "\"answerpaperContentMapList\":[{\"qstid\":31,\"id\":55,\"tpcid\":1,\"originalpoint\":5,\"content\":\"\",\"answer\":\"\",\"getpoint\":0}],"
                + "\"answerpaperItemMapList\":[{\"apcId\":1,\"qstId\":31,\"answer\":\"\",\"originalPoint\":5,\"getPoint\":0,\"code\":\"B\",\"content\":\"35kV\",\"itemid\":312}],"
                + "\"testpaperDetail\":{\"type\":1,\"tpid\":3,\"question_list\":[{\"QST_ID\":31,\"QST_TYPE\":1,\"QST_CONTENT\":\"电压等级\",\"TPC_POINT\":5}],"
                + "\"item_list\":[{\"id\":311,\"tpid\":3,\"qstid\":31,\"pos\":1,\"content\":\"10kV\",\"right\":1,\"code\":\"A\"},"
                + "{\"id\":312,\"tpid\":3,\"qstid\":31,\"pos\":2,\"content\":\"35kV\",\"right\":0,\"code\":\"B\"}]}}") + "}");
        // as the detail's record list opens it: answers shown (type) for answer paper 55
        Intent intent = new Intent(BaseApplication.getAppContext(), ExamEndActivity.class).putExtra("type", true).putExtra("id", 55);
        ExamEndActivity end = Robolectric.buildActivity(ExamEndActivity.class, intent).setup().get();
        waitFor(() -> texts(end).contains("电压等级"));
        String shown = texts(end);
        // Questions are numbered as "1、 ", and each item is shown as its code followed by its
        // content.
        assertTrue(shown, shown.contains("考试答案") && shown.contains("1、 电压等级|") && shown.contains("A、|10kV|B、|35kV|"));
        assertTrue(shown, shown.contains("得分：0.0分|") && shown.contains(" A|错误|"));
    }

    @Test
    public void disabledExamAndFailedSave() throws Exception {
        // tgid 8 answers with success 0 and a message, and submitAnswer answers with HTTP status
        // 500 and an empty body.
        server = StandInServer.start("{"
                + "\"/iext/mobile/exam2/test/beginTest.do?tgid=8\":{\"success\":0,\"msg\":\"考试被禁用，请联系管理员\",\"body\":null},"
                + "\"/iext/mobile/exam2/test/beginTest.do?tgid=7\":" + ok(String.format(PAPER, 2, "")) + ","
                + "\"/iext/mobile/exam2/test/submitAnswer.do\":{\"$status\":500,\"$body\":\"\"}}");
        Intent disabled = new Intent(BaseApplication.getAppContext(), ExamingActivity.class)
                .putExtra("id", 8).putExtra("examtype", 3).putExtra("endTime", "2099-01-01 08:00:00");
        ExamingActivity refused = Robolectric.buildActivity(ExamingActivity.class, disabled).setup().get();
        // A refused start puts the disabled notice on the screen and shows the server's message as
        // a toast.
        waitFor(() -> texts(refused).contains("考试暂时被禁用"));
        assertEquals("考试被禁用，请联系管理员", ShadowToast.getTextOfLatestToast());

        // a save the server refuses keeps the screen and its answers
        Intent intent = new Intent(BaseApplication.getAppContext(), ExamingActivity.class)
                .putExtra("id", 7).putExtra("examtype", 3).putExtra("endTime", "2099-01-01 08:00:00");
        ExamingActivity examing = Robolectric.buildActivity(ExamingActivity.class, intent).setup().get();
        waitFor(() -> texts(examing).contains("10kV"));
        click(examing, "10kV");
        examing.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        clickText(ShadowDialog.getLatestDialog(), "是");
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed request still carried the picked 311, and the screen stays open so the answer
        // is not lost.
        assertEquals("311", server.requests("/iext/mobile/exam2/test/submitAnswer.do").get(0).param("QST_ID_ANSWER_31"));
        assertTrue(!examing.isFinishing());
    }

    /**
     * Clicks the first TextView in the dialog whose text matches exactly, fails with the dialog's
     * texts if none does, then runs the main looper so the click's posted work finishes before the
     * test goes on.
     */
    private static void clickText(Dialog dialog, String text) {
        android.view.View root = dialog.getWindow().getDecorView();
        android.view.View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + texts(dialog));
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first and in child order, so the blanks come back in layout order, and index 0 is the
     * first blank of the fill-in question.
     */
    private static void collect(View view, java.util.List<View> edits) {
        if (view instanceof android.widget.EditText && view.getId() == R.id.edt_answer) edits.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), edits);
        }
    }

    /**
     * Depth-first search that returns the first match, or null; contentEquals compares any
     * CharSequence, so styled text matches by its characters.
     */
    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
