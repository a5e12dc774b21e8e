/*
 * Drives the economic fill-in test through Robolectric against a local server that each test
 * starts with a JSON map from request path to reply and that tearDown shuts down. Two tests enter
 * from EconomicActivity and check that the join action starts EconomicTestActivity. The other two
 * call the presenter's submit directly, then follow either the started result screen or the toast
 * of a failed save. Answered and unanswered counts are read from the joined view texts that
 * HomeTestSupport.texts returns.
 */
package com.wellero.dqxt.ui.maturity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wellero.dqxt.R;

import com.wellero.dqxt.entity.bean.TestAnswerBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The economic screen opens the fill-in test (fill.json); a question counts as answered once its
 * blanks hold text, and submitting with questions left opens the answer card instead. On
 * submission each question's parts are joined into one answer; the server's uuid
 * opens the result; a failed request shows its message and keeps the test open.
 */
@RunWith(RobolectricTestRunner.class)
public class EconomicTestTest {
    /**
     * Save path, used both when scripting the reply and when reading back what the presenter sent.
     */
    private static final String SAVE = "/iext/mobile/GDP/save.do";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // Every test assigns server as its first step, so there is always a server to stop here.
        server.shutdown();
    }

    /**
     * Builds one question's answer from its blank parts, kept in order, in the shape the
     * presenter's submit takes.
     */
    private static TestAnswerBean answer(String... parts) {
        TestAnswerBean bean = new TestAnswerBean();
        bean.setListAnswer(Arrays.asList(parts));
        return bean;
    }

    @Test
    public void joinOpensTheTestWhichCountsTheFilledQuestions() throws Exception {
        server = StandInServer.start("{}");
        MaturityTestSupport.login(1);
        EconomicActivity economic = Robolectric.buildActivity(EconomicActivity.class).setup().get();
        click(economic, "开始测评");
        Intent intent = next();
        assertEquals(EconomicTestActivity.class.getName(), intent.getComponent().getClassName());

        EconomicTestActivity activity = Robolectric.buildActivity(EconomicTestActivity.class, intent).setup().get();
        // Before any input the screen shows 0 answered and 15 unanswered with the first question;
        // filling one blank moves the counts to 1 and 14.
        assertTrue(texts(activity).contains("已答0题|未答15题|1|1. 经济指标 第1项|"));
        ((EditText) activity.findViewById(R.id.et_test_one)).setText("120");
        assertTrue(texts(activity).contains("已答1题|未答14题|"));
        click(activity, "提交");
        // With 14 questions still unanswered, submitting shows the answer card grid and sends
        // nothing to the save path.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gv_questionnum).getVisibility());
        assertTrue(server.requests(SAVE).isEmpty());
    }

    @Test
    public void joinButtonOpensTheTest() throws Exception {
        server = StandInServer.start("{}");
        MaturityTestSupport.login(1);
        EconomicActivity economic = Robolectric.buildActivity(EconomicActivity.class).setup().get();
        economic.findViewById(R.id.btn_join).performClick();
        assertEquals(EconomicTestActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void submitJoinsTheAnswersAndOpensTheResult() throws Exception {
        // The save reply carries uuid u-9, which the result intent must pass on.
        server = StandInServer.start("{\"" + SAVE + "\":{\"success\":1,\"msg\":\"\",\"body\":{\"uuid\":\"u-9\"}}}");
        EconomicTestActivity activity = Robolectric.buildActivity(EconomicTestActivity.class).setup().get();
        activity.getPresenter().submit(Arrays.asList(answer("120", ",35", ""), answer("8", "", "")));

        StandInServer.Sent sent = server.await(SAVE, 5000);
        // Parts are concatenated per question: "120" + ",35" + "" gives "120,35", and "8" with two
        // empty parts gives "8"; each joined string is one value of the answer parameter.
        assertEquals(Arrays.asList("120,35", "8"), sent.params.get("answer"));
        // The result screen is started only once the test screen is finishing, so the test waits
        // for that before reading the next intent.
        waitFor(activity::isFinishing);
        Intent intent = next();
        assertEquals(EconomicResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u-9", intent.getStringExtra("uuid"));
    }

    @Test
    public void aFailedRequestShowsItsMessage() throws Exception {
        // A 500 status with an empty body makes the save fail.
        server = StandInServer.start("{\"" + SAVE + "\":{\"$status\":500,\"$body\":\"\"}}");
        EconomicTestActivity activity = Robolectric.buildActivity(EconomicTestActivity.class).setup().get();
        activity.getPresenter().submit(Collections.singletonList(answer("1", "", "")));

        // The toast carries the status code; the test screen stays open and no next screen is
        // started.
        waitFor(() -> "服务器异常(500)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(next());
    }
}
