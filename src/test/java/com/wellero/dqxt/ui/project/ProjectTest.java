/*
 * Runs the project screens against a server started before each test whose routes all sit under
 * the prefix P. It follows the hot list into a project and into the talent list, a project's
 * detail through both push dialogs to the apply request, and the evaluation screen filled from the
 * session's user info. Each screen is built from the intent the previous one started, read through
 * next().
 */
package com.wellero.dqxt.ui.project;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.InfoModel;
import com.wellero.dqxt.untils.Session;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Projects: the hot list and its entries, the list of talent projects, a project's detail (its match
 * and policy tabs) whose match and open deadline enable the push, the push dialogs' request, and the evaluation's matches.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    private static final String P = "/iext/mobile/project/ProjectNewController/";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Route keys carry the query each screen sends, so a request with other parameters finds
        // no answer here.
        server = StandInServer.start("{"
                + "\"" + P + "hotList.do\":" + ok("{\"list\":[{\"pmid\":5,\"name\":\"智能制造专项\",\"createtime\":\"2026-11-01\"}]}") + ","
                + "\"" + P + "rankList.do\":" + ok("{\"list\":[{\"prid\":1,\"name\":\"国家级\"}]}") + ","
                + "\"" + P + "projectList.do?type=4\":" + ok("{\"pagelist\":{\"$page\":[{\"pmid\":6,\"name\":\"人才计划\",\"prname\":\"省级\","
                + "\"puname\":\"\",\"policy\":\"补贴\",\"starttime\":\"2026-10-01\",\"endtime\":\"2099-01-01\",\"status\":1,\"type\":4}]}}") + ","
                + "\"" + P + "detail.do?pmid=5\":" + ok("{\"name\":\"智能制造专项\",\"endtime\":\"2099-12-31\",\"prname\":\"国家级\",\"puname\":\"工信部\",\"type\":1,\"content\":\"<p>政策</p>\"}") + ","
                + "\"" + P + "matchDetail.do?pmid=5\":" + ok("{\"status\":1,\"matchlist\":[{\"name\":\"注册资本\",\"status\":1}]}") + ","
                + "\"" + P + "apply.do?pmid=5\":" + ok("{}") + ","
                + "\"" + P + "matchList.do\":" + ok("{\"pagelist\":{\"$page\":[{\"pmid\":5,\"name\":\"智能制造专项\"}]}}")
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void hotListAndTalentProjects() throws Exception {
        ProjectActivity home = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        waitFor(() -> texts(home).contains("智能制造专项"));
        // The publish time is shown behind its label and a space.
        assertTrue(texts(home).contains("发布时间： 2026-11-01"));
        click(home, "智能制造专项");
        // Tapping a hot list entry passes its pmid as PMID.
        assertEquals(5, next().getIntExtra("PMID", 0));
        click(home, "人才激励");
        Intent talents = next();
        // The talent entry opens the list with IS_TALENTS set, which makes it ask for type 4.
        assertTrue(talents.getBooleanExtra("IS_TALENTS", false));

        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, talents).setup().get();
        waitFor(() -> texts(list).contains("人才计划"));
        // Texts in this list end with "|", so whole strings such as "完全匹配|" are compared.
        assertTrue(texts(list).contains("完全匹配|") && texts(list).contains("项目类型：人才激励|"));
        // The first request of the list carries type 4.
        assertEquals("4", server.requests(P + "projectList.do").get(0).param("type"));
    }

    @Test
    public void matchedOpenProjectIsPushed() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProjectDetailActivity.class).putExtra("PMID", 5);
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        // Waits for both the match list and the deadline, which come from separate requests.
        waitFor(() -> texts(detail).contains("注册资本") && texts(detail).contains("2099-12-31 申报截止|"));
        assertTrue(texts(detail).contains("2099-12-31 申报截止|") && texts(detail).contains("完全匹配|"));
        waitFor(() -> texts(detail).contains("工信部"));
        // Project type 1 is shown as 财政引导 on the policy tab, after the level and the publisher.
        assertTrue(texts(detail).contains("政策级别：|国家级|发布单位：|工信部|项目类型：|财政引导|"));
        click(detail, "政策详情");
        // Tapping the policy tab moves the pager to its second page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_pager)).getCurrentItem());
        // The push button turns on only after the match and the open deadline have both loaded.
        waitFor(() -> detail.findViewById(R.id.tv_push).isEnabled());

        click(detail, "委托申报");
        ProjectPushDialogActivity ask = Robolectric.buildActivity(ProjectPushDialogActivity.class, next()).setup().get();
        click(ask, "委托申报");
        ProjectPushDialog2Activity form = Robolectric.buildActivity(ProjectPushDialog2Activity.class, next()).setup().get();
        ((EditText) form.findViewById(R.id.ed_name)).setText("李四");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("1381234");
        // A 7-digit phone keeps submit disabled; the 11-digit number below enables it.
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13812345678");
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        form.findViewById(R.id.tv_submit).performClick();
        // The apply request carries the contact name as linkman and the number as phone.
        StandInServer.Sent sent = server.await(P + "apply.do", 5000);
        assertEquals("李四", sent.param("linkman"));
        assertEquals("13812345678", sent.param("phone"));
        // A successful apply shows the confirmation view inside the form.
        waitFor(() -> form.findViewById(R.id.ll_ok_toast).getVisibility() == View.VISIBLE);
    }

    @Test
    public void evaluationShowsTheMatchedProjects() throws Exception {
        // The evaluation heading takes the department name from the session's user info, so it is
        // set before the screen starts.
        Session.initialize().userInfo = new Gson().fromJson("{\"userinfo\":{\"deptname\":\"示例制药\"}}", InfoModel.class);
        ProjectEvaluationActivity activity = Robolectric.buildActivity(ProjectEvaluationActivity.class).setup().get();
        // The count reads 1, the single match that matchList returns.
        waitFor(() -> texts(activity).contains("1 条"));
        assertTrue(texts(activity).contains("示例制药|") && texts(activity).contains("智能制造专项|"));
        click(activity, "智能制造专项");
        assertEquals(5, next().getIntExtra("PMID", 0));
    }
}
