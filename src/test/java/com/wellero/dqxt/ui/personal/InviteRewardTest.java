/*
 * Covers the invitation and reward-task screens. A signed-in session and a server answer three
 * endpoints: invite totals with invited friends, the task list grouped by stage, and a task's
 * bonus detail. One employee record is shared by both friend lists. The first test checks the
 * invitation totals and the two screens it opens. The second follows a task tap through its
 * bonusDetail request into the detail screen and on to the employee list.
 */
package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.click;
import static com.wellero.dqxt.ui.account.AccountTestSupport.clickText;
import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.personal.invite.InviteActivity;
import com.wellero.dqxt.ui.personal.invite.InviteDetailActivity;
import com.wellero.dqxt.ui.personal.reward.EmployeeListActivity;
import com.wellero.dqxt.ui.personal.reward.RewardActivity;
import com.wellero.dqxt.ui.personal.reward.RewardDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Invitations and reward tasks: the invitation totals and the invited friends, the task list by
 * stage, a task's detail with the employees and plans it counts, and the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteRewardTest {

    private static final String TASK = "/iext/mobile/task/";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Sets the signed-in user in the session before any screen or server exists, since the
        // screens are built with it in place.
        login();
        // One employee record, reused as the invited friend and as the logged-in employee.
        String employee = "{\"usrName\":\"Ann\",\"headImg\":null,\"usrid\":1}";
        // Each answer is written inline as a success envelope with success 1 and an empty msg.
        server = StandInServer.start("{"
                + "\"/iext/user/mobile/fission/getBonus.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"bonusDetail\":"
                + "{\"unclaimed\":2.0,\"receive\":0.0,\"usernum\":3,\"loginNum\":2,\"inviteUserInfo\":[" + employee + "]}}},"
                + "\"" + TASK + "list.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"stageList\":["
                + "{\"num\":1,\"stageName\":\"Stage one\",\"stageStatus\":2,\"taskList\":[{\"taskId\":41,\"taskName\":\"Invite staff\","
                + "\"taskStatus\":1,\"type\":3,\"iconId\":0,\"stageStatus\":0,\"bonus\":5.0,\"receiveBonus\":0.0,\"receiveStatus\":0,\"num\":0}]}]}},"
                + "\"" + TASK + "bonusDetail.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"bonusDeatil\":{\"receive\":0.0,"
                + "\"totalBonus\":2.0,\"maxBonus\":10.0,\"type\":3,\"loginNum\":1,\"notLoginNum\":0,\"bonus\":2.0,\"uplanNum\":0,"
                + "\"notLoginuserInfo\":[],\"loginuserInfo\":[" + employee + "],\"uplanList\":[]}}}}");
    }

    @After
    public void tearDown() throws Exception {
        // Clears any loading dialog a screen left showing, before the server goes.
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void invitationShowsItsTotalsAndFriends() {
        Activity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // loginNum 2 appears as the "2个" count, which shows that the totals have loaded.
        waitFor(() -> texts(invite).contains("2个"));
        // usernum 3 is the invited-friend count in the heading.
        assertTrue(texts(invite).contains("已邀请的好友（3)"));
        assertTrue(texts(invite).contains("2个好友登录成功，你已获得2元红包！"));
        click(invite, R.id.tv_rule_detail);
        // Each click consumes the started intent, so the next check sees only the following one.
        assertEquals(RuleDetailActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        click(invite, R.id.ly_invite_detail);
        assertEquals(InviteDetailActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());

        // Built without extras, so it fetches getBonus itself; usernum 3 is the only source of its
        // 3人.
        Activity detail = Robolectric.buildActivity(InviteDetailActivity.class).setup().get();
        waitFor(() -> texts(detail).contains("你已成功邀请了3人"));
        assertTrue(texts(detail).contains("Ann"));
        // With 2.0 unclaimed and 0.0 received, the receive button stays enabled.
        assertTrue(detail.findViewById(R.id.btn_red_packet_receice).isEnabled());
    }

    @Test
    public void aTaskOpensItsDetailAndItsEmployees() throws Exception {
        Activity tasks = Robolectric.buildActivity(RewardActivity.class).setup().get();
        waitFor(() -> texts(tasks).contains("Invite staff"));
        assertTrue(texts(tasks).contains("Stage one"));
        // Tapping the task first asks for its bonus detail, sending taskId 41 from the row.
        clickText(tasks.getWindow().getDecorView(), "Invite staff");
        assertEquals("41", server.await(TASK + "bonusDetail.do", 5000).param("taskId"));
        // The detail screen is started only after that answer, so the test waits for the intent.
        waitFor(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        Intent open = shadowOf(tasks).getNextStartedActivity();
        assertEquals(RewardDetailActivity.class.getName(), open.getComponent().getClassName());
        // The task id 41 is also passed as the "id" extra.
        assertEquals(41, open.getIntExtra("id", 0));

        Activity detail = Robolectric.buildActivity(RewardDetailActivity.class, open).setup().get();
        // The detail screen shows the bonus with one decimal, 2.0.
        waitFor(() -> texts(detail).contains("你已经获得2.0元红包"));
        assertTrue(texts(detail).contains("领取红包"));
        click(detail, R.id.rl_task_employee_login);
        Intent employees = shadowOf(detail).getNextStartedActivity();
        assertEquals(EmployeeListActivity.class.getName(), employees.getComponent().getClassName());
        // The logged-in employee row opens the list with status 1 and carries loginuserInfo, one
        // entry, as parcelables.
        assertEquals(1, employees.getIntExtra("status", 0));
        assertEquals(1, employees.getParcelableArrayListExtra("data").size());
    }
}
