/*
 * Walks the new maturity flow through MaturityStartActivity, MaturityItemTestActivity and
 * MaturitySucActivity, building each one from the intent the previous one started. The start
 * screen loads classifyExistList and routes a module by its isExist flag. The module test loads
 * classifyQuestion and enables confirm once every question has an answer. It then posts
 * classifyTestSave and finishes before starting the success screen.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * New maturity: the start screen opens a module's test when the module has no results yet (else its
 * result list); the module test sends each question's answer and then shows the success screen,
 * which closes when done.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMaturityTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startOpensTheTestOrTheResultsOfAModule() throws Exception {
        // Module 1 has no results yet (isExist 0) and module 2 has some (isExist 1), so the two
        // clicks below take different routes.
        server = StandInServer.start("{\"/iext/mobile/dm/MaturityController/classifyExistList.do\":" + ok(
                "{\"classifyExistList\":[{\"dmsid\":1,\"name\":\"a\",\"totalscore\":10,\"isExist\":0},"
                        + "{\"dmsid\":2,\"name\":\"b\",\"totalscore\":10,\"isExist\":1}]}") + "}");
        MaturityStartActivity activity = Robolectric.buildActivity(MaturityStartActivity.class).setup().get();
        server.await("/iext/mobile/dm/MaturityController/classifyExistList.do", 5000);
        // each of the twelve modules shows its own title
        assertTrue(texts(activity), texts(activity).contains("质量管理|安全环保风险管理|"));
        Intent[] started = new Intent[1];
        // The click is retried until it starts an intent, since the module flags may still be
        // loading when the first click lands.
        waitFor(() -> {
            click(activity, "战略管理");
            return (started[0] = next()) != null;
        });
        Intent intent = started[0];
        assertEquals(MaturityItemTestActivity.class.getName(), intent.getComponent().getClassName());
        // The first title maps to type 1 (dmsid 1, isExist 0), so its test opens; the second maps
        // to type 2 (dmsid 2, isExist 1), so its result list opens.
        assertEquals(1, intent.getIntExtra("type", 0));
        click(activity, "企业文化");
        intent = next();
        assertEquals(MaturityItemListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
    }

    @Test
    public void moduleTestSendsTheAnswers() throws Exception {
        server = StandInServer.start("{\"/iext/mobile/dm/MaturityController/classifyQuestion.do\":" + ok(
                "{\"questionList\":[{\"dmqid\":11,\"title\":\"有战略规划\"},{\"dmqid\":12,\"title\":\"有年度计划\"}]}")
                + ",\"/iext/mobile/dm/MaturityController/classifyTestSave.do\":" + ok("{}") + "}");
        MaturityItemTestActivity activity = Robolectric.buildActivity(MaturityItemTestActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitFor(() -> texts(activity).contains("2、有年度计划"));
        RadioButton yes = activity.findViewById(com.wellero.dqxt.R.id.rb_yes);
        // Confirm stays disabled until both questions have an answer.
        assertFalse(activity.findViewById(com.wellero.dqxt.R.id.btn_confirm).isEnabled());
        yes.performClick();
        android.support.v7.widget.RecyclerView rv = activity.findViewById(com.wellero.dqxt.R.id.rv_test);
        // The no button on the second row answers question 12.
        rv.getChildAt(1).findViewById(com.wellero.dqxt.R.id.rb_no).performClick();
        assertTrue(activity.findViewById(com.wellero.dqxt.R.id.btn_confirm).isEnabled());

        activity.findViewById(com.wellero.dqxt.R.id.btn_confirm).performClick();
        StandInServer.Sent sent = server.await("/iext/mobile/dm/MaturityController/classifyTestSave.do", 5000);
        assertEquals("1", sent.param("dmsid"));
        // Ids and answers go as parallel lists in question order, with yes sent as 1 and no as 2.
        assertEquals(Arrays.asList("11", "12"), sent.params.get("dmqids"));
        assertEquals(Arrays.asList("1", "2"), sent.params.get("answers"));
        // The success screen is started only once the test screen is finishing.
        waitFor(activity::isFinishing);
        Intent done = next();
        assertEquals(MaturitySucActivity.class.getName(), done.getComponent().getClassName());
        MaturitySucActivity suc = Robolectric.buildActivity(MaturitySucActivity.class, done).setup().get();
        // For module 1 the success screen's texts begin with that module's name.
        assertTrue(texts(suc).startsWith("战略管理|"));
        click(suc, "完成");
        assertTrue(suc.isFinishing());
    }

    @Test
    public void nextButtonClosesTheCompletionScreen() throws Exception {
        server = StandInServer.start("{}");
        MaturitySucActivity suc = Robolectric.buildActivity(MaturitySucActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // Built with only a type extra, the screen finishes when its next button is pressed.
        suc.findViewById(com.wellero.dqxt.R.id.btn_suc_Next).performClick();
        assertTrue(suc.isFinishing());
    }
}
