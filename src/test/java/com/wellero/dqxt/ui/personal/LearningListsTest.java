package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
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
        assertTrue(texts(records).contains("50.0%"));

        Activity collection = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        waitFor(() -> texts(collection).contains("GMP basics"));
        assertTrue(texts(collection).contains("Dr Li"));
        assertTrue(texts(collection).contains("40"));
    }
}
