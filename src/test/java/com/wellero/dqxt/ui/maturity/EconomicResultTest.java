/*
 * Opens EconomicResultActivity with uuid u-7 and checks the report it shows: the company in the
 * title, the submission date, and one indicator row under the column header. The screen only gets
 * its data if it asks for the report by that uuid.
 */
package com.wellero.dqxt.ui.maturity;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

/**
 * Economic result: the report of the submitted test (uuid) with its company, date and one row per
 * indicator under the column header.
 */
@RunWith(RobolectricTestRunner.class)
public class EconomicResultTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The served path ends in ?uuid=u-7, so the answer only reaches the screen when it passes
        // the intent's uuid as the query; createtime and cpname feed the title lines.
        server = StandInServer.start("{\"/iext/mobile/GDP/detail.do?uuid=u-7\":" + ok("{\"createtime\":\"2026-01-02\","
                + "\"cpname\":\"星河机械\",\"list\":[{\"name\":\"营业收入\",\"gdp\":12.5,\"content\":\"良好\",\"num\":3}]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheReportOfTheTest() throws Exception {
        EconomicResultActivity activity = Robolectric.buildActivity(EconomicResultActivity.class,
                new Intent().putExtra("uuid", "u-7")).setup().get();
        // Waits for the indicator name from the list, then reads all texts once so both assertions
        // see the same snapshot.
        waitFor(() -> texts(activity).contains("营业收入"));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("星河机械经济指标评估报告|提交日期：2026-01-02|"));
        assertTrue(shown, shown.contains("指标|数值|评价|排名|营业收入|12.5|良好|3|"));
    }
}
