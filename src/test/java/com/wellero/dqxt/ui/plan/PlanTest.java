/*
 * Opens the saved-plan list, a plan's detail with its task menu, and a plan's comment list,
 * against a server started before each test with the list and comment routes. The detail's route
 * is added only during the test, after the detail screen is up, and a pause and resume makes the
 * screen fetch it again. Started activities are read from the Robolectric shadow, which hands out
 * each started intent once.
 */
package com.wellero.dqxt.ui.plan;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.texts;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StandInServer;

/** My plans: the list of saved plans, opening one and its task menu, and a plan's comments. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        PlanTestSupport.login(5);
        // One saved plan with 4 tasks of which 1 is finished, and one comment on plan 5.
        server = StandInServer.start("{"
                + "\"/iext/mobile/uplan/pubuplan/searchStuUplan.do\":" + ok("{\"pagelist\":{\"$page\":[{\"puid\":5,\"srcid\":5,\"reId\":4,"
                + "\"title\":\"Lean basics\",\"business\":\"Lean basics\",\"type\":2,\"taskNum\":4,\"finishTask\":1,\"fee\":0}]}}") + ","
                + "\"/iext/mobile/datum/DatumController/pubCommentList.do?ddid=5\":" + ok("{\"pagelist\":{\"$page\":["
                + "{\"userid\":8,\"dlcid\":1,\"name\":\"Wang\",\"headimgurl\":\"\",\"content\":\"Clear steps\",\"createtime\":\"2026-12-01 10:00\"}]}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void myPlansOpenAsPersonalPlanDetail() {
        PlanActivity plans = Robolectric.buildActivity(PlanActivity.class).setup().get();
        waitFor(() -> texts(plans.findViewById(R.id.irv_plan)).contains("Lean basics"));
        // 已学25% is finishTask over taskNum: 1 of 4 is 25%.
        assertTrue(texts(plans.findViewById(R.id.irv_plan)).containsAll(Arrays.asList("选修", "已学25%")));
        plans.findViewById(R.id.cd_plan_mall).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(UplanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("puid", 0));
        // The intent carries the plan's puid 5 and marks it as a personal plan.
        assertEquals(PlanActivity.PERSONAL_PLAN, next.getIntExtra("type", 0));

        // the detail's menu: its pages exist before the answer comes (it reloads on every resume)
        org.robolectric.android.controller.ActivityController<UplanDetailActivity> controller =
                Robolectric.buildActivity(UplanDetailActivity.class, next).setup();
        UplanDetailActivity detail = controller.get();
        // Moving the main looper forward 50 ms on each pass lets delayed posts run until the task
        // menu view exists.
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return detail.findViewById(R.id.el_uplan_task) != null;
        });
        // The detail route is registered only now, so the stages the menu shows come from the
        // fetch made on resume.
        server.put("/iext/mobile/uplan/pubuplan/detail.do?puid=5", new com.google.gson.JsonParser().parse(ok("{\"puid\":5,\"title\":\"Lean basics\","
                + "\"fee\":0,\"taskNum\":2,\"stageNo\":1,\"finishTask\":1,\"credit\":10,\"finishCredit\":3,\"classhour\":8,\"finishClasshour\":2,\"imglist\":[],"
                + "\"stagelist\":[{\"title\":\"Basics\",\"tasklist\":[{\"type\":2,\"title\":\"Lean exam\",\"pstid\":32,\"fraction\":100}]},"
                + "{\"title\":\"Practice\",\"tasklist\":[{\"type\":2,\"title\":\"Final exam\",\"pstid\":33,\"fraction\":100}]}]}")));
        controller.pause().resume();
        android.widget.ExpandableListView menu = detail.findViewById(R.id.el_uplan_task);
        // Two groups, one per entry of stagelist.
        waitFor(() -> menu.getExpandableListAdapter().getGroupCount() == 2);
        // Groups are expanded so their child rows get laid out and their titles become visible to
        // texts().
        menu.expandGroup(0);
        menu.expandGroup(1);
        waitFor(() -> texts(menu).containsAll(java.util.Arrays.asList("Lean exam", "Final exam")));
        // getPackedPositionForChild(1, 0) is the first task of the second stage;
        // getFlatListPosition turns it into the row index the click needs.
        menu.performItemClick(null, menu.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        assertEquals("the second stage is locked", null, shadowOf(detail).getNextStartedActivity());
        menu.performItemClick(null, menu.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        // Each read consumes the intent, so after the null check this sees only the start caused
        // by the first stage's task.
        Intent exam = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(1, exam.getIntExtra("examtype", 0));
    }

    @Test
    public void commentsOfAPlanAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, PlanCommentActivity.class).putExtra(PlanCommentActivity.PUID, 5);
        PlanCommentActivity comments = Robolectric.buildActivity(PlanCommentActivity.class, intent).setup().get();
        waitFor(() -> texts(comments.findViewById(R.id.irv_task_comment)).contains("Clear steps"));
        assertTrue(texts(comments.findViewById(R.id.irv_task_comment)).contains("Wang"));
        // The first comment request asks for pages of 10.
        assertEquals("10", server.requests("/iext/mobile/datum/DatumController/pubCommentList.do").get(0).param("pageSize"));
    }
}
