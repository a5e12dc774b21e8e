/*
 * Checks that the report screen shows the total, the rank and one score row per category, and that
 * a category's "查看详情" starts the detail screen. That screen is then built from the captured
 * intent, asks for its own figures and lists them under each item's score.
 */
package com.wellero.dqxt.ui.internet;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Internet applications: the report's score, rank and one row per scored category; a category
 * opens its detail, which lists each item's score and the figures of its own request.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetApplicationTest {
    /**
     * The shared path prefix of both requests.
     */
    private static final String IE = "/iext/app/InternetEvaluationController/";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aCategoryOpensItsDetail() throws Exception {
        // Only the Zigbee category has items (goal 6 of fullmark 10), and the detail answer has a
        // single judged figure.
        server = StandInServer.start("{\"" + IE + "showChartDetail.do\":" + ok("{\"Sum\":60,\"Rank\":2,"
                + "\"Zigbeefullmark\":10,\"Zigbee\":[{\"goal\":6,\"title\":\"能耗云管家\",\"type\":1,\"fullmark\":10}]}")
                + ",\"" + IE + "showZigbeeDetail.do\":" + ok("{\"ZIGBEE_ENERGYMANAGE_JUDGE\":\"是\"}") + "}");
        InternetApplicationActivity activity = Robolectric.buildActivity(InternetApplicationActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("物联网应用类(总分10分）"));
        // The three categories with no data each show "0| /0|". The Zigbee row shows 6 over 10,
        // and its heading takes its total from Zigbeefullmark.
        assertTrue(texts(activity), texts(activity).contains("60|排名：第2名|0| /0|0| /0|0| /0|6| /10|物联网应用类(总分10分）|6分|"));

        click(activity, "查看详情");
        Intent intent = next();
        assertEquals(InternetApplicationDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Starting an activity in this test only records the intent, so the detail screen is built
        // from it by hand.
        InternetApplicationDetailActivity detail = Robolectric.buildActivity(InternetApplicationDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail).contains("能耗云管家(总分10分)"));
        // The detail shows the category with its score, the item title with its full mark, the
        // goal, and then a numbered line for the figure from the second request.
        assertTrue(texts(detail), texts(detail).contains("物联网应用类|6|能耗云管家(总分10分)|6|6分|1. 是否开通： 是 |"));
    }
}
