/*
 * Opens CloudReportActivity for 2026 with status 2 against routes keyed by year=2026. It checks
 * the rendered scores and then follows the detail button into CloudDetailActivity, which is built
 * from the started intent. The test starts its own server, and tearDown shuts it down.
 */
package com.wellero.dqxt.ui.cloud;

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
 * Cloud report of a year: each category's score of its maximum, the total and the district rank;
 * the benchmark category counts only once the year is scored (status 3). A category opens its
 * detail, which pairs each item's present and target state under its score.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudReportTest {
    /**
     * Shared prefix of the report and detail routes.
     */
    private static final String CC = "/iext/cloud/CloudMobileController/";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportOfAPendingYearOpensACategory() throws Exception {
        // The keys carry year=2026, the year passed to the activity, so a different year would
        // find no answer.
        server = StandInServer.start("{\"" + CC + "showChartDetail.do?year=2026\":" + ok("{\"sumandrank\":{\"rank\":4},"
                + "\"basictypeandvalue\":[{\"goal\":3,\"type\":1,\"value\":5}],\"managetypeandvalue\":[{\"goal\":2,\"type\":5,\"value\":4}],"
                + "\"businesstypeandvalue\":[{\"goal\":1,\"type\":8,\"value\":3}],\"factortypeandvalue\":[{\"goal\":9,\"type\":13,\"value\":9}]}")
                + ",\"" + CC + "showBaseDetail.do?year=2026\":" + ok("{\"BASIS_SAVE_N\":2,\"BASIS_SAVE_M\":4,\"cost\":1.5,\"efficiency\":2.5}") + "}");
        CloudReportActivity activity = Robolectric.buildActivity(CloudReportActivity.class,
                new Intent().putExtra("year", 2026).putExtra("status", 2)).setup().get();
        waitFor(() -> texts(activity).contains("区县排名：第4名"));
        // With status 2, the total of 6.00 adds only the goals 3, 2 and 1. The factor category's
        // goal of 9 is left out and shown as --. Each goal is shown with two decimals over its
        // value as a two-digit maximum, such as 3.00 over /05. The first category is then repeated
        // with its maximum of 5.0.
        assertTrue(texts(activity), texts(activity).contains("区县排名：第4名|6.00|/05|3.00|/04|2.00|/03|1.00|--|基础设施类（总分5.0分）|3.00|"));

        click(activity, "查看详情");
        Intent intent = next();
        assertEquals(CloudDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the started intent, so it gets the year it fetches
        // showBaseDetail with.
        CloudDetailActivity detail = Robolectric.buildActivity(CloudDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail).contains("成本评估：1.5"));
        assertTrue(texts(detail), texts(detail).contains("基础设施类|3.00|"));
        // BASIS_SAVE_N 2 is the present state and BASIS_SAVE_M 4 the target. They sit under the
        // type 1 category's maximum of 5.0 and its score of 3.0.
        assertTrue(texts(detail), texts(detail).contains("云存储（配分5.0分 得分3.0分）|现状：2.0|目标：4.0|"));
    }
}
