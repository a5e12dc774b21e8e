/*
 * Builds the learning-record and collection screens against one history page and one collection
 * page. It checks their visible rows, and that the record list's first row keeps its own date
 * header apart from the screen's sticky one.
 */
package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.ui.myself.CollectListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The learning records and the collected courses, as the personal tab opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningListsTest {

    private static final String DATUM = "/iext/mobile/datum/DatumController/";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        login();
        // The record was created at 2026-01-05 09:00 and is 50.0 percent done. The collected
        // course has 40 clicks.
        server = StandInServer.start("{"
                + "\"" + DATUM + "viewHistory.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"viewHistory\":{\"$page\":["
                + "{\"dcsid\":5,\"ddid\":6,\"name\":\"Clean rooms\",\"tchname\":\"Dr Wu\",\"createtime\":\"2026-01-05 09:00\","
                + "\"finishPercent\":50.0,\"length\":600}],\"pageSize\":10}}},"
                + "\"" + DATUM + "collectRecord.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"collectRecord\":{\"$page\":["
                + "{\"dcsid\":7,\"ddid\":8,\"name\":\"GMP basics\",\"tchname\":\"Dr Li\",\"clicknum\":40,\"cltnum\":4,\"cmmtnum\":2}],"
                + "\"pageSize\":10}}}}");
    }

    @After
    public void tearDown() throws Exception {
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void listsTheRecordsAndTheCollection() {
        Activity records = Robolectric.buildActivity(LearningRecordActivity.class).setup().get();
        waitFor(() -> texts(records).contains("Clean rooms"));
        assertTrue(texts(records).contains("Dr Wu"));
        // finishPercent 50.0 is shown with its decimal and a percent sign.
        assertTrue(texts(records).contains("50.0%"));
        // The first row keeps its own day; the screen's sticky header is the one the screen moves.
        android.view.ViewGroup list = records.findViewById(com.wellero.dqxt.R.id.irv_record);
        // Lays out the list alone at 480×800 so it binds rows before they are searched.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The first row is found by the tag the adapter gives it, not by position.
        android.view.View firstRow = list.findViewWithTag(com.wellero.dqxt.ui.personal.adapter.LearningRecordAdapter.Companion.getFIRST_STICKY_VIEW());
        assertEquals(android.view.View.VISIBLE, firstRow.findViewById(com.wellero.dqxt.R.id.ly_item_header).getVisibility());
        // The row header shows only the date part of createtime.
        assertEquals("2026-01-05", ((android.widget.TextView) firstRow.findViewById(com.wellero.dqxt.R.id.tv_item_header)).getText().toString());
        // The first ly_item_header found in the window shares the list's parent, so it is the
        // screen's header, not a row's.
        assertEquals(records.findViewById(com.wellero.dqxt.R.id.irv_record).getParent(), records.findViewById(com.wellero.dqxt.R.id.ly_item_header).getParent());

        Activity collection = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        waitFor(() -> texts(collection).contains("GMP basics"));
        assertTrue(texts(collection).contains("Dr Li"));
        assertTrue(texts(collection).contains("40"));
    }
}
