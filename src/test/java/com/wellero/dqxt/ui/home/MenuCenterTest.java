/*
 * Checks that the menu centre shows the user's modules and the groups of all modules from one
 * answer, and leaves out modules without status and empty groups. Each tapped module must open the
 * screen FunctionType maps its pmid to, with that screen's extras, and "编辑" opens the selection
 * screen. A second test walks every FunctionType, checking that each code maps back to its own
 * entry and names an activity the package can resolve.
 */
package com.wellero.dqxt.ui.home;

import android.content.Intent;

import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.entity.type.FunctionType;
import com.wellero.dqxt.ui.develop.DevelopActivity;
import com.wellero.dqxt.ui.maturity.IotDetailActivity;
import com.wellero.dqxt.ui.mesorerp.MesActivity;
import com.wellero.dqxt.ui.project.ProjectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The menu centre: the user's modules and the groups of all modules, each module opening the screen
 * FunctionType maps its pmid to, and the editing of the user's modules.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuCenterTest {
    /**
     * moduleList holds the user's chosen modules; allModuleList holds groups (layer 1) and modules
     * (layer 2) tied to a group by parentid. pmid 2 and pmid 12 have no status and group 101 has
     * no modules, so all three are expected to stay hidden. pmid 999 is expected to open
     * DevelopActivity.
     */
    static final String MODULES = ok("{\"moduleList\":["
            + "{\"pmid\":1,\"name\":\"MES系统\",\"status\":1,\"layer\":2,\"parentid\":100},"
            + "{\"pmid\":2,\"name\":\"无状态\",\"layer\":2,\"parentid\":100}],"
            + "\"allModuleList\":["
            + "{\"pmid\":100,\"name\":\"智能制造\",\"layer\":1},"
            + "{\"pmid\":101,\"name\":\"空分组\",\"layer\":1},"
            + "{\"pmid\":4,\"name\":\"环保监测\",\"status\":1,\"layer\":2,\"parentid\":100,\"domainhack\":\"http://ep.example\"},"
            + "{\"pmid\":11,\"name\":\"项目通\",\"status\":0,\"layer\":2,\"parentid\":100},"
            + "{\"pmid\":999,\"name\":\"新模块\",\"status\":0,\"layer\":2,\"parentid\":100},"
            + "{\"pmid\":12,\"name\":\"停用模块\",\"layer\":2,\"parentid\":100}]}");
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The shared module config keeps "used" across tests, so it is cleared before each run.
        ModuleUrlConfig.initialize().used = null;
        server = StandInServer.start("{\"/iext/mobile/menu/MenuController/getAllModuleList.do\":" + MODULES + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void modulesOpenTheScreensTheirPmidMapsTo() throws Exception {
        MenuCenterActivity activity = Robolectric.buildActivity(MenuCenterActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("环保监测"));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("我的应用|") && shown.contains("MES系统|") && shown.contains("智能制造|"));
        // a chosen module without status, a module without status and a group without modules stay out
        assertFalse(shown, shown.contains("无状态") || shown.contains("停用模块") || shown.contains("空分组"));

        click(activity, "MES系统");
        Intent intent = next();
        assertEquals(MesActivity.class.getName(), intent.getComponent().getClassName());
        // The MES module passes its own pmid, 1, as the "type" extra.
        assertEquals(1, intent.getIntExtra("type", 0));

        click(activity, "环保监测");
        intent = next();
        assertEquals(IotDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The module's domainhack value is passed on as the "domain" extra.
        assertEquals("http://ep.example", intent.getStringExtra("domain"));

        click(activity, "项目通");
        intent = next();
        assertEquals(ProjectActivity.class.getName(), intent.getComponent().getClassName());
        // A module with status 0 is still shown and opens its screen, carrying its pmid 11 as
        // "type".
        assertEquals(11, intent.getIntExtra("type", 0));

        click(activity, "新模块");
        assertEquals(DevelopActivity.class.getName(), next().getComponent().getClassName());

        // next() pops started intents one at a time, so each click's intent is read before the
        // next click.
        click(activity, "编辑");
        assertEquals(MenuSelectActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void everyPmidMapsToOneRegisteredScreen() {
        for (FunctionType type : FunctionType.getList()) {
            // a code listed twice would open the first entry's screen
            assertSame(type, FunctionType.getType(type.type));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type.clazz);
            // resolveActivity returns null for an activity the manifest does not declare, which
            // would make starting it fail.
            assertNotNull(type + " " + type.clazz, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        }
        // A code no entry has falls back to DEV, the same fallback the 999 module hits.
        assertSame(FunctionType.DEV, FunctionType.getType(12345));
    }
}
