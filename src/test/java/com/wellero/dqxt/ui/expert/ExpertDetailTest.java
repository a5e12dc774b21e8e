/*
 * Signs in as role 3 and answers the expert's detail, demand list, plan list, follow and unfollow
 * requests for expert 21. The test registers itself on the default EventBus to record
 * AttentionEvents. It opens the expert screen, checks the profile, follows and then unfollows
 * through the confirm dialog, checking the label and the posted events each time. It ends by
 * opening a plan from the plans tab. Teardown runs the main looper once more before it unregisters
 * and stops the server.
 */
package com.wellero.dqxt.ui.expert;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.event.AttentionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** An expert's detail (ExpertMoreMsgActivity): profile, the demand tab, following and unfollowing, the plans tab. */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailTest {

    /**
     * Started anew in setUp for each test and shut down in tearDown.
     */
    private StandInServer server;
    /**
     * Holds each AttentionEvent's isAttention value in the order the events are posted.
     */
    private final List<Boolean> events = new ArrayList<>();

    /**
     * EventBus delivers to this method only while the instance is registered (setUp) and only
     * because the method is public and annotated.
     */
    @Subscribe
    public void onAttention(AttentionEvent event) {
        events.add(event.isAttention());
    }

    @Before
    public void setUp() throws Exception {
        ExpertTestSupport.login(3);
        // The detail, demand and plan keys include their query strings, so the screen must ask for
        // exactly expertId=21 and reid=21. The follow and unfollow keys are bare paths, and the
        // test checks their reid on what was sent.
        server = StandInServer.start("{"
                + "\"/iext/mobile/expt/ExptController/detail.do?expertId=21\":" + ok("{\"expertInfo\":{\"reid\":21,\"expertName\":\"Wang Wei\",\"expertSex\":1,"
                + "\"enterpriseCount\":5,\"personCount\":40,\"follownum\":8,\"isfollow\":1,\"im\":\"im_wang\",\"demandCount\":1,\"uplanCount\":1,"
                + "\"industryText\":\"Twenty years in textiles\",\"expertAdeptList\":[{\"adaptName\":\"Lean\"}],"
                + "\"expertRegion\":{\"regFatName\":\"Zhejiang\",\"regSonName\":\"Hangzhou\"}}}") + ","
                + "\"/iext/mobile/expt/ExptController/demandList.do?reid=21\":" + ok("{\"pagelist\":{\"$page\":[{\"dmid\":5,\"title\":\"Cut scrap rate\","
                + "\"content\":\"Our line wastes 8%\",\"deptName\":\"Acme\",\"postname\":\"Zhang\",\"status\":1,\"releaseTime\":\"2026-12-01\",\"labels\":[]}]}}") + ","
                + "\"/iext/mobile/expt/ExptController/getUplanList.do?reid=21\":" + ok("{\"pageList\":{\"$page\":[{\"egupId\":6,\"title\":\"Lean 101\","
                + "\"stagenum\":1,\"tasknum\":2}]}}") + ","
                + "\"/iext/mobile/expt/ExptController/follow.do\":" + ok("{}") + ","
                + "\"/iext/mobile/expt/ExptController/delFollow.do\":" + ok("{}") + "}");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // A condition that is already true makes waitFor idle the main looper once. Callbacks
        // still queued then run before the subscriber goes away and the server stops.
        ExpertTestSupport.waitFor(() -> true);
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    @Test
    public void showsTheExpertAndFollowsAndUnfollows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, ExpertMoreMsgActivity.class).putExtra("reid", 21);
        ExpertMoreMsgActivity activity = Robolectric.buildActivity(ExpertMoreMsgActivity.class, intent).setup().get();
        // The demand title comes from a separate request. Waiting for it means both the detail and
        // the demand answers have been shown before the profile checks.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Cut scrap rate"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("Wang Wei"));
        // follownum 8 is shown inside a sentence rather than on its own, so the whole phrase is
        // matched.
        assertTrue(shown.contains("8人关注他"));
        // The region joins regFatName and regSonName with two spaces after the label.
        assertTrue(shown.contains("所在地：Zhejiang  Hangzhou"));
        // Each adept name is followed by a space, so the single entry "Lean" shows as "Lean " with
        // a trailing space.
        assertTrue(shown.contains("擅长领域：Lean "));
        assertTrue(shown.contains("Twenty years in textiles"));
        assertTrue(shown.contains("需求(1)"));
        assertTrue(shown.contains("私信"));
        TextView follow = (TextView) activity.findViewById(R.id.tv_attention);
        assertEquals("关注", follow.getText().toString());

        activity.findViewById(R.id.ll_attention).performClick();
        // await waits up to 5000 ms for a request to follow.do and returns what was sent; reid
        // must be the expert id as text.
        assertEquals("21", server.await("/iext/mobile/expt/ExptController/follow.do", 5000).param("reid"));
        // The label changes only after the answer arrives on the main looper, which is why this is
        // a wait and not an assert.
        waitFor(() -> "已关注".equals(follow.getText().toString()));

        // Unfollowing asks first; only the dialog's confirm sends it.
        activity.findViewById(R.id.ll_attention).performClick();
        // The second tap on the attention area opens a dialog. The unfollow request is sent only
        // after its tv_sure confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("21", server.await("/iext/mobile/expt/ExptController/delFollow.do", 5000).param("reid"));
        waitFor(() -> "关注".equals(follow.getText().toString()));
        // The last event must be false (the unfollow) and an earlier one true (the follow), so
        // each action posted its own event.
        assertEquals(Boolean.FALSE, events.get(events.size() - 1));
        assertTrue(events.contains(Boolean.TRUE));

        // The plans tab opens a plan's detail.
        ExpertTestSupport.clickText(activity.findViewById(R.id.tab_layout), "U计划(1)");
        // The plan rows appear only after the tab switch fetches the list, so the test waits for
        // the row before clicking it.
        waitFor(() -> ExpertTestSupport.row(activity.findViewById(R.id.view_pager), "Lean 101") != null);
        ExpertTestSupport.row(activity.findViewById(R.id.view_pager), "Lean 101").performClick();
        Intent plan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UPlanDetailActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(21, plan.getIntExtra("reid", 0));
        // The plan's egupId 6 travels under the extra name "egupid", together with the expert's
        // reid.
        assertEquals(6, plan.getIntExtra("egupid", 0));
    }
}
