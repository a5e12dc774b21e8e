/*
 * Checks the IT-and-industry year list against a single server answer. A scored year shows its
 * rank and score, and tapping it opens DetailActivity with the answer's deptParentid and that
 * year's ftid. A year with no score shows the call to take the test, and tapping it opens nothing.
 */
package com.wellero.dqxt.ui.itandindustry;

import android.content.Intent;

import com.wellero.dqxt.ui.detail.DetailActivity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * IT and industry: each year's rank and score, or the call to take the test; a tested year opens
 * its report with the department and the year's ftid.
 */
@RunWith(RobolectricTestRunner.class)
public class ItAndIndustryTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The 2026 entry carries only its year, so it is the untested year; deptParentid 7 and
        // ftid 9 are the numbers the report intent must carry.
        server = StandInServer.start("{\"/iext/mobile/integration/IntegrationController/integrationSumList.do\":" + ok(
                "{\"deptParentid\":7,\"yearList\":[{\"year\":2025,\"sum\":85.5,\"rank\":3,\"ftid\":9},{\"year\":2026}]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void yearsShowAndOpenTheirReport() throws Exception {
        ItAndIndustryActivity activity = Robolectric.buildActivity(ItAndIndustryActivity.class).setup().get();
        // Waits for the last row's label to appear, then reads the whole "|"-joined text of the
        // screen once.
        waitFor(() -> texts(activity).contains("2026年"));
        assertTrue(texts(activity).contains("2025年|第3名|85.5|2026年|未测评，请前往平台进行测评|"));

        click(activity, "2026年");
        // Tapping the untested year must start no screen at all, so next() has nothing to return.
        assertNull(next());
        click(activity, "2025年");
        Intent intent = next();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("deptParentid", 0));
        assertEquals(9, intent.getIntExtra("ftid", 0));
    }
}
