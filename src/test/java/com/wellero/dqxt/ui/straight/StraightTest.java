/*
 * Tests the direct-report screens against one server that serves the hub counts, the report lists,
 * two forms and the save call. The hub shows the three counts and opens the drafts list. The all,
 * drafts and submitted lists differ by the status they request. The edit screen has one editable
 * cell, filled through an input dialog; it is saved with status 0 for a draft or 2 when submitted.
 * It refuses an empty submission and any save of a form whose judge is 1.
 */
package com.wellero.dqxt.ui.straight;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.FunctionType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.login;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.tap;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.texts;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Direct reports: the hub with its counts, the lists (all, drafts, submitted), and filling in a report. */
@RunWith(RobolectricTestRunner.class)
public class StraightTest {
    /**
     * The common path prefix of every direct-report request.
     */
    private static final String API = "/iext/back/info/InfoController/";
    /**
     * The rows carry their dates in a month-name form, which the list shows as year-month-day.
     */
    private static final String ROW = "\"punishtime\":\"Dec 1, 2026\",\"endtime\":\"Dec 31, 2026\"";
    /**
     * %d fills judge and %s fills the one editable cell's value. Row 0 is the header (Item,
     * Count). In row 1, "Exits" has status 0 and the value cell has status 1.
     */
    private static final String FORM = "{\"judge\":%d,\"status\":0,\"list\":[[{\"value\":\"Item\"},{\"value\":\"Count\"}],"
            + "[{\"value\":\"Exits\",\"status\":0},{\"value\":\"%s\",\"status\":1}]]}";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        login();
        // The list path without a query returns both reports, while status=0 returns only the
        // draft. Form 6 has judge 0 and an empty value; form 7 has judge 1 and the value "9". The
        // save path is keyed with a POST prefix.
        server = StandInServer.start("{"
                + "\"" + API + "formCount.do\":" + ok("{\"allNum\":3,\"alreadyNum\":1,\"draftNum\":2}") + ","
                + "\"" + API + "deptFormListMobile.do\":" + ok("{\"$page\":[{\"id\":5,\"name\":\"Safety check\",\"status\":2," + ROW + "},"
                + "{\"id\":6,\"name\":\"Fire drill\",\"status\":0," + ROW + "}]}") + ","
                + "\"" + API + "deptFormListMobile.do?status=0\":" + ok("{\"$page\":[{\"id\":6,\"name\":\"Fire drill\",\"status\":0," + ROW + "}]}") + ","
                + "\"" + API + "deptFormInfoMobile.do?id=6\":" + ok(String.format(FORM, 0, "")) + ","
                + "\"" + API + "deptFormInfoMobile.do?id=7\":" + ok(String.format(FORM, 1, "9")) + ","
                + "\"POST " + API + "saveDeptForm.do\":" + ok("{}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void hubFromTheHomeModuleShowsCountsAndOpensDrafts() throws Exception {
        // FunctionType 106 supplies the type extra the home module passes; the activity built here
        // is fixed to StraightActivity.
        FunctionType type = FunctionType.getType(106);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type.clazz).putExtra("type", type.type);
        StraightActivity hub = Robolectric.buildActivity(StraightActivity.class, intent).setup().get();
        // The counts appear in the order allNum 3, alreadyNum 1, draftNum 2.
        waitFor(() -> texts(hub).contains("直报总计|3|已填报|1|草稿箱|2|"));
        click(hub, "草稿箱");
        assertEquals(StraightDraftActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void allReportsListStatusesAndDates() throws Exception {
        StraightAllActivity all = Robolectric.buildActivity(StraightAllActivity.class).setup().get();
        waitFor(() -> texts(all).contains("Fire drill"));
        // Status 2 is labelled 已提交 and status 0 is labelled 未填写, and both dates are reformatted.
        assertTrue(texts(all), texts(all).contains("已提交|Safety check|发布时间：2026-12-01|结束时间：2026-12-31|未填写|Fire drill"));
        // The all list sends no status parameter at all.
        assertEquals(null, server.requests(API + "deptFormListMobile.do").get(0).param("status"));
        ((android.widget.EditText) all.findViewById(R.id.ed_search)).setText("Fire");
        // Typing into the search box is enough to trigger a new list request carrying the text; no
        // button press is needed.
        waitFor(() -> server.requests(API + "deptFormListMobile.do").stream().anyMatch(r -> "Fire".equals(r.param("text"))));
    }

    @Test
    public void draftsAndSubmittedListsAskTheirStatus() throws Exception {
        StraightDraftActivity drafts = Robolectric.buildActivity(StraightDraftActivity.class).setup().get();
        waitFor(() -> texts(drafts).contains("Fire drill"));
        // The drafts screen asks with status=0 and so receives only the draft.
        assertFalse(texts(drafts).contains("Safety check"));
        // The submitted screen is only set up; the check is that it requests status 2.
        Robolectric.buildActivity(StraightOverActivity.class).setup();
        waitFor(() -> server.requests(API + "deptFormListMobile.do").stream().anyMatch(r -> "2".equals(r.param("status"))));
    }

    @Test
    public void aDraftIsSavedWithTheTypedCell() throws Exception {
        StraightEditActivity edit = fill(6, "4");
        click(edit, "保存草稿");
        String body = server.await(API + "saveDeptForm.do", 5000).body;
        // The cell in the second row and second column is sent as x 2, y 2, so positions count
        // from 1. The draft carries status 0.
        assertTrue(body, body.contains("\"status\":0") && body.contains("{\"x\":2,\"y\":2,\"value\":\"4\",\"status\":1}"));
        waitFor(edit::isFinishing);
    }

    @Test
    public void aSubmittedReportIsMarkedSubmittedInTheList() throws Exception {
        StraightAllActivity all = Robolectric.buildActivity(StraightAllActivity.class).setup().get();
        waitFor(() -> texts(all).contains("Fire drill"));
        click(all, "Fire drill");
        Intent open = next();
        assertEquals(6, open.getIntExtra("id", 0));
        StraightEditActivity edit = fill(6, "4");
        click(edit, "提交");
        // Submitting sends the same form with status 2 instead of 0.
        assertTrue(server.await(API + "saveDeptForm.do", 5000).body.contains("\"status\":2"));
        waitFor(edit::isFinishing);
        // After the edit screen finishes, the all list must stop showing the unfilled label for
        // the report.
        waitFor(() -> !texts(all).contains("未填写"));
    }

    @Test
    public void emptyAndClosedFormsAreNotSent() throws Exception {
        // Form 6 has an empty value cell, so submitting it is refused with a toast.
        StraightEditActivity empty = open(6);
        click(empty, "提交");
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        StraightEditActivity closed = open(7);
        // Form 7 has judge 1, so even a draft save is refused.
        click(closed, "保存草稿");
        assertEquals("申报已截止", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a save request.
        assertTrue(server.requests(API + "saveDeptForm.do").isEmpty());
    }

    /**
     * Opens the edit screen for the given id and waits until the form's row label is shown.
     */
    private StraightEditActivity open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StraightEditActivity.class).putExtra("id", id);
        StraightEditActivity edit = Robolectric.buildActivity(StraightEditActivity.class, intent).setup().get();
        waitFor(() -> texts(edit).contains("Exits"));
        return edit;
    }

    /** Opens the form, taps its one editable cell and types the text into the input bar. */
    private StraightEditActivity fill(int id, String text) throws Exception {
        StraightEditActivity edit = open(id);
        RecyclerView rows = edit.findViewById(R.id.recyclerview);
        // Child 0 is the header row, so child 1 holds the editable cell, found by its Integer tag
        // 1.
        tap(rows.getChildAt(1).findViewWithTag(1));
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The input dialog names the cell by its column header and row label, as "Item: Exits".
        assertTrue(texts(bar).contains("Item: Exits"));
        ((EditText) bar.findViewById(R.id.et_content)).setText(text);
        // Closing the dialog and idling the main looper writes the typed text back into the cell,
        // which is checked next.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(text, ((TextView) rows.getChildAt(1).findViewWithTag(1)).getText().toString());
        return edit;
    }
}
