/*
 * Opens CloudHomeActivity against a server whose showReport answer holds two years: 2025, scored
 * with status 3, and 2026, pending with status 2. The test checks the rendered text and that
 * clicking a year starts CloudReportActivity with its year and status, using the HomeTestSupport
 * helpers.
 */
package com.wellero.dqxt.ui.cloud;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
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
 * Cloud: each year's rank and total once scored (status 3), "待打分" while pending (status 2); a year
 * opens its report with its year and status.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudHomeTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The 2026 entry has no sum or rank, so the list must show the pending label in their
        // place.
        server = StandInServer.start("{\"/iext/cloud/CloudMobileController/showReport.do\":" + ok("{\"reportinfo\":["
                + "{\"year\":2025,\"sum\":88.5,\"rank\":2,\"status\":3},{\"year\":2026,\"status\":2}]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void yearsShowTheirScoreAndOpenTheReport() throws Exception {
        CloudHomeActivity activity = Robolectric.buildActivity(CloudHomeActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("2026年"));
        // The expected text runs the views in order, joined by the bar: year, rank and sum for
        // 2025, then year and pending label for 2026. The message argument prints the whole text
        // when the check fails.
        assertTrue(texts(activity), texts(activity).contains("2025年|第2名|88.5|2026年|待打分|"));

        click(activity, "2026年");
        // next returns the intent the click started, which carries the year and status of the
        // clicked row.
        Intent intent = next();
        assertEquals(CloudReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2026, intent.getIntExtra("year", 0));
        assertEquals(2, intent.getIntExtra("status", 0));
    }
}
