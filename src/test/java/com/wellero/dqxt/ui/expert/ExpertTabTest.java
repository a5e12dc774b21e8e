package com.wellero.dqxt.ui.expert;

import static com.wellero.dqxt.ui.expert.ExpertTestSupport.clickText;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The expert tab of Main: expert groups with their experts, and a group's full list. */
@RunWith(RobolectricTestRunner.class)
public class ExpertTabTest {

    private static final String EXPERTS = "[{\"reid\":11,\"name\":\"Wang Wei\",\"enterprise\":5,\"person\":40},"
            + "{\"reid\":12,\"name\":\"Li Na\",\"enterprise\":2,\"person\":9},{\"reid\":13,\"name\":\"Zhou Jie\",\"enterprise\":1,\"person\":3}]";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ExpertTestSupport.login(1);
        server = StandInServer.start("{"
                + "\"/iext/mobile/expt/ExpertController/list.do\":" + ok("{\"pagelist\":{\"$page\":[{\"lableid\":3,\"content\":\"Smart factory\",\"expert\":" + EXPERTS + "}]}}") + ","
                + "\"/iext/mobile/expt/ExpertController/getByLeid.do?leid=3\":" + ok("{\"pagelist\":{\"$page\":" + EXPERTS + "}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        ExpertTestSupport.waitFor(() -> true);
        server.shutdown();
    }

    @Test
    public void expertTabShowsGroupsAndOpensAGroupsList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_expert).performClick();
        waitFor(() -> main.findViewById(R.id.irv_export) != null && texts(main.findViewById(R.id.irv_export)).contains("Li Na"));
        View list = main.findViewById(R.id.irv_export);
        assertTrue(texts(list).contains("Smart factory"));
        assertTrue(texts(list).contains("累计服务5家企业"));
        assertEquals("6", server.await("/iext/mobile/expt/ExpertController/list.do", 5000).param("pageSize"));

        clickText(list, "更多");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExportListActivity.class.getName(), next.getComponent().getClassName());

        ExportListActivity group = Robolectric.buildActivity(ExportListActivity.class, next).setup().get();
        waitFor(() -> texts(group.findViewById(R.id.irv_export)).contains("Zhou Jie"));
        assertTrue(texts(group.getWindow().getDecorView()).contains("Smart factory"));
        clickText(group.findViewById(R.id.irv_export), "Wang Wei");
        Intent detail = shadowOf(group).getNextStartedActivity();
        assertEquals(ExpertMoreMsgActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getIntExtra("reid", 0));
    }
}
