/*
 * Checks choosing the home modules: six of eight modules start chosen, a seventh can be added, and
 * an eighth is refused with a toast. A tap in the chosen grid removes a module, and finishing
 * posts the chosen pmids in order and keeps the "used" value the server answers. The shared
 * ModuleUrlConfig counters are reset before each run.
 */
package com.wellero.dqxt.ui.home;

import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ModuleUrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Choosing the home modules: a tap in the groups adds one, an eighth is refused, a tap in the chosen
 * grid removes one, and finishing saves the chosen pmids in their order and keeps the "used" the
 * server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuSelectTest {
    private StandInServer server;

    /**
     * Builds one status-1 module of group 100 named after its pmid. existSelect 1 marks it as
     * already chosen; for example, module(7, 0) gives an unchosen "模块7".
     */
    private static String module(int pmid, int existSelect) {
        return "{\"pmid\":" + pmid + ",\"name\":\"模块" + pmid + "\",\"status\":1,\"layer\":2,\"parentid\":100,\"existSelect\":" + existSelect + "}";
    }

    @Before
    public void setUp() throws Exception {
        // modulesSize counts the chosen modules and is read by the assertions, so both shared
        // values start from zero.
        ModuleUrlConfig.initialize().used = null;
        ModuleUrlConfig.initialize().modulesSize = 0;
        StringBuilder chosen = new StringBuilder();
        StringBuilder all = new StringBuilder("{\"pmid\":100,\"name\":\"分组\",\"layer\":1}");
        // pmids 1 to 6 are both chosen and listed; 7 and 8 are listed only, so exactly one more
        // fits under the limit of seven.
        for (int pmid = 1; pmid <= 6; pmid++) {
            chosen.append(pmid > 1 ? "," : "").append(module(pmid, 1));
            all.append(",").append(module(pmid, 1));
        }
        all.append(",").append(module(7, 0)).append(",").append(module(8, 0));
        // The key names the method, so only a POST to updateMenu.do gets the answer carrying used
        // 5.
        server = StandInServer.start("{\"/iext/mobile/menu/MenuController/getAllModuleList.do\":"
                + ok("{\"moduleList\":[" + chosen + "],\"allModuleList\":[" + all + "]}")
                + ",\"POST /iext/mobile/menu/MenuController/updateMenu.do\":" + ok("{\"used\":5}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void atMostSevenModulesRemovalAndFinishSavesThem() throws Exception {
        MenuSelectActivity activity = Robolectric.buildActivity(MenuSelectActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("模块8"));

        click(activity, "模块7");
        // Six chosen plus "模块7" gives seven.
        assertEquals(7, ModuleUrlConfig.initialize().modulesSize);
        click(activity, "模块8");
        // Adding an eighth is refused with a toast, and the count stays at seven.
        assertEquals("应用最多添加7个", ShadowToast.getTextOfLatestToast());
        assertEquals(7, ModuleUrlConfig.initialize().modulesSize);
        // click() takes the first match in layout order, which is the chosen grid's copy, so this
        // removes pmid 1 and the count drops to six.
        click(activity, "模块1"); // the chosen grid comes first
        assertEquals(6, ModuleUrlConfig.initialize().modulesSize);

        activity.onMenuItemClick(new RoboMenuItem(R.id.action_finish));
        StandInServer.Sent sent = server.await("/iext/mobile/menu/MenuController/updateMenu.do", 5000);
        List<String> pmids = sent.params.get("pmid");
        // pmid 1 is removed and 7 is appended at the end, so the saved order is 2 through 7.
        assertEquals("[2, 3, 4, 5, 6, 7]", pmids.toString());
        waitFor(activity::isFinishing);
        // The "used" value from the save answer must be kept in the shared config after the screen
        // finishes.
        assertEquals(Integer.valueOf(5), ModuleUrlConfig.initialize().used);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
