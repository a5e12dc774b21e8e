/*
 * Drives the expert screens under Robolectric against a StandInServer that answers each request
 * path with canned JSON, then checks what each screen shows, which requests it sent and which
 * Intent it starts next. A test starts the server, logs in where the screen needs a user, and
 * launches the activity with an Intent carrying the ids that screen reads. It then polls with
 * waitFor until the asynchronous response reaches the views. The answers test follows the whole
 * chain from a contact card through the paged list to one question's detail. tearDown stops the
 * server and logs out, so no test inherits another's session.
 */
package com.wellero.dqxt.ui.expert;

import static com.wellero.dqxt.ui.expert.ExpertTestSupport.clickText;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.loadMore;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.texts;
import static com.wellero.dqxt.ui.expert.ExpertTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.demand.DemandDetailActivity;
import com.wellero.dqxt.ui.message.ChatTestSupport;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** What an expert did, as a contact's card opens it: answers (paged), scores, plans and a plan's detail; the intro video. */
@RunWith(RobolectricTestRunner.class)
public class ExpertWorksTest {

    /**
     * Started per test; it stays null in the intro-video test, which needs no network, hence the
     * null check in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // Runs before the server shuts down, so whatever waitFor processes while polling still
        // finds the server answering.
        ExpertTestSupport.waitFor(() -> true);
        if (server != null) server.shutdown();
        ChatTestSupport.logout();
    }

    private static Intent byId(Class<?> screen) {
        return new Intent(RuntimeEnvironment.application, screen).putExtra("id", 9);
    }

    @Test
    public void answersPageOnAndOpenTheQuestion() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Twelve rows against a pageSize of 10 give two pages: ten rows on the first load and two
        // after loadMore. Ids run 41..52, so Q1 carries 41. i % 9 + 1 yields 2..9 and then 1..4, a
        // single digit that the "0" prefix turns into a two-digit day.
        for (int i = 1; i <= 12; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":").append(40 + i).append(",\"title\":\"Q").append(i)
                    .append("\",\"content\":\"Body ").append(i).append("\",\"releaseTime\":\"2026-12-0").append(i % 9 + 1)
                    .append("\",\"postname\":\"Zhang\",\"deptName\":\"Acme\",\"characterPicture\":\"\"}");
        }
        // The contact route includes its query, so only a request for id 30 gets the expert with
        // exptid 9, which the card then hands to the answers screen.
        server = StandInServer.start("{\"/iext/mobile/demand/DeptDemandController/getExpterQuestionByExpterID.do\":"
                + ok("{\"pagelist\":{\"$page\":[" + rows + "],\"pageSize\":10}}") + ","
                + "\"/iext/mobile/im/ChatUserController/detail.do?id=30\":" + ok("{\"expert\":{\"exptid\":9,\"name\":\"Dr Xu\","
                + "\"imaccount\":\"im_xu\",\"collected\":false}}") + "}");
        // Matched by ChatTestSupport.logout in tearDown.
        ChatTestSupport.login();
        // The expert's contact card leads to the answers.
        Intent card = new Intent(RuntimeEnvironment.application, ContactDetailActivity.class).putExtra("userid", 30);
        ContactDetailActivity contact = Robolectric.buildActivity(ContactDetailActivity.class, card).setup().get();
        // The name appearing shows that the detail response has been bound to the card.
        waitFor(() -> texts(contact.getWindow().getDecorView()).contains("Dr Xu"));
        contact.findViewById(R.id.ly_expert_answer).performClick();
        // The answers Intent is used exactly as the card built it, so the expterId asserted below
        // proves that the card forwarded exptid 9 from the detail response.
        Intent answers = shadowOf(contact).getNextStartedActivity();
        ExpertAnswersActivity activity = Robolectric.buildActivity(ExpertAnswersActivity.class, answers).setup().get();
        IRecyclerView list = (IRecyclerView) activity.findViewById(R.id.irv_answer);
        // Ten rows means only the first page has arrived.
        waitFor(() -> activity.getMDatas().size() == 10);
        // await blocks for up to 5000 ms for the first request to that path and exposes its
        // parameters.
        assertEquals("9", server.await("/iext/mobile/demand/DeptDemandController/getExpterQuestionByExpterID.do", 5000).param("expterId"));

        loadMore(list);
        waitFor(() -> activity.getMDatas().size() == 12);
        // Index 1 is the second request to the path, the load-more call, which must ask for page
        // 2.
        assertEquals("2", server.requests("/iext/mobile/demand/DeptDemandController/getExpterQuestionByExpterID.do").get(1).param("pageNum"));
        // Order holds across pages: the first row of page one leads and the twelfth row ends the
        // list.
        assertEquals("Q1", activity.getMDatas().get(0).getTitle());
        assertEquals("Q12", activity.getMDatas().get(11).getTitle());

        // After loadMore the list may sit further down; scrolling back and waiting lets the Q1 row
        // be laid out again before it is looked up.
        list.scrollToPosition(0);
        waitFor(() -> ExpertTestSupport.row(list, "Q1") != null);
        ExpertTestSupport.row(list, "Q1").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 41 is Q1's id (40 + 1) and "Body 1" its content, and both must reach
        // DemandDetailActivity as extras.
        assertEquals(41, detail.getIntExtra("id", 0));
        assertEquals("Body 1", detail.getStringExtra("content"));
    }

    @Test
    public void scoresShowTheComments() throws Exception {
        // The route includes expterId=9, so it answers only if the screen sent the id that byId
        // put in the Intent.
        server = StandInServer.start("{\"/iext/mobile/demand/DeptDemandController/getEvaluationList.do?expterId=9\":"
                + ok("{\"pagelist\":{\"$page\":[{\"deptName\":\"Acme\",\"postname\":\"Zhang\",\"evaluationTime\":\"2026-12-01\",\"evaluation\":\"Clear advice\"}]}}") + "}");
        ExpertScoresActivity activity = Robolectric.buildActivity(ExpertScoresActivity.class, byId(ExpertScoresActivity.class)).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.irv_score)).contains("Clear advice"));
        assertTrue(texts(activity.findViewById(R.id.irv_score)).contains("Acme"));
        // Beyond the list rows, the window must also show the screen's title.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("专家评分"));
    }

    @Test
    public void plansListTheExpertsPlans() throws Exception {
        // This response nests its rows under "pageList", unlike the "pagelist" key of the answers
        // and scores routes; the row appears only if the screen reads that key.
        server = StandInServer.start("{\"/iext/mobile/demand/DeptDemandController/getUplanListByExpterId.do?expterId=9\":"
                + ok("{\"pageList\":{\"$page\":[{\"title\":\"Lean 101\",\"business\":\"Lean\",\"intro\":\"\",\"fee\":0,\"puid\":3,\"sourceurl\":\"\","
                + "\"compressurl\":\"\",\"type\":1,\"srcid\":1,\"credit\":\"2\"}]}}") + "}");
        ExpertUplanActivity activity = Robolectric.buildActivity(ExpertUplanActivity.class, byId(ExpertUplanActivity.class)).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.irv_uplan)).contains("Lean"));
    }

    @Test
    public void introVideoPlaysFullScreen() {
        // The extras ExpertMediaActivity.startAction passes.
        Intent intent = new Intent(RuntimeEnvironment.application, ExpertMediaActivity.class)
                .putExtra("path", "http://media.example/intro.mp4").putExtra("imgurl", "");
        // isPlaying is asserted straight after setup() with no waiting, so playback has to begin
        // during the lifecycle calls that setup() drives.
        ExpertMediaActivity activity = Robolectric.buildActivity(ExpertMediaActivity.class, intent).setup().get();
        assertEquals("http://media.example/intro.mp4", activity.videoLive.getVideoPath());
        assertTrue(activity.videoLive.isPlaying());
    }

    @Test
    public void planDetailShowsItsTabs() throws Exception {
        // The route carries both reid and egupid, matching the extras below. With tasknum 2 and
        // fee 0, the header must render the task count followed by the free label.
        server = StandInServer.start("{\"/iext/mobile/expt/ExptController/extpUplanDetail.do?reid=21&egupid=6\":" + ok("{\"title\":\"Lean 101\","
                + "\"fee\":0,\"tasknum\":2,\"intro\":\"Learn lean\",\"stagelist\":[{\"title\":\"Basics\",\"tasklist\":[{\"name\":\"Waste\",\"type\":1,\"credit\":1,\"classtime\":2}]}],"
                + "\"expertBaseInfo\":{\"expertName\":\"Wang Wei\",\"enterpriseCount\":5,\"personCount\":40}}") + "}");
        ExpertTestSupport.login(3);
        Intent intent = new Intent(RuntimeEnvironment.application, UPlanDetailActivity.class).putExtra("reid", 21).putExtra("egupid", 6);
        UPlanDetailActivity activity = Robolectric.buildActivity(UPlanDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Learn lean"));
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).contains("Lean 101"));
        assertTrue(texts(root).contains("2个任务·个人免费"));
        // The catalog's task name is waited for rather than read at once, because it appears only
        // after the tab click is processed.
        clickText(activity.findViewById(R.id.tab_layout), "目录");
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Waste"));
        // Each stage title is prefixed with its ordinal, so the first entry of stagelist reads
        // 第一阶段.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("第一阶段: Basics"));

        // The teacher tab: an HR user may talk to the plan's expert.
        clickText(activity.findViewById(R.id.tab_layout), "讲师");
        // enterpriseCount 5 and personCount 40 from expertBaseInfo fill the service line.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("服务5 家企业 40 名员工"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Wang Wei"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("立即沟通"));
    }

    @Test
    public void planTabsOpenBeforeTheirDetail() throws Exception {
        // With an empty route map the detail request gets no canned answer, so the tabs are
        // exercised with no detail loaded.
        server = StandInServer.start("{}");
        ExpertTestSupport.login(3);
        Intent intent = new Intent(RuntimeEnvironment.application, UPlanDetailActivity.class).putExtra("reid", 21).putExtra("egupid", 6);
        UPlanDetailActivity activity = Robolectric.buildActivity(UPlanDetailActivity.class, intent).setup().get();
        // The catalog tab builds the teacher tab beside it while no detail has arrived.
        clickText(activity.findViewById(R.id.tab_layout), "目录");
        clickText(activity.findViewById(R.id.tab_layout), "讲师");
        // Index 2 is the teacher tab, so the pager must have moved there even though it was
        // clicked straight after the catalog tab and before any detail existed.
        assertEquals(2, activity.viewPager.getCurrentItem());
    }
}
