/*
 * Tests the expert tab of MainActivity for each account type, using a local server with fixed
 * answers for expert groups, a group's experts, a banner, top experts and recommended providers.
 * Session.appSplitBean carries the account type. The first two tests set none of their own, the
 * provider-only and other-account tests set it from JSON, and tearDown clears it. The tests click
 * views by their text, read the intents Main or a group screen starts, and for the group list
 * build ExportListActivity from Main's intent. Two tests resume Main after opening a detail and
 * post an AttentionEvent, then check what the rows show.
 */
package com.wellero.dqxt.ui.expert;

import static com.wellero.dqxt.ui.expert.ExpertTestSupport.clickText;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.provider.ProviderListActivity;
import com.wellero.dqxt.untils.AppSplitUtils;
import com.wellero.dqxt.untils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The expert tab of Main: an expert and provider account gets the advisory page (recommended
 * experts, providers by field; a provider alone gets only its page); any other account gets the
 * expert groups and a group's full list.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertTabTest {

    /**
     * Three experts shared by the group list and the getByLeid route. The first has reid 11 and an
     * enterprise count of 5, and both values are checked in the last test.
     */
    private static final String EXPERTS = "[{\"reid\":11,\"name\":\"Wang Wei\",\"enterprise\":5,\"person\":40},"
            + "{\"reid\":12,\"name\":\"Li Na\",\"enterprise\":2,\"person\":9},{\"reid\":13,\"name\":\"Zhou Jie\",\"enterprise\":1,\"person\":3}]";
    /**
     * Three providers, all under the single recommended field.
     */
    private static final String SERVICES = "[{\"spid\":31,\"name\":\"Acme Soft\",\"headimg\":\"\",\"address\":\"Ningbo\"},"
            + "{\"spid\":32,\"name\":\"Beta IT\",\"headimg\":\"\",\"address\":\"Hangzhou\"},{\"spid\":33,\"name\":\"Gamma\",\"headimg\":\"\",\"address\":\"Suzhou\"}]";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The expert list, group list and follow test need a logged-in session before the server
        // starts.
        ExpertTestSupport.login(1);
        // The routes give one expert group with lableid 3 and its experts by leid, a type 9
        // banner, a single top expert already followed, and one provider field with leid 8 named
        // MES.
        server = StandInServer.start("{"
                + "\"/iext/mobile/expt/ExpertController/list.do\":" + ok("{\"pagelist\":{\"$page\":[{\"lableid\":3,\"content\":\"Smart factory\",\"expert\":" + EXPERTS + "}]}}") + ","
                + "\"/iext/mobile/expt/ExpertController/getByLeid.do?leid=3\":" + ok("{\"pagelist\":{\"$page\":" + EXPERTS + "}}") + ","
                + "\"/iext/mobile/home/banner/header.do?type=9\":" + ok("{\"list\":[{\"id\":1,\"imgUrl\":\"\",\"compressImgUrl\":\"\",\"items\":\"\",\"srcid\":5}]}") + ","
                + "\"/iext/mobile/expt/ExptController/topExptlist.do\":" + ok("{\"list\":[{\"reid\":21,\"name\":\"Xu Ming\",\"isfollow\":1,"
                + "\"enterpriseCount\":5,\"personCount\":40,\"affair\":\"Lean talk\",\"affairtype\":1}]}") + ","
                + "\"/iext/mobile/ServiceController/ServiceRecommendList.do\":" + ok("{\"pagelist\":{\"$page\":[{\"leid\":8,\"lename\":\"MES\",\"service\":" + SERVICES + "}]}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        ExpertTestSupport.waitFor(() -> true);
        // Clears the split answer so one test's account type does not carry into the next.
        Session.initialize().appSplitBean = null;
        server.shutdown();
    }

    @Test
    public void expertAndProviderAccountGetsTheAdvisoryPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_expert).performClick();
        // Waits for the advisory pager to show both a provider and the top expert, so both of its
        // pages have loaded.
        waitFor(() -> main.findViewById(R.id.vp_message) != null && texts(main.findViewById(R.id.vp_message)).contains("Acme Soft") && texts(main.findViewById(R.id.vp_message)).contains("Xu Ming"));
        View page = main.findViewById(R.id.vp_message);
        assertTrue(texts(page).contains("Xu Ming"));
        // The affair text is compared trimmed, so padding around it in the view does not matter.
        assertTrue(texts(page).stream().anyMatch(t -> t.trim().equals("Lean talk")));
        // On this tab the main toolbar is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_main).getVisibility());

        clickText(page, "查看全部");
        // The view-all link on the advisory page opens the full expert list in ExpertAllActivity.
        assertEquals(ExpertAllActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        clickText(main.findViewById(R.id.csb_advisory), "服务商");
        // Tapping the 服务商 segment moves the pager to its second page, index 1.
        assertEquals(1, ((ViewPager) page).getCurrentItem());
        clickText(page, "更多");
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProviderListActivity.class.getName(), list.getComponent().getClassName());
        // The provider list gets its field from the recommend response: title MES and leid 8, in a
        // bundle stored under EXTRA.
        Bundle extra = list.getBundleExtra(ProviderListActivity.EXTRA);
        assertEquals("MES", extra.getString(ProviderListActivity.TITLE));
        assertEquals(8, extra.getInt(ProviderListActivity.LEID));
    }

    @Test
    public void aFollowFromADetailOpenedElsewhereLeavesTheRecommendedExpertOpenedEarlier() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tv_tab_expert).performClick();
        waitFor(() -> main.findViewById(R.id.vp_message) != null && texts(main.findViewById(R.id.vp_message)).contains("Xu Ming"));
        // Clicking the top expert's row opens its detail screen.
        ExpertTestSupport.row(main.findViewById(R.id.vp_message), "Xu Ming").performClick();
        assertEquals(ExpertMoreMsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The detail closes and Main shows again; then another screen's detail follows its expert.
        controller.pause().resume();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.wellero.dqxt.entity.event.AttentionEvent(true));
        // Idling the main looper runs any redraw the event queued before the row is read.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the list redraws its rows
        // texts gives a collection, so contains matches a whole text and not a substring of a
        // longer label.
        assertTrue(texts(ExpertTestSupport.row(main.findViewById(R.id.vp_message), "Xu Ming")).contains("关注"));
        controller.pause().stop().destroy();
    }

    @Test
    public void providerOnlyAccountGetsProvidersAlone() throws Exception {
        // Sets the account type to provider only: no expert part and a service part.
        Session.initialize().appSplitBean = new Gson().fromJson("{\"exptIsexist\":0,\"serviceIsexist\":1}", AppSplitUtils.AppSplitBean.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_expert).performClick();
        waitFor(() -> main.findViewById(R.id.vp_message) != null && texts(main.findViewById(R.id.vp_message)).contains("Acme Soft"));
        // The pager holds a single page, the providers.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_message)).getAdapter().getCount());
        // With one page, the segment switch is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.csb_advisory).getVisibility());
        // This toolbar belongs to the page around the pager and is not Main's own toolbar.
        View page = (View) main.findViewById(R.id.vp_message).getParent();
        assertTrue(texts(page.findViewById(R.id.toolbar)).contains("服务商"));
    }

    @Test
    public void otherAccountsGetExpertGroupsAndAGroupsList() throws Exception {
        // As LoginManager keeps the account's split answer: neither expert nor provider.
        Session.initialize().appSplitBean = new Gson().fromJson("{\"exptIsexist\":0,\"serviceIsexist\":0}", AppSplitUtils.AppSplitBean.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_expert).performClick();
        // With neither part, the tab shows the expert group list instead of the advisory pager.
        waitFor(() -> main.findViewById(R.id.irv_export) != null && texts(main.findViewById(R.id.irv_export)).contains("Li Na"));
        View list = main.findViewById(R.id.irv_export);
        assertTrue(texts(list).contains("Smart factory"));
        // The summary text is built from the first expert's enterprise count of 5.
        assertTrue(texts(list).contains("累计服务5家企业"));
        // Main asks for the groups with pageSize 6.
        assertEquals("6", server.await("/iext/mobile/expt/ExpertController/list.do", 5000).param("pageSize"));

        clickText(list, "更多");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExportListActivity.class.getName(), next.getComponent().getClassName());

        // Builds the group screen from the intent Main started, so it receives whatever group Main
        // passed.
        ExportListActivity group = Robolectric.buildActivity(ExportListActivity.class, next).setup().get();
        waitFor(() -> texts(group.findViewById(R.id.irv_export)).contains("Zhou Jie"));
        // The group's content text shows as the screen's title.
        assertTrue(texts(group.getWindow().getDecorView()).contains("Smart factory"));
        clickText(group.findViewById(R.id.irv_export), "Wang Wei");
        Intent detail = shadowOf(group).getNextStartedActivity();
        assertEquals(ExpertMoreMsgActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the clicked expert's reid, 11, as an int extra.
        assertEquals(11, detail.getIntExtra("reid", 0));
    }
}
