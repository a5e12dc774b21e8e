/*
 * Opens MesActivity and APSActivity directly with a type extra and follows the intents and dialogs
 * their buttons start. setUp clears ModuleUrlConfig's used field and serves one module from the
 * all-modules list, pmid 25 with a video url, which the data page picks by its type. Contact
 * buttons go through a dialog whose confirm button starts the contact form.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.content.Intent;
import android.view.View;

import com.example.video.media.IjkPlayerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The MES page and the module pages on APSActivity: MES opens its "more" document and asks to be
 * contacted through the contact form of its type; the data collection page (25) plays the video its module names and, like every
 * type from 2 on, offers no "more" button.
 */
@RunWith(RobolectricTestRunner.class)
public class MesApsPagesTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ModuleUrlConfig.initialize().used = null;
        server = StandInServer.start("{\"/iext/mobile/menu/MenuController/getAllModuleList.do\":" + ok("{\"moduleList\":[],"
                + "\"allModuleList\":[{\"pmid\":25,\"name\":\"数据采集\",\"status\":1,\"layer\":2,\"url\":\"http://video.example/25.mp4\"}]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void mesPageOpensItsMoreAndTheContactFormWithItsType() {
        // Type 1 is passed through: the more page receives it and the contact form gets TYPE_MES.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MesActivity.class).putExtra("type", 1);
        MesActivity page = Robolectric.buildActivity(MesActivity.class, intent).setup().get();
        assertTrue(texts(page).contains("MES|"));
        click(page, "了解更多");
        Intent more = next();
        assertEquals(SecretaryOpenActivity.class.getName(), more.getComponent().getClassName());
        // Only the prefix of the more link is checked.
        assertTrue(more.getStringExtra("url").startsWith("http://ow365.cn/"));
        assertEquals(1, more.getIntExtra("type", 0));
        click(page, "联系我们");
        // The contact button opens a dialog first, and its confirm button starts the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent form = next();
        assertEquals(AMPersonContactActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(AMPersonContactActivity.TYPE_MES, form.getIntExtra("type", 0));
    }

    @Test
    public void mesContactAreaOpensTheContactDialog() {
        // Even when opened without a type extra, the ll_more area opens the same contact dialog.
        MesActivity page = Robolectric.buildActivity(MesActivity.class).setup().get();
        page.findViewById(R.id.ll_more).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void dataPagePlaysItsModuleVideo() throws Exception {
        // Type 25 matches the served module's pmid, whose url the player is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), APSActivity.class).putExtra("type", 25);
        APSActivity page = Robolectric.buildActivity(APSActivity.class, intent).setup().get();
        IjkPlayerView video = page.findViewById(R.id.ijk_playerview);
        // The player becomes visible only after the module list arrives, so the test waits for it.
        waitFor(() -> video.getVisibility() == View.VISIBLE);
        assertTrue(video.getVideoPath().endsWith("video.example/25.mp4"));
        // For this type the more button is gone while the contact entry stays.
        assertEquals(View.GONE, page.findViewById(R.id.btn_more).getVisibility());
        assertTrue(texts(page).contains("联系我们"));
    }
}
