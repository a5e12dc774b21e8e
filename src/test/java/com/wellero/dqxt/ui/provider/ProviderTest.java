/*
 * Runs the provider screens against a server started before each test: the list for field 8,
 * provider 31's detail, its solution list, solution 61 and the download of proof file 77. Each
 * step builds the next activity from the intent the previous one started, so the extras checked on
 * the way are the ones the screens pass along. The same three solutions feed both the provider
 * detail and the full solution list.
 */
package com.wellero.dqxt.ui.provider;

import static com.wellero.dqxt.ui.expert.ExpertTestSupport.clickText;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.ui.expert.ExpertTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.StandInServer;

/** Providers: a field's list, a provider's detail, its solutions, a solution and its proof file. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Logs in with role 3 before any screen starts.
        ExpertTestSupport.login(3);
        // Three solutions, reused as the detail's inform list and as the solution list page.
        String solutions = "[{\"spsid\":61,\"title\":\"MES rollout\",\"creattime\":\"2026-10-01\"},{\"spsid\":62,\"title\":\"ERP link\",\"creattime\":\"2026-10-02\"},"
                + "{\"spsid\":63,\"title\":\"Energy audit\",\"creattime\":\"2026-10-03\"}]";
        // Route keys hold the query each screen sends; the downFile route answers with the raw
        // body PDF-BYTES instead of JSON, which the download test reads back from disk.
        server = StandInServer.start("{"
                + "\"/iext/mobile/ServiceController/serviceProviderList.do?leid=8\":" + ok("{\"pagelist\":{\"$page\":[{\"spid\":31,\"name\":\"Acme Soft\",\"headimg\":\"\",\"address\":\"Ningbo\"}]}}") + ","
                + "\"/iext/mobile/ServiceController/detail.do?spid=31\":" + ok("{\"spid\":31,\"name\":\"Acme Soft\",\"headimg\":\"\",\"address\":\"Ningbo\","
                + "\"labels\":[{\"lename\":\"MES\",\"leid\":8}],\"inform\":" + solutions + ",\"intro\":\"Factory software\",\"imaccount\":\"im_acme\"}") + ","
                + "\"/iext/mobile/ServiceController/solutionList.do?spid=31\":" + ok("{\"pagelist\":{\"$page\":" + solutions + "}}") + ","
                + "\"/iext/mobile/ServiceController/splutiondetail.do?spsid=61\":" + ok("{\"spsid\":61,\"title\":\"MES rollout\",\"creattime\":\"2026-10-01\","
                + "\"content\":\"Six weeks, two lines\",\"proof\":[{\"rfid\":77,\"name\":\"case study.pdf\",\"size\":\"2MB\",\"url\":\"\",\"type\":1,\"ppid\":0}]}") + ","
                + "\"/iext/share/preview/encodeByRfid.do?rfid=77\":" + ok("{}") + ","
                + "\"/iext/share/fileupload/downFile.do?rfid=77\":\"PDF-BYTES\"}");
    }

    @After
    public void tearDown() throws Exception {
        // One idle pass of the main looper lets pending callbacks run before the server goes away.
        ExpertTestSupport.waitFor(() -> true);
        server.shutdown();
    }

    @Test
    public void listOpensDetailWhichShowsTwoSolutionsAndTheRest() throws Exception {
        // The list screen reads its title and field id from a Bundle nested under the EXTRA key.
        Bundle extra = new Bundle();
        extra.putString(ProviderListActivity.TITLE, "MES");
        extra.putInt(ProviderListActivity.LEID, 8);
        Intent intent = new Intent(RuntimeEnvironment.application, ProviderListActivity.class).putExtra(ProviderListActivity.EXTRA, extra);
        ProviderListActivity list = Robolectric.buildActivity(ProviderListActivity.class, intent).setup().get();
        waitFor(() -> texts(list.findViewById(R.id.irv_export)).contains("Acme Soft"));
        clickText(list.findViewById(R.id.irv_export), "Acme Soft");
        Intent next = shadowOf(list).getNextStartedActivity();
        // A tapped provider passes its spid, 31 here.
        assertEquals(31, next.getIntExtra("spid", 0));

        ProviderDetailActivity detail = Robolectric.buildActivity(ProviderDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail.findViewById(R.id.ry_solution)).contains("ERP link"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("Acme Soft", "Ningbo", "MES", "Factory software", "MES rollout")));
        // The detail shows only the first two of the three solutions; Energy audit appears only in
        // the full list opened by tv_solution_more.
        assertFalse(shown.contains("Energy audit"));
        detail.findViewById(R.id.tv_solution_more).performClick();
        Intent more = shadowOf(detail).getNextStartedActivity();
        SolutionListActivity all = Robolectric.buildActivity(SolutionListActivity.class, more).setup().get();
        waitFor(() -> texts(all.findViewById(R.id.irv_notify_list)).contains("Energy audit"));
        clickText(all.findViewById(R.id.irv_notify_list), "MES rollout");
        // Tapping a solution passes its spsid, 61 for MES rollout.
        assertEquals(61, shadowOf(all).getNextStartedActivity().getIntExtra("spsid", 0));
    }

    @Test
    public void solutionShowsItsProofWhichDownloads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, SolutionDetailActivity.class).putExtra("spsid", 61);
        SolutionDetailActivity solution = Robolectric.buildActivity(SolutionDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(solution.getWindow().getDecorView()).contains("case study.pdf"));
        assertTrue(texts(solution.getWindow().getDecorView()).contains("Six weeks, two lines"));
        clickText(solution.findViewById(R.id.rv_proof), "case study.pdf");
        Intent next = shadowOf(solution).getNextStartedActivity();
        FileBean file = next.getParcelableExtra("fileData");
        // The proof's rfid 77 reaches the preview as the FileBean's pppid.
        assertEquals(77, file.getPppid());

        // The Download folder under external storage is created first, since the saved file is
        // expected inside it.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        FileDetailPreviewActivity preview = Robolectric.buildActivity(FileDetailPreviewActivity.class, next).setup().get();
        // Opening the preview asks encodeByRfid for rfid 77 before any download.
        assertEquals("77", server.await("/iext/share/preview/encodeByRfid.do", 5000).param("rfid"));
        assertTrue(texts(preview.getWindow().getDecorView()).contains("case study.pdf"));
        preview.findViewById(R.id.btn_file_download).performClick();
        // The open button appears once the download has finished.
        waitFor(() -> preview.findViewById(R.id.btn_file_open).getVisibility() == View.VISIBLE);
        // The saved name joins rfid 77 with the file name minus its space: 77 plus casestudy.pdf.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/77casestudy.pdf");
        assertEquals("PDF-BYTES", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
