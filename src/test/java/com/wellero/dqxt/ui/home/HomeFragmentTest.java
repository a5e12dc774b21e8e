package com.wellero.dqxt.ui.home;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.mesorerp.MesActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.personal.companyNofiication.CompanyNotificationActivity;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home tab of the main screen: the modules, notices, lives and exams the server gives, and the
 * screens its modules, shortcuts and rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start("{"
                + "\"/iext/mobile/home/banner/header.do\":" + ok("{\"list\":[{\"id\":3,\"imgUrl\":\"/b.png\",\"compressImgUrl\":\"\",\"items\":\"\",\"srcid\":0}]}") + ","
                + "\"/iext/mobile/menu/MenuController/moduleList.do\":" + ok("{\"used\":3,\"moduleList\":["
                + "{\"pmid\":1,\"name\":\"MES系统\",\"status\":1},{\"pmid\":0,\"name\":\"\",\"status\":1}]}") + ","
                + "\"/iext/mobile/policy/list.do?type=2\":" + ok("{\"$page\":[{\"title\":\"停电通知\",\"content\":\"\",\"time\":\"\",\"isread\":0,\"ppid\":1,\"epid\":1,\"reading\":0}]}") + ","
                + "\"/iext/mobile/exam2/test/index\":" + ok("{"
                + "\"livepage\":{\"$page\":[{\"id\":21,\"name\":\"GMP直播课\",\"starttime\":\"2026-12-20 10:00\",\"stage\":1,\"status\":1}]},"
                + "\"testpage\":{\"$page\":[{\"TG_ID\":31,\"TST_NAME\":\"质量月考\",\"TST_STARTTIME\":\"2026-12-01\",\"TST_ENDTIME\":\"2026-12-31\"}]}}")
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void homeShowsNoticesLivesExamsAndOpensTheirScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("质量月考"));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("停电通知|") && shown.contains("GMP直播课|") && shown.contains("2026-12-20 10:00|"));

        Toolbar bar = activity.findViewById(R.id.toolbar_main);
        assertNotNull(bar.getMenu().findItem(R.id.action_search));
        assertEquals(Integer.valueOf(3), ModuleUrlConfig.initialize().used);
        click(activity, "MES系统");
        Intent module = next();
        assertEquals(MesActivity.class.getName(), module.getComponent().getClassName());
        assertEquals(1, module.getIntExtra("type", 0));
        click(activity, activity.getString(R.string.txt_string_more));
        assertEquals(MenuCenterActivity.class.getName(), next().getComponent().getClassName());
        click(activity, "课件");
        assertEquals(SecretaryActivityT.class.getName(), next().getComponent().getClassName());
        click(activity, "停电通知");
        assertEquals(CompanyNotificationActivity.class.getName(), next().getComponent().getClassName());
        click(activity, "GMP直播课");
        Intent live = next();
        assertEquals(MediaActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(21, live.getIntExtra(MediaActivity.LIVE_ID, 0));
    }
}
