/*
 * Drives the followed-experts screen against a StandInServer that answers a list path and an
 * unfollow path under one shared prefix. Each test logs in first and then loads a list holding a
 * single expert. The first test confirms an unfollow through the dialog and checks the request the
 * server received. The second opens the row, cycles the activity and posts an AttentionEvent, then
 * checks the row's follow flag. The server starts before each test and shuts down after it, once
 * any loading dialog has been cancelled.
 */
package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.clickText;
import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The experts the user follows: the list from the server, and unfollowing one after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedExpertsTest {

    /**
     * Both server paths share this prefix, so the map keys in setUp and the paths awaited in the
     * tests are built from it and stay in step.
     */
    private static final String EXPT = "/iext/mobile/expt/ExptController/";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Logged in before the server starts, so the screen opens as a signed-in user.
        login();
        // One expert, reid 31, serving 3 companies and 20 people with isUnAttention false; the
        // delFollow reply reports attention false.
        server = StandInServer.start("{"
                + "\"" + EXPT + "followList.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"pagelist\":{\"$page\":["
                + "{\"reid\":31,\"name\":\"Prof Zhao\",\"enterpriseCount\":3,\"personCount\":20,\"isUnAttention\":false}],"
                + "\"pageSize\":10}}},"
                + "\"" + EXPT + "delFollow.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"attention\":false}}}");
    }

    @After
    public void tearDown() throws Exception {
        // Cancelled through its static call before the server stops, so a dialog left open by one
        // test is closed before the next.
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void unfollowsAnExpertAfterConfirming() throws Exception {
        Activity experts = Robolectric.buildActivity(MyAttentionExpertActivity.class).setup().get();
        waitFor(() -> texts(experts).contains("Prof Zhao"));
        // The subtitle is built from the listed expert's enterpriseCount 3 and personCount 20.
        assertTrue(texts(experts).contains("服务3家企业 · 20名员工"));
        clickText(experts.getWindow().getDecorView(), "已关注");
        // The latest dialog is the unfollow confirmation; clicking its sure button is what sends
        // the request.
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
        sure.performClick();
        // Waits up to 5000 ms for the unfollow call and checks that it names expert 31 from the
        // list.
        assertEquals("31", server.await(EXPT + "delFollow.do", 5000).param("reid"));
        waitFor(() -> texts(experts).contains("关注"));
    }

    @Test
    public void aFollowChangeFromADetailOpenedElsewhereLeavesTheList() throws Exception {
        org.robolectric.android.controller.ActivityController<MyAttentionExpertActivity> controller = Robolectric.buildActivity(MyAttentionExpertActivity.class).setup();
        Activity experts = controller.get();
        waitFor(() -> texts(experts).contains("Prof Zhao"));
        // Opens the detail of the only row from the list.
        com.wellero.dqxt.ui.expert.ExpertTestSupport.row(experts.findViewById(R.id.recyclerview), "Prof Zhao").performClick();
        // The detail closes and the list shows again; then another screen's detail unfollows its expert.
        controller.pause().resume();
        // Posted after the resume, as if a detail opened from another screen had changed a follow
        // state.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.wellero.dqxt.entity.event.AttentionEvent(false));
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter) ((com.alnora.common.base.irecyclerview.IRecyclerView) experts.findViewById(R.id.recyclerview)).getIAdapter()).getData();
        // The row arrived with isUnAttention false and must still hold false after the event.
        assertEquals(false, ((com.wellero.dqxt.entity.bean.ExpertAttentionBean) rows.get(0)).getIsUnAttention());
        // Walks the activity through pause, stop and destroy to end its lifecycle within the test.
        controller.pause().stop().destroy();
    }
}
