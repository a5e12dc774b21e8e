/*
 * Tests ExpertAllActivity against a local server that answers each request path with fixed JSON
 * and records what it receives. setUp logs in and starts the server with two fields, twelve
 * experts for field id 3, an empty page for any other expert list, and a follow answer. The first
 * test reads the first tab's fragment, its IRecyclerView and its adapter, then pages through the
 * list and follows from a row. The second test opens a detail, resumes the screen and posts an
 * AttentionEvent, then checks the rows' follow flags.
 */
package com.wellero.dqxt.ui.expert;

import static com.wellero.dqxt.ui.expert.ExpertTestSupport.loadMore;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** All experts by field (ExpertAllActivity): a tab per field, its paged list, following from a row. */
@RunWith(RobolectricTestRunner.class)
public class ExpertAllTest {

    /**
     * Started fresh in setUp and shut down in tearDown; the tests read its recorded requests by
     * path and parameter.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ExpertTestSupport.login(3);
        // Builds twelve expert records with reid 101 to 112 and names E1 to E12, each already
        // marked isfollow 1. The comma is skipped before the first record so the records join into
        // a valid JSON array.
        StringBuilder experts = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            experts.append(i > 1 ? "," : "").append("{\"reid\":").append(100 + i).append(",\"name\":\"E").append(i)
                    .append("\",\"isfollow\":1,\"enterpriseCount\":1,\"personCount\":2,\"affair\":\"Plan ").append(i).append("\",\"affairtype\":1}");
        }
        // Keys are request paths, one of them with a query. The leid=3 route carries all twelve
        // experts and a pageSize of 10, and the bare exptList path has an empty page.
        server = StandInServer.start("{"
                + "\"/iext/mobile/datum/LabelElement/labellist.do\":" + ok("{\"businessList\":[{\"id\":3,\"name\":\"Smart\"},{\"id\":4,\"name\":\"Green\"}]}") + ","
                + "\"/iext/mobile/expt/ExptController/exptList.do?leid=3\":" + ok("{\"pagelist\":{\"$page\":[" + experts + "],\"pageSize\":10}}") + ","
                + "\"/iext/mobile/expt/ExptController/exptList.do\":" + ok("{\"pagelist\":{\"$page\":[]}}") + ","
                + "\"/iext/mobile/expt/ExptController/follow.do\":" + ok("{}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        // Runs waitFor once with a condition that already holds, before the server is shut down.
        ExpertTestSupport.waitFor(() -> true);
        server.shutdown();
    }

    @Test
    public void fieldTabsPageTheirExpertsAndFollowFromARow() throws Exception {
        ExpertAllActivity activity = Robolectric.buildActivity(ExpertAllActivity.class).setup().get();
        // The list lives in the first fragment, so nothing is asserted until that fragment has a
        // view and E1 is drawn.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty()
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null
                && texts(activity.getWindow().getDecorView()).contains("E1"));
        assertTrue(texts(activity.findViewById(R.id.tab_layout)).containsAll(java.util.Arrays.asList("Smart", "Green")));
        // The first tab's load carries leid 3, the id of the first field in labellist.
        assertTrue(server.requests("/iext/mobile/expt/ExptController/exptList.do").stream()
                .anyMatch(sent -> "3".equals(sent.param("leid"))));

        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        IRecyclerView list = (IRecyclerView) page.getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getIAdapter();
        // Ten of the twelve experts show after the first load, matching pageSize 10.
        assertEquals(10, adapter.getData().size());

        // Drops the requests recorded so far, so the counts below see only the load-more traffic.
        server.takeRequests();
        loadMore(list);
        waitFor(() -> adapter.getData().size() == 12);
        // One load more brings the list to twelve rows, and its request asks for pageNum 2.
        assertEquals("2", server.requests("/iext/mobile/expt/ExptController/exptList.do").get(0).param("pageNum"));
        // The last page is in: the end of the list asks for nothing more.
        loadMore(list);
        ExpertTestSupport.waitFor(() -> true);
        // Still one request since takeRequests, so the second loadMore sent none.
        assertEquals(1, server.requests("/iext/mobile/expt/ExptController/exptList.do").size());

        list.scrollToPosition(0);
        // Polls until E1's row can be found again after scrolling back to the top.
        waitFor(() -> ExpertTestSupport.row(list, "E1") != null);
        ExpertTestSupport.row(list, "E1").findViewById(R.id.ll_attention).performClick();
        // The follow request names the expert by reid: 100 + 1 = 101 for E1. await allows 5000 for
        // it to arrive.
        assertEquals("101", server.await("/iext/mobile/expt/ExptController/follow.do", 5000).param("reid"));
        // The row is looked up again on each poll rather than kept from before the click.
        waitFor(() -> ExpertTestSupport.row(list, "E1") != null && texts(ExpertTestSupport.row(list, "E1")).contains("已关注"));
    }

    @Test
    public void aFollowFromADetailOpenedElsewhereLeavesTheRowOpenedEarlier() throws Exception {
        org.robolectric.android.controller.ActivityController<ExpertAllActivity> controller = Robolectric.buildActivity(ExpertAllActivity.class).setup();
        ExpertAllActivity activity = controller.get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty()
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null
                && texts(activity.getWindow().getDecorView()).contains("E2"));
        IRecyclerView list = (IRecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        // Clicking E2's row opens ExpertMoreMsgActivity, as the next assertion checks.
        ExpertTestSupport.row(list, "E2").performClick();
        assertEquals(ExpertMoreMsgActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The detail closes and the list shows again; then another screen's detail follows its expert.
        controller.pause().resume();
        // The AttentionEvent goes out on the default EventBus, as a follow made from a detail
        // opened elsewhere would send it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.wellero.dqxt.entity.event.AttentionEvent(true));
        java.util.List<?> rows = ((BaseQuickAdapter) list.getIAdapter()).getData();
        // Every expert was served with isfollow 1, so this holds only if the event changes no
        // row's follow state, E2's included.
        assertTrue(rows.stream().allMatch(e -> ((com.wellero.dqxt.entity.bean.ExpertHomeBean) e).getIsfollow() == 1));
        // Runs the activity through the rest of its lifecycle so it is finished before tearDown.
        controller.pause().stop().destroy();
    }
}
