/*
 * Tests the personal tab of the main screen, with a session set by login and a server for the
 * branch list, branch login and learning totals. The first test checks the shown data and that
 * each entry row starts its screen, and that the tasks row follows Session's rewardFlag. The
 * second switches branch. The branch's account goes to loginUser, the token it returns goes to
 * mobilelogin, and that answer replaces the session user.
 */
package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.click;
import static com.wellero.dqxt.ui.account.AccountTestSupport.clickText;
import static com.wellero.dqxt.ui.account.AccountTestSupport.toast;
import static com.wellero.dqxt.ui.account.AccountTestSupport.login;
import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static com.wellero.dqxt.ui.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.ViewGroup;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.myself.CollectListActivity;
import com.wellero.dqxt.ui.oa.module.calendar.notification.NotificationActivity;
import com.wellero.dqxt.ui.personal.invite.InviteActivity;
import com.wellero.dqxt.ui.personal.notification.NotificationListActivity;
import com.wellero.dqxt.ui.personal.reward.RewardActivity;
import com.wellero.dqxt.ui.setting.SettingActivtiy;
import com.wellero.dqxt.untils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The personal tab of the main screen: the user's data, their learning totals and the entries it
 * opens; its records, collection and followed experts; and choosing another branch.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        login();
        // The branch login is keyed by method and full URL on its own host. The token t2 it
        // returns is the query the next key expects. The learning totals are 12 class hours and 3
        // credits.
        server = StandInServer.start("{"
                + "\"/iext/share/pub/UserController/getAccountList.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"accountList\":["
                + "{\"collegeid\":5,\"collegeallname\":\"East College\",\"account\":\"mei\",\"password\":\"pw\"},"
                + "{\"collegeid\":6,\"collegeallname\":\"West College\",\"account\":\"branch2\",\"password\":\"pw2\"}]}},"
                + "\"POST http://permission.example/userController/loginUser?account=branch2&password=pw2\": {\"success\":1,\"msg\":\"\",\"body\":{\"token\":\"t2\"}},"
                + "\"/iext/demo/PermissionController/mobilelogin.do?token=t2\": {\"success\":1,\"msg\":\"\",\"body\":{\"jsessionid\":\"s2\","
                + "\"userInfo\":{\"userid\":8,\"usrname\":\"Mei\",\"fname\":\"/images_head/8.png\",\"im\":\"im8\",\"pwd\":\"p8\"},"
                + "\"user\":{\"userid\":8,\"username\":\"branch2\",\"collegeid\":6}}},"
                + "\"/iext/mobile/user/gradeAndLearnTime.do\": {\"success\":1,\"msg\":\"\",\"body\":{\"classhour\":12,\"credit\":3}}}");
    }

    @After
    public void tearDown() throws Exception {
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void showsTheUserAndOpensTheEntries() {
        // Set before the screen is built, so the tasks row is shown.
        Session.initialize().rewardFlag = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_personal);
        // The class hours from gradeAndLearnTime show that the tab has loaded its data.
        waitFor(() -> texts(main).contains("12"));
        assertTrue(texts(main).contains("Mei"));
        assertTrue(texts(main).contains("Acme Pharma"));
        assertTrue(texts(main).contains("3"));

        // Rows and screens are paired by index and must keep the same length and order.
        int[] rows = {R.id.ly_item_setting, R.id.ly_personal_info, R.id.ly_personal_record, R.id.ly_personal_collection,
                R.id.ly_personal_attention, R.id.ly_personal_invite, R.id.ly_personal_reward, R.id.ly_personal_notification_list,
                R.id.ly_personal_notifica};
        Class<?>[] screens = {SettingActivtiy.class, SetInfoActivity.class, LearningRecordActivity.class,
                CollectListActivity.class, MyAttentionExpertActivity.class, InviteActivity.class, RewardActivity.class,
                NotificationListActivity.class, NotificationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            // Each check consumes the started intent, so every row is matched against its own
            // screen.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // the tasks entry only while the login says they are open
        Session.initialize().rewardFlag = 0;
        // Leaving the tab and coming back makes it read rewardFlag 0.
        click(main, R.id.tv_tab_home);
        click(main, R.id.tv_tab_personal);
        assertFalse(main.findViewById(R.id.ly_personal_reward).isShown());
    }

    @Test
    public void choosingAnotherBranchLogsInWithItsAccount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_personal);
        // The branch list loads asynchronously; the second branch's name shows that it has
        // arrived.
        waitFor(() -> texts(main).contains("West College"));
        clickText(main.getWindow().getDecorView(), "East College");
        // Tapping the branch the app treats as current only shows this toast and sends no login.
        assertEquals("您已登陆此分院", toast());
        assertTrue(server.requests("/userController/loginUser").isEmpty());

        clickText(main.getWindow().getDecorView(), "West College");
        // The tapped row's account and password are sent to loginUser as parameters.
        StandInServer.Sent sent = server.await("/userController/loginUser", 5000);
        assertEquals("branch2", sent.param("account"));
        assertEquals("pw2", sent.param("password"));
        // logged in there, the tab marks the new branch
        waitFor(() -> Integer.valueOf(6).equals(Session.initialize().user.getCollegeid()));
        ViewGroup colleges = main.findViewById(R.id.ly_personal_college);
        // The check marks follow the list order: the first branch is unmarked and the second is
        // marked.
        assertFalse(colleges.getChildAt(0).findViewById(R.id.iv_check).isShown());
        assertTrue(colleges.getChildAt(1).findViewById(R.id.iv_check).isShown());
    }
}
