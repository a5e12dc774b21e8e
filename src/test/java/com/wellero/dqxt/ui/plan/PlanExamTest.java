/*
 * Drives the plan exam screen against a local server that answers the paper and submit routes,
 * fills every question through the pager adapter, and checks the submitted form and what the
 * screen does afterwards. start() logs in, opens the screen for exam 3 and waits until the paper
 * has loaded; answerAll() must follow it, since the question pages exist only once the paper
 * arrives. The exam type extra picks the route pair: 1 uses the Uplan routes keyed by pstid, 2 the
 * GUPAction routes keyed by gstid.
 */
package com.wellero.dqxt.ui.plan;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.plan.exam.PlanExamingActivity;
import com.wellero.dqxt.ui.widget.ReaderViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StandInServer;

/** Taking a plan's exam: the questions, the answers it collects and both submissions. */
@RunWith(RobolectricTestRunner.class)
public class PlanExamTest {

    /**
     * One paper of three questions, listed as gap fill 105 with two blanks, single choice 101 and
     * multiple choice 102; item_list gives 101 one option (11) and 102 two options (21 and 22).
     */
    private static final String PAPER = ok("{\"testpaper\":{\"id\":1,\"title\":\"Lean exam\",\"fullmarks\":100,\"passmarks\":60,"
            + "\"timelength\":30,\"notes\":\"\",\"leavenumber\":0},\"answerpaper\":{\"id\":50,\"validtimelength\":30,\"testvalidendtime\":\"\"},"
            + "\"question_list\":[{\"TPC_ID\":1,\"QST_ID\":105,\"QST_TYPE\":5,\"QST_FILLNUM\":2,\"QST_CONTENT\":\"Fill\",\"TPC_POINT\":5},"
            + "{\"TPC_ID\":1,\"QST_ID\":101,\"QST_TYPE\":1,\"QST_FILLNUM\":0,\"QST_CONTENT\":\"One\",\"TPC_POINT\":5},"
            + "{\"TPC_ID\":1,\"QST_ID\":102,\"QST_TYPE\":2,\"QST_FILLNUM\":0,\"QST_CONTENT\":\"Many\",\"TPC_POINT\":5}],"
            + "\"item_list\":[{\"id\":11,\"qstid\":101,\"content\":\"A\"},{\"id\":21,\"qstid\":102,\"content\":\"B\"},{\"id\":22,\"qstid\":102,\"content\":\"C\"}]}");

    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // Each test assigns server before anything can fail, so it is set by the time this runs.
        server.shutdown();
    }

    private PlanExamingActivity start(int examType) {
        PlanTestSupport.login(5);
        Intent intent = new Intent(RuntimeEnvironment.application, PlanExamingActivity.class)
                .putExtra("id", 3).putExtra("examtype", examType);
        PlanExamingActivity exam = Robolectric.buildActivity(PlanExamingActivity.class, intent).setup().get();
        // The unread counter shows 3, one per question, only after the paper has been parsed and
        // its pages built.
        waitFor(() -> ((TextView) exam.findViewById(R.id.tv_unread)).getText().toString().contains("3"));
        return exam;
    }

    /** Answers as the question pages report them: sorted by type, single, multiple, then gap fill. */
    private static void answerAll(PlanExamingActivity exam) {
        // The pager's adapter is the screen's own class, so finish() can record answers without
        // tapping through each page.
        PlanExamingActivity.MyStatePagerAdapter pages =
                (PlanExamingActivity.MyStatePagerAdapter) ((ReaderViewPager) exam.findViewById(R.id.evp_exam)).getAdapter();
        // Each call passes the page index, the question type and the answers: option ids for
        // choice questions, strings for gap fill.
        pages.finish(0, 1, new java.util.ArrayList<Number>(Arrays.asList(11)));
        pages.finish(1, 2, new java.util.ArrayList<Number>(Arrays.asList(21, 22)));
        pages.finish(2, 5, new java.util.ArrayList<String>(Arrays.asList("flow", "pull")));
    }

    @Test
    public void planExamCollectsEveryAnswerAndSubmitsThem() throws Exception {
        server = StandInServer.start("{\"/iext/mobile/exam2/test/beginTestForUplan.do?pstid=3\":" + PAPER + ","
                + "\"/iext/mobile/exam2/test/submitExamForUplan.do\":" + ok("{}") + "}");
        PlanExamingActivity exam = start(1);
        answerAll(exam);
        // With all three questions answered the counter drops from 3 to 0.
        assertEquals("未答0题", ((TextView) exam.findViewById(R.id.tv_unread)).getText().toString());

        exam.toSubmitAnswer(1);
        // Answers go as one parameter per question named after its QST_ID, such as
        // QST_ID_ANSWER_101 carrying option 11.
        StandInServer.Sent sent = server.await("/iext/mobile/exam2/test/submitExamForUplan.do", 5000);
        assertEquals("3", sent.param("pstid"));
        assertEquals(Arrays.asList("11"), sent.params.get("QST_ID_ANSWER_101"));
        // Many-valued answers are compared as sets, so the order the screen sends them in does not
        // matter.
        assertEquals(new java.util.HashSet<>(Arrays.asList("21", "22")), new java.util.HashSet<>(sent.params.get("QST_ID_ANSWER_102")));
        assertEquals(new java.util.HashSet<>(Arrays.asList("flow", "pull")), new java.util.HashSet<>(sent.params.get("QST_ID_ANSWER_105")));
        // A successful save closes the screen and leaves the success toast.
        waitFor(exam::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postExamGoesThroughItsOwnRoutesAndStaysOpenWhenSavingFails() throws Exception {
        // The GUPAction submit answers with success 0, which the screen treats as a failed save.
        server = StandInServer.start("{\"/iext/mobile/exam2/test/beginTestForGUPAction.do?gstid=3\":" + PAPER + ","
                + "\"/iext/mobile/exam2/test/submitExamForGUPAction.do\":{\"success\":0,\"msg\":\"closed\",\"body\":null}}");
        PlanExamingActivity exam = start(2);
        answerAll(exam);
        exam.toSubmitAnswer(1);
        server.await("/iext/mobile/exam2/test/submitExamForGUPAction.do", 5000);
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed save the screen stays open, and nothing has gone to the Uplan submit
        // route.
        assertFalse(exam.isFinishing());
        assertEquals(0, server.requests("/iext/mobile/exam2/test/submitExamForUplan.do").size());
    }
}
