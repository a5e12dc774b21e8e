/*
 * Checks the company evaluation screen, which is opened with no extras and so picks the year it
 * requests on its own. The first test compares the header, the score rows and the edit round-trip
 * against the server's answers. The second builds the list edit screen from a parcelable "datas"
 * extra and checks that its rows are inputs.
 */
package com.wellero.dqxt.ui.features;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.EvaluationBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Company evaluation: the year's grade, total, rank and fields with their status and deadline;
 * "修改" turns the fields into inputs and "确定" sends the changed values by field id. The test
 * list edit screen shows the fields it is given as inputs.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyEvaluationTest {
    /**
     * Used both as a server key and as the path awaited after "确定".
     */
    private static final String EDIT = "/iext/mobile/evaluation/EvaluationController/edit.do";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // Only the first test starts a server, hence the null check.
        if (server != null) server.shutdown();
    }

    @Test
    public void showsTheYearAndSendsAnEditedField() throws Exception {
        server = StandInServer.start("{\"/iext/mobile/evaluation/EvaluationController/detail.do?year=2018\":" + ok(
                "{\"sum\":88.5,\"ranking\":3,\"type\":1,\"title\":\"t\",\"year\":2018,\"starttime\":\"2018-01-01\","
                        + "\"endtime\":\"2018-02-01\",\"status\":2,\"timeout\":1,\"fieldlist\":["
                        + "{\"title\":\"营业收入\",\"type\":1,\"pdata\":\"100\",\"sevid\":4}]}")
                + ",\"" + EDIT + "\":" + ok("{}") + "}");
        CompanyEvaluationActivity activity = Robolectric.buildActivity(CompanyEvaluationActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("营业收入"));
        // Matches consecutive texts: the year label, the status, a deadline sentence built from
        // starttime and endtime, and the edit button.
        assertTrue(texts(activity), texts(activity).contains("2018年|待确认|请在2018-01-01 ~ 2018-02-01之前完成确认修改。"
                + "|修改|"));
        // sum 88.5 and ranking 3 are shown exactly as answered, followed by the one field's title
        // and its pdata.
        assertTrue(texts(activity), texts(activity).contains("|评价分类|总分|88.5|排名|3|营业收入|100|"));

        click(activity, "修改");
        RecyclerView rows = activity.findViewById(R.id.rv_evaluation);
        // "确定" appears only once the screen is in edit mode, so its presence means the rows have
        // been rebuilt as inputs.
        waitFor(() -> texts(activity).contains("确定"));
        EditText income = null;
        // Only laid-out rows are children of the RecyclerView. The texts() calls above lay the
        // window out, so the row holding "100" is present to be found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            EditText edit = rows.getChildAt(i).findViewById(R.id.edt_evaluation_result);
            if (edit != null && "100".equals(edit.getText().toString())) income = edit;
        }
        // The input is focused before its text changes, as a user's tap would leave it.
        income.requestFocus();
        income.setText("120");
        click(activity, "确定");
        StandInServer.Sent sent = server.await(EDIT, 5000);
        // Each parameter name maps to a list of values. A single "4" and a single "120" mean
        // exactly the edited field was sent, once, by its sevid.
        assertEquals(Collections.singletonList("4"), sent.params.get("sevid"));
        assertEquals(Collections.singletonList("120"), sent.params.get("edata"));
    }

    @Test
    public void testListEditShowsItsFieldsAsInputs() {
        ArrayList<EvaluationBean> fields = new ArrayList<>();
        fields.add(new EvaluationBean("营业收入", 1, "100", null, 4));
        TestListEditActivity activity = Robolectric.buildActivity(TestListEditActivity.class,
                new Intent().putParcelableArrayListExtra("datas", fields)).setup().get();
        assertTrue(texts(activity), texts(activity).contains("营业收入|100|"));
        RecyclerView rows = activity.findViewById(R.id.rv_test);
        // findViewById on the RecyclerView returns the first row's result view. The instanceof
        // check requires that row to hold an EditText.
        assertTrue(texts(activity), rows.findViewById(R.id.edt_evaluation_result) instanceof EditText);
    }
}
