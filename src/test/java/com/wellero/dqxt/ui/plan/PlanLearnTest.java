/*
 * Walks the plan learning screens against a StandInServer that answers plan details, joins, task
 * lists, an exam record, a video's detail and comments, and a company plan, each keyed by path and
 * query. Tests chain activities, building each screen from the Intent the previous one started;
 * the next helper pops that Intent and checks its class. Task rows are clicked by stage and
 * position through clickTask. The shared TASKS response gives plan 5 two stages with credits,
 * class hours, a video's progress and exam parameters. Other tests check refusals: a join the
 * server declines, a join tried before the detail loaded, and a task in a stage that is not open
 * yet.
 */
package com.wellero.dqxt.ui.plan;

import static com.wellero.dqxt.ui.plan.PlanTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.texts;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.Task;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamEndActivity;
import com.wellero.dqxt.ui.plan.exam.PlanExamingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StandInServer;

/** Learning a plan: joining a free plan from the shop, its staged tasks, a task's exam and its record, a video task, a company's plan, an elective plan that can't be joined. */
@RunWith(RobolectricTestRunner.class)
public class PlanLearnTest {

    /**
     * Plan 5's tasks: 3 of 10 credits and 2 of 8 class hours done, with stageNo 1. The first stage
     * holds a video, srcid 41, played to 30 of 600, and an exam with pstid 32. The second stage
     * holds a final exam with no question parameters.
     */
    private static final String TASKS = ok("{\"finishCredit\":3,\"finishClasshour\":2,\"credit\":10,\"classhour\":8,\"puid\":5,\"stageNo\":1,\"stagelist\":["
            + "{\"title\":\"Basics\",\"tasklist\":[{\"type\":1,\"title\":\"Lean video\",\"filetype\":2,\"pstid\":31,\"srcid\":41,\"length\":600,\"lasttime\":30,\"classtime\":1,\"credit\":1},"
            + "{\"type\":2,\"title\":\"Lean exam\",\"pstid\":32,\"srcid\":42,\"classtime\":1,\"credit\":2,\"fraction\":100,\"passmarks\":60,"
            + "\"questionparam\":{\"totalSingleNum\":2,\"totalSinglePoint\":10,\"timelenth\":30}}]},"
            + "{\"title\":\"Practice\",\"tasklist\":[{\"type\":2,\"title\":\"Final exam\",\"pstid\":33,\"fraction\":100}]}]}");

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        PlanTestSupport.login(5);
        // Routes cover plan 5 (fee 0), plan 8 whose join answers success 0, plan 5's tasks, the
        // exam record for pstid 32, video 41's detail and comments, two POST routes, and company
        // plan gaid 7 with a single exam task.
        server = StandInServer.start("{"
                + "\"/iext/mobile/uplan/pubuplan/detail.do?puid=5\":" + ok("{\"puid\":5,\"title\":\"Lean basics\",\"business\":\"Lean\",\"fee\":0,"
                + "\"taskNum\":3,\"status\":0,\"groupid\":\"g5\",\"mytipList\":\"tip5\",\"cgid\":6,\"imglist\":[]}") + ","
                + "\"/iext/mobile/uplan/pubuplan/join.do?puid=5\":" + ok("{}") + ","
                + "\"/iext/mobile/uplan/pubuplan/detail.do?puid=8\":" + ok("{\"puid\":8,\"title\":\"Kaizen\",\"business\":\"Kaizen\",\"taskNum\":4,"
                + "\"finishTask\":0,\"status\":0,\"imglist\":[]}") + ","
                + "\"/iext/mobile/uplan/pubuplan/join.do?puid=8\":{\"success\":0,\"msg\":\"closed\",\"body\":null},"
                + "\"/iext/mobile/uplan/pubuplan/taskDetail.do?puid=5\":" + TASKS + ","
                + "\"/iext/mobile/exam2/test/getTestUplanHistory.do?pstid=32\":" + ok("{\"testpaperDetail\":{"
                + "\"question_list\":[{\"QST_ID\":101,\"QST_TYPE\":1,\"QST_CONTENT\":\"Takt time\",\"TPC_POINT\":10}],"
                + "\"item_list\":[{\"id\":11,\"qstid\":101,\"content\":\"Pace\",\"right\":1,\"code\":\"A\"}]},"
                + "\"answerpaperContentMapList\":[{\"qstid\":101,\"getpoint\":10}],\"answerpaperItemMapList\":[{\"qstId\":101,\"itemid\":11,\"code\":\"A\"}]}") + ","
                + "\"/iext/mobile/datum/DatumController/getDatumDetailFromPub.do?ddid=41\":" + ok("{\"cwid\":8,\"commentNum\":2,"
                + "\"vodInfo\":[{\"vvid\":77,\"name\":\"Lean video\",\"duration\":600,\"vodFiles\":[{\"type\":3,\"playurl\":\"http://vod.example/hd.mp4\"}]}]}") + ","
                + "\"/iext/mobile/datum/DatumController/pubCommentList.do?ddid=41\":" + ok("{\"pagelist\":{\"$page\":["
                + "{\"userid\":8,\"dlcid\":1,\"name\":\"Wang\",\"content\":\"Clear steps\"},{\"userid\":9,\"dlcid\":2,\"name\":\"Li\",\"content\":\"Too fast\"}]}}") + ","
                + "\"POST /iext/webfront/document/DocumentController/savePlayRecord.do\":" + ok("{}") + ","
                + "\"POST /iext/mobile/datum/DatumController/pubComment.do\":" + ok("{}") + ","
                + "\"/iext/mobile/gup/personal/detail.do?gaid=7\":" + ok("{\"imglist\":[],\"detail\":{\"title\":\"Safety plan\",\"business\":\"Safety\","
                + "\"tasknum\":2,\"finishTask\":1,\"from\":2,\"groupid\":\"g7\",\"cgid\":4,\"mytipList\":\"tip7\"}}") + ","
                + "\"/iext/mobile/gup/personal/taskDetail.do?gaid=7\":" + ok("{\"detail\":{\"finishCredit\":1,\"finishClasshour\":1,\"credit\":4,"
                + "\"classhour\":3,\"gaid\":7,\"stageNo\":1,\"stagelist\":[{\"title\":\"Rules\",\"tasklist\":[{\"type\":2,\"taskname\":\"Safety exam\","
                + "\"gstid\":71,\"taskid\":72,\"status\":0,\"examfullmarks\":100,\"exampassmarks\":60,\"questionparam\":{\"timelenth\":20}}]}]}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Pops the next started activity and fails unless it is the expected class, then returns its
     * Intent so the next screen can be built from it. Each call consumes one Intent, so a second
     * call sees the one started after it.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void clickTask(ExpandableListView list, int group, int child) {
        // Turns a stage index and task index into a packed child position, then into the flat row
        // position that the list's item click takes.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    @Test
    public void freeShopPlanIsJoinedAndItsOpenStageLeadsToTheExamAndItsRecord() throws Exception {
        // as the maturity report opens a recommended plan
        Intent shopIntent = new Intent(RuntimeEnvironment.application, UplanDetailForShopActivity.class).putExtra("puid", 5).putExtra("type", 1);
        // The shop screen is opened for puid 5 with type 1.
        UplanDetailForShopActivity shop = Robolectric.buildActivity(UplanDetailForShopActivity.class, shopIntent).setup().get();
        View root = shop.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("立即加入"));
        // fee 0 shows as free, and taskNum 3 shows as the task count.
        assertTrue(texts(root).containsAll(Arrays.asList("免费", "个人适用", "3个任务")));
        // Joining sends join.do for puid 5, which answers ok, and only then starts the learning
        // screen.
        click(root, "立即加入");
        server.await("/iext/mobile/uplan/pubuplan/join.do", 5000);
        // peek leaves the Intent queued, so next can still pop it and check it below.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Intent learnIntent = next(shop, PlanLearnActivity.class);
        assertEquals(5, learnIntent.getIntExtra("puid", 0));
        // groupid g5 from the detail response is passed on under the key groupId.
        assertEquals("g5", learnIntent.getStringExtra("groupId"));

        PlanLearnActivity learn = Robolectric.buildActivity(PlanLearnActivity.class, learnIntent).setup().get();
        ExpandableListView tasks = learn.findViewById(R.id.el_uplan_task);
        waitFor(() -> texts(tasks).contains("Final exam"));
        // Credits read 3 of /10 and class hours 2 of /8, from finishCredit, credit,
        // finishClasshour and classhour. The 5.00% comes from lasttime 30 of length 600, since 30
        // / 600 = 0.05.
        assertTrue(texts(learn.getWindow().getDecorView()).containsAll(Arrays.asList("3", "/10", "2", "/8", "Lean video", "已播放：5.00%", "Lean exam")));
        // Stage 1 is the second stage, whose final exam should not open while stageNo is 1.
        clickTask(tasks, 1, 0);
        assertNull("the second stage is not open yet", shadowOf(learn).getNextStartedActivity());
        // Stage 0, task 1 is Lean exam, with pstid 32.
        clickTask(tasks, 0, 1);
        Intent examIntent = next(learn, PlanExamDetailActivity.class);
        // This path passes examtype 1; the company plan path below passes 2.
        assertEquals(1, examIntent.getIntExtra("examtype", 0));
        assertEquals(32, ((Task) examIntent.getParcelableExtra("task")).getPstid().intValue());

        PlanExamDetailActivity exam = Robolectric.buildActivity(PlanExamDetailActivity.class, examIntent).setup().get();
        View examRoot = exam.getWindow().getDecorView();
        // fraction 100 shows as a decimal, passmarks 60 as a whole number, and timelenth 30 as
        // minutes.
        assertTrue(texts(examRoot).containsAll(Arrays.asList("Lean exam", "满分 100.0", "及格分 60", "30分钟")));
        click(examRoot, "开始考试");
        // The exam-taking screen receives the task's pstid 32 as its id.
        Intent taking = next(exam, PlanExamingActivity.class);
        assertEquals(32, taking.getIntExtra("id", 0));
        assertEquals(1, taking.getIntExtra("examtype", 0));
        // The record button on the same screen leads to the end screen, which loads the history
        // for pstid 32.
        click(examRoot, "查看考试记录");
        Intent record = next(exam, PlanExamEndActivity.class);

        PlanExamEndActivity end = Robolectric.buildActivity(PlanExamEndActivity.class, record).setup().get();
        // The first question is numbered and shows its content once the record has loaded.
        waitFor(() -> texts(end.getWindow().getDecorView()).contains("1、 Takt time"));
        // getpoint 10 for question 101 is shown as the score.
        assertTrue(texts(end.getWindow().getDecorView()).contains("得分：10.0分"));
    }

    @Test
    public void examTaskWithoutQuestionParametersOpens() {
        // the second stage's exam, as the task list hands it on
        Task task = new com.google.gson.Gson().fromJson("{\"type\":2,\"title\":\"Final exam\",\"pstid\":33,\"fraction\":100}", Task.class);
        Intent intent = new Intent(RuntimeEnvironment.application, PlanExamDetailActivity.class).putExtra("task", task).putExtra("examtype", 1).putExtra("type", 1);
        PlanExamDetailActivity exam = Robolectric.buildActivity(PlanExamDetailActivity.class, intent).setup().get();
        // Only the title, full marks and start button are checked, since there are no question
        // parameters to show.
        assertTrue(texts(exam.getWindow().getDecorView()).containsAll(Arrays.asList("Final exam", "满分 100.0", "开始考试")));
    }

    @Test
    public void videoTaskPlaysItsFileAndSavesWhereItStopped() throws Exception {
        PlanLearnActivity learn = Robolectric.buildActivity(PlanLearnActivity.class,
                new Intent(RuntimeEnvironment.application, PlanLearnActivity.class).putExtra("puid", 5)).setup().get();
        ExpandableListView tasks = learn.findViewById(R.id.el_uplan_task);
        waitFor(() -> texts(tasks).contains("Lean video"));
        // Stage 0, task 0 is the video task.
        clickTask(tasks, 0, 0);
        Intent mediaIntent = next(learn, MediaLearnActivity.class);
        // ddid is the task's srcid 41, and time is its lasttime 30.
        assertEquals(41, mediaIntent.getIntExtra("ddid", 0));
        assertEquals(30, mediaIntent.getIntExtra("time", 0));

        MediaLearnActivity media = Robolectric.buildActivity(MediaLearnActivity.class, mediaIntent).setup().get();
        // The comment count comes from commentNum 2, and the name from the vodInfo entry.
        waitFor(() -> texts(media.getWindow().getDecorView()).containsAll(Arrays.asList("评论(2)", "Lean video")));
        assertTrue(texts(media.getWindow().getDecorView()).containsAll(Arrays.asList("Lean video", "Clear steps", "Too fast")));
        // The play record is saved with no user action; it is awaited for up to 5000 ms.
        StandInServer.Sent saved = server.await("/iext/webfront/document/DocumentController/savePlayRecord.do", 5000);
        assertEquals("3", saved.param("src"));
        // srcid carries the task's pstid 31, not its srcid 41.
        assertEquals("31", saved.param("srcid"));
        // vvid 77 comes from the video's vodInfo entry.
        assertEquals("77", saved.param("vvid"));
        // gaid carries the plan's puid 5.
        assertEquals("5", saved.param("gaid"));
    }

    @Test
    public void commentIsWrittenUnderTheVideoOnceTheBoxHoldsText() throws Exception {
        // Built directly with PLAN_TYPE and the video's ids, without going through the task list.
        Intent intent = new Intent(RuntimeEnvironment.application, MediaLearnActivity.class).putExtra("puid", 5).putExtra("putid", 31)
                .putExtra("ddid", 41).putExtra("type", MediaLearnActivity.PLAN_TYPE).putExtra("taskid", 31).putExtra("time", 30);
        MediaLearnActivity media = Robolectric.buildActivity(MediaLearnActivity.class, intent).setup().get();
        waitFor(() -> texts(media.getWindow().getDecorView()).contains("Clear steps"));
        click(media.getWindow().getDecorView(), "写评论");
        // The comment box is the latest popup window the application has shown.
        View box = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView();
        View send = box.findViewById(R.id.btn_send);
        assertTrue("an empty comment can't be sent", !send.isEnabled());
        ((android.widget.EditText) box.findViewById(R.id.tv_comment_input)).setText("Helpful");
        // Typing text into the box enables the send button.
        assertTrue(send.isEnabled());
        send.performClick();
        StandInServer.Sent sent = server.await("/iext/mobile/datum/DatumController/pubComment.do", 5000);
        // The comment is posted for ddid 41 with the typed content.
        assertEquals("41", sent.param("ddid"));
        assertEquals("Helpful", sent.param("content"));
        // the list is read again from its first page
        waitFor(() -> server.requests("/iext/mobile/datum/DatumController/pubCommentList.do").size() >= 2);
    }

    @Test
    public void electivePlanThatCannotBeJoinedSaysSoAndStays() throws Exception {
        // Plan 8's join answers success 0 with a msg of closed.
        Intent intent = new Intent(RuntimeEnvironment.application, UplanDetailForMeActivity.class).putExtra("puid", 8);
        UplanDetailForMeActivity plan = Robolectric.buildActivity(UplanDetailForMeActivity.class, intent).setup().get();
        View root = plan.getWindow().getDecorView();
        // The learn button appears only once the detail for plan 8 has loaded.
        waitFor(() -> texts(root).contains("立即学习"));
        assertTrue(texts(root).containsAll(Arrays.asList("选修", "4个任务", "Kaizen")));
        click(root, "立即学习");
        server.await("/iext/mobile/uplan/pubuplan/join.do", 5000);
        // The toast shows a fixed failure text, not the server's msg.
        waitFor(() -> "加入失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // No learning screen starts after the refused join.
        assertNull(shadowOf(plan).getNextStartedActivity());
    }

    @Test
    public void planWhoseDetailDidNotLoadIgnoresTheJoinButton() throws Exception {
        // No route is set for puid 9, so the detail request gets no plan back.
        Intent intent = new Intent(RuntimeEnvironment.application, UplanDetailForMeActivity.class).putExtra("puid", 9);
        UplanDetailForMeActivity plan = Robolectric.buildActivity(UplanDetailForMeActivity.class, intent).setup().get();
        // Waits until the detail request has gone out before clicking.
        server.await("/iext/mobile/uplan/pubuplan/detail.do", 5000);
        plan.findViewById(R.id.btn_uplan).performClick();
        assertNull(shadowOf(plan).getNextStartedActivity());
        // The join request is never sent.
        assertTrue(server.requests("/iext/mobile/uplan/pubuplan/join.do").isEmpty());
    }

    @Test
    public void companyPlanShowsItsDetailImage() {
        // Adds a route for gaid 17 with one type 2 image; the puid extra 17 is what the screen
        // requests as gaid.
        server.put("/iext/mobile/gup/personal/detail.do?gaid=17", new com.google.gson.JsonParser().parse(ok("{\"imglist\":["
                + "{\"type\":2,\"sourceurl\":\"/d17.png\"}],\"detail\":{\"title\":\"Fire plan\",\"tasknum\":1,\"finishTask\":0,\"from\":2}}")));
        Intent intent = new Intent(RuntimeEnvironment.application, UPlanDetailForMeFromCompanyPubActivity.class).putExtra("puid", 17);
        UPlanDetailForMeFromCompanyPubActivity plan = Robolectric.buildActivity(UPlanDetailForMeFromCompanyPubActivity.class, intent).setup().get();
        waitFor(() -> texts(plan.getWindow().getDecorView()).contains("立即学习"));
        RecyclerView images = plan.findViewById(R.id.rv_detail_imglist);
        // The one image gives exactly one child in the image list.
        assertEquals(1, images.getChildCount());
    }

    @Test
    public void companyPlanLeadsToItsTasksAndTheCompanyExam() {
        // puid 7 matches the gaid=7 detail and task routes set up in setUp.
        Intent intent = new Intent(RuntimeEnvironment.application, UPlanDetailForMeFromCompanyPubActivity.class).putExtra("puid", 7);
        UPlanDetailForMeFromCompanyPubActivity plan = Robolectric.buildActivity(UPlanDetailForMeFromCompanyPubActivity.class, intent).setup().get();
        View root = plan.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("继续学习"));
        assertTrue(texts(root).containsAll(Arrays.asList("必修", "2个任务", "Safety")));
        click(root, "继续学习");
        // The company plan's learn screen receives the puid as gaid 7.
        Intent learnIntent = next(plan, PlanLearnFromExpertActivity.class);
        assertEquals(7, learnIntent.getIntExtra("gaid", 0));

        PlanLearnFromExpertActivity learn = Robolectric.buildActivity(PlanLearnFromExpertActivity.class, learnIntent).setup().get();
        ExpandableListView tasks = learn.findViewById(R.id.el_uplan_task);
        waitFor(() -> texts(tasks).contains("Safety exam"));
        // The total credit of 4 comes from the company taskDetail response.
        assertTrue(texts(learn.getWindow().getDecorView()).contains("/4"));
        clickTask(tasks, 0, 0);
        // The company exam task opens the company exam detail rather than the plan one.
        Intent examIntent = next(learn, com.wellero.dqxt.ui.plan.exam.PlanExamDetailForCompanyActivity.class);
        // This path passes examtype 2.
        assertEquals(2, examIntent.getIntExtra("examtype", 0));

        com.wellero.dqxt.ui.plan.exam.PlanExamDetailForCompanyActivity exam = Robolectric.buildActivity(
                com.wellero.dqxt.ui.plan.exam.PlanExamDetailForCompanyActivity.class, examIntent).setup().get();
        // examfullmarks 100 shows as a decimal, and timelenth 20 as minutes.
        assertTrue(texts(exam.getWindow().getDecorView()).containsAll(Arrays.asList("Safety exam", "满分 100.0", "20分钟")));
        click(exam.getWindow().getDecorView(), "开始考试");
        Intent taking = next(exam, PlanExamingActivity.class);
        // The taking screen receives gstid 71 as its id, not taskid 72.
        assertEquals(71, taking.getIntExtra("id", 0));
        assertEquals(2, taking.getIntExtra("examtype", 0));
    }
}
