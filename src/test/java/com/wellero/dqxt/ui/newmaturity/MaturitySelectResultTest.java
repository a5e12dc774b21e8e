/*
 * Checks the results list of one module in MaturitySelectResultActivity, opened with type 1 and
 * select -1. The server keys replies by path plus query, so a request without userid gets both
 * testers' results and one with userid=5 gets only the second. The filter hands off to
 * MaturitySelectPersonActivity through startActivityForResult. Picking a row and pressing done
 * then sets the activity's result.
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

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A module's results: all testers' results first, the person filter asks again for that tester
 * only; the chosen result goes back with its score and dmpid.
 */
@RunWith(RobolectricTestRunner.class)
public class MaturitySelectResultTest {
    /**
     * List path; the replies below append the query they answer.
     */
    private static final String LIST = "/iext/mobile/dm/MaturityController/classifyTestList.do";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void filterByPersonAndChooseAResult() throws Exception {
        // The dmsid=1 key matches the type 1 extra, since the module's type is sent as dmsid.
        server = StandInServer.start("{\"" + LIST + "?dmsid=1\":" + ok("{\"testList\":["
                + "{\"dmpid\":31,\"creatTime\":\"2026-03-01\",\"score\":7.0,\"creator\":\"王强\"},"
                + "{\"dmpid\":32,\"creatTime\":\"2026-03-02\",\"score\":9.0,\"creator\":\"李娜\"}]}")
                + ",\"" + LIST + "?dmsid=1&userid=5\":" + ok("{\"testList\":["
                + "{\"dmpid\":32,\"creatTime\":\"2026-03-02\",\"score\":9.0,\"creator\":\"李娜\"}]}") + "}");
        MaturitySelectResultActivity activity = Robolectric.buildActivity(MaturitySelectResultActivity.class,
                new Intent().putExtra("type", 1).putExtra("select", -1)).setup().get();
        waitFor(() -> texts(activity).contains("王强"));
        // The first load asks without a userid parameter.
        assertEquals(null, server.requests(LIST).get(0).param("userid"));

        activity.onMenuItemClick(new RoboMenuItem(R.id.action_filter));
        ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MaturitySelectPersonActivity.class.getName(), filter.intent.getComponent().getClassName());
        // Feeding back userid 5 under request code 13323 reloads the list with that userid, and
        // the first tester's row disappears once the narrower reply arrives.
        shadowOf(activity).receiveResult(filter.intent, 13323, new Intent().putExtra("userid", 5));
        waitFor(() -> !texts(activity).contains("王强"));
        assertEquals("5", server.requests(LIST).get(1).param("userid"));

        click(activity, "李娜");
        click(activity, "完成");
        // Done sets result code 13423 and returns the chosen row's dmpid as select together with
        // its score, here 32 and 9.0 for the second tester.
        assertEquals(13423, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(32, result.getIntExtra("select", 0));
        assertEquals(9.0f, result.getFloatExtra("score", 0f), 0f);
    }

    @Test
    public void createMoreOpensANewTest() throws Exception {
        server = StandInServer.start("{\"" + LIST + "?dmsid=1\":" + ok("{\"testList\":["
                + "{\"dmpid\":31,\"creatTime\":\"2026-03-01\",\"score\":7.0,\"creator\":\"王强\"}]}") + "}");
        MaturitySelectResultActivity activity = Robolectric.buildActivity(MaturitySelectResultActivity.class,
                new Intent().putExtra("type", 1).putExtra("select", -1)).setup().get();
        waitFor(() -> texts(activity).contains("王强"));
        // btn_creat_more starts a new module test for a result, with request code 13424.
        activity.findViewById(R.id.btn_creat_more).performClick();
        ShadowActivity.IntentForResult test = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MaturityItemTestActivity.class.getName(), test.intent.getComponent().getClassName());
        assertEquals(13424, test.requestCode);
    }
}
