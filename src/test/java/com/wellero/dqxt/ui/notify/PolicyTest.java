/*
 * Walks the policy screens in order: list, detail, a file's preview, and its download. Each screen
 * is built from the intent the previous one started. The server answers four endpoints keyed by
 * policy dpid 42 and file pppid 61. Only the download answer is a bare body rather than an ok
 * envelope, because its bytes become the saved file.
 */
package com.wellero.dqxt.ui.notify;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Policies: the list, a policy's detail with its files, and a file's preview and download, each
 * opened from the one before with the extras it passes.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The download key answers with the raw text that the saved file must hold.
        server = StandInServer.start("{"
                + "\"/iext/mobile/policy/DeptPolicyController/policylist.do\":" + ok("{\"policylist\":{\"$page\":["
                + "{\"isread\":1,\"dpid\":42,\"title\":\"技改扶持政策\",\"content\":\"\",\"time\":\"2026-12-01\",\"watchNum\":12}]}}") + ","
                + "\"/iext/mobile/policy/DeptPolicyController/policydetail.do?dpid=42\":" + ok("{\"policy\":"
                + "{\"title\":\"技改扶持政策\",\"content\":\"<p>申报条件</p>\",\"creattime\":\"2026-12-01 09:00\",\"id\":42,\"watchNum\":12,\"status\":1,\"poid\":1},"
                + "\"files\":[{\"pppid\":61,\"name\":\"申报表.xls\",\"size\":\"21.50K\",\"src\":\"/61.xls\",\"fileType\":4,\"ppid\":61}]}") + ","
                + "\"/iext/mobile/policy/DeptPolicyController/encodeByPppid.do?pppid=61\":" + ok("{\"previewURL\":\"http://preview.example/61\"}") + ","
                + "\"/iext/mobile/policy/DeptPolicyController/download.do?pppid=61\":\"申报表内容\""
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listDetailPreviewAndDownload() throws Exception {
        PolicyActivity list = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        waitFor(() -> texts(list).contains("技改扶持政策"));
        // The row shows the title, time and watchNum.
        assertTrue(texts(list).contains("政策通知|技改扶持政策|2026-12-01|12|"));

        click(list, "技改扶持政策");
        Intent intent = next();
        // The list passes the policy's dpid as "id".
        assertEquals(42, intent.getIntExtra("id", 0));
        NotifyDetailActivity detail = Robolectric.buildActivity(NotifyDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail).contains("申报表.xls"));
        assertTrue(texts(detail).contains("技改扶持政策|2026-12-01 09:00|"));
        WebView content = detail.findViewById(R.id.wv_detail);
        // The policy content is HTML loaded as data, not as a URL.
        assertEquals("<p>申报条件</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);

        click(detail, "申报表.xls");
        // The file row starts the preview with an intent built from the file entry.
        PolicyDetailPreviewActivity preview = Robolectric.buildActivity(PolicyDetailPreviewActivity.class, next()).setup().get();
        WebView page = preview.findViewById(R.id.wv_detail);
        // The preview URL comes from the encodeByPppid answer, which arrives asynchronously.
        waitFor(() -> "http://preview.example/61".equals(shadowOf(page).getLastLoadedUrl()));
        // the title is the file, and a file not yet downloaded offers the download
        assertTrue(texts(preview), texts(preview).contains("申报表.xls|下载|"));
        // The size text is shown exactly as the server sent it.
        assertEquals("21.50K", ((TextView) preview.findViewById(R.id.tv_filesize)).getText().toString());

        // The test makes the Download directory under external storage before tapping, so the
        // target path exists.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        click(preview, "下载");
        // The saved name is the file's pppid followed by its name, here "61" and 申报表.xls.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/61申报表.xls");
        // The open button turns visible once the download completes, so the file is read only
        // after that.
        waitFor(() -> preview.findViewById(R.id.btn_file_open).getVisibility() == View.VISIBLE);
        assertEquals("申报表内容", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
