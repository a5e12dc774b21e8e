/*
 * Tests the home tab of MainActivity against a local server that serves a banner, a module list,
 * one notice, and an exam index with one live and one test. The main test waits until every
 * section has drawn, then clicks the search action, the banner, a module, the more entry, a
 * shortcut, the notice, the live and the test. It checks each screen that opens through the intent
 * returned by next, and it builds DetailActivity from the banner's intent to check the page it
 * loads. A second test binds HeadAdapter directly, with no server, to check the live header's time
 * text.
 */
package com.wellero.dqxt.ui.home;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.entity.bean.LiveBannerBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.exam.ExamDetailActivity;
import com.wellero.dqxt.ui.home.adapter.HeadAdapter;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.mesorerp.MesActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.personal.companyNofiication.CompanyNotificationActivity;
import com.wellero.dqxt.ui.secretary.SearchActivity;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.home.HomeTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab of the main screen: the banner, modules, notices, lives and exams the server gives,
 * and the screens its banner, search, modules, shortcuts and rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Started in setUp with fixed answers per path and shut down in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The routes give a banner with id 3 and a module list with used 3. The list has one named
        // module with pmid 1 and one empty module with pmid 0. They also give one unread notice,
        // and an exam index with one live, id 21, and one test, TG_ID 31.
        server = StandInServer.start("{"
                + "\"/iext/mobile/home/banner/header.do\":" + ok("{\"list\":[{\"id\":3,\"imgUrl\":\"/b.png\",\"compressImgUrl\":\"\",\"srcid\":0}]}") + ","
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

    /** The banner's first page, once the banner has its images. */
    private static View bannerPage(MainActivity activity) {
        Banner banner = activity.findViewById(R.id.fv_home);
        // Each step gives null if its view is not built yet, so waitFor can poll this until the
        // banner's pager holds a page.
        ViewGroup pager = banner == null ? null : (ViewGroup) banner.getChildAt(0);
        return pager == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0);
    }

    @Test
    public void homeShowsItsSectionsAndOpensTheirScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Here texts yields a single String. The '|' written after a name ties the match to the
        // end of a shown text.
        waitFor(() -> texts(activity).contains("质量月考") && texts(activity).contains("停电通知|") && texts(activity).contains("MES系统|") && bannerPage(activity) != null);
        String shown = texts(activity);
        assertTrue(shown, shown.contains("停电通知|") && shown.contains("GMP直播课|") && shown.contains("2026-12-20 10:00|"));

        Toolbar bar = activity.findViewById(R.id.toolbar_main);
        // Fires the toolbar's search action directly through its menu.
        bar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
        bannerPage(activity).performClick();
        Intent page = next();
        // The banner tap opens a detail intent whose bundle carries the BANNER type.
        assertEquals(ClassType.BANNER.getType(), page.getBundleExtra("detail").getInt("type"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, page).setup().get();
        // Starting DetailActivity with that intent makes its WebView load the banner detail page
        // for id 3, the banner's id in the response.
        assertEquals("https://mobile.company.example/iext/admin/back/banner/bannerdetail.jsp?id=3",
                shadowOf(webView(detail.getWindow().getDecorView())).getLastLoadedUrl());
        // The module response's used value of 3 is stored in ModuleUrlConfig.
        assertEquals(Integer.valueOf(3), ModuleUrlConfig.initialize().used);
        click(activity, "MES系统");
        Intent module = next();
        assertEquals(MesActivity.class.getName(), module.getComponent().getClassName());
        // The MES module opens MesActivity with the int extra type set to 1.
        assertEquals(1, module.getIntExtra("type", 0));
        click(activity, activity.getString(R.string.txt_string_more));
        assertEquals(MenuCenterActivity.class.getName(), next().getComponent().getClassName());
        // 课件 is in none of the server's answers, so this shortcut comes from the app rather than
        // the server.
        click(activity, "课件");
        assertEquals(SecretaryActivityT.class.getName(), next().getComponent().getClassName());
        click(activity, "停电通知");
        assertEquals(CompanyNotificationActivity.class.getName(), next().getComponent().getClassName());
        click(activity, "GMP直播课");
        Intent live = next();
        assertEquals(MediaActivity.class.getName(), live.getComponent().getClassName());
        // The live opens MediaActivity with the live's id, 21, under LIVE_ID.
        assertEquals(21, live.getIntExtra(MediaActivity.LIVE_ID, 0));
        click(activity, "质量月考");
        assertEquals(ExamDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void liveHeaderShowsTheFirstLivesStartTime() {
        ArrayList<LiveBannerBean> lives = new ArrayList<>(Collections.singletonList(
                new LiveBannerBean(21, "GMP直播课", "", "", "2026-12-20 10:00", 1, "")));
        // Builds the adapter in its U_CASE mode around one live, using the application context and
        // a LinearLayoutHelper.
        HeadAdapter adapter = new HeadAdapter(RuntimeEnvironment.getApplication(), new LinearLayoutHelper(),
                HeadAdapter.Types.U_CASE.getType(), lives);
        // A new FrameLayout only serves as the parent for inflating the holder, and 0 is passed as
        // the view type.
        HeadAdapter.MyViewholder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // The time view shows the first live's start time with 直播 appended directly after it.
        assertEquals("2026-12-20 10:00直播", ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());
    }
}
