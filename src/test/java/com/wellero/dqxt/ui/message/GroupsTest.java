/*
 * Covers creating a group from picked team members and opening existing groups. Creation first
 * loads the company's teams and then team 3's members. Tapping the team opens
 * SelectTeamMemberActivity for a result, where all three members are picked and confirmed. Handing
 * that result back to the create screen posts save.do with type 3 and the picked ids, then starts
 * the new group's chat and stores the group locally with its member count. The second test lists
 * groups from list.do and opens one group's chat as a discussion.
 */
package com.wellero.dqxt.ui.message;

import static com.wellero.dqxt.ui.message.ChatTestSupport.clickText;
import static com.wellero.dqxt.ui.message.ChatTestSupport.texts;
import static com.wellero.dqxt.ui.message.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


import server.StandInServer;

/**
 * Groups: a group is made of the members picked team by team and its chat opens; my groups open
 * their chats.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * Same reply prefix as the other tests: each use appends the body object and one extra brace
     * for the envelope.
     */
    private static final String OK = "{\"success\":1,\"msg\":\"\",\"body\":";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.login();
        // The save.do?type=3 route answers creation with group 31 and im account grp_31, which the
        // chat intent and the local lookup are checked against.
        server = StandInServer.start("{"
                + "\"/iext/mobile/im/ChatUserController/collectList.do\": " + OK + "{\"cpname\":\"Acme\","
                + "\"team\":[{\"tmid\":3,\"tmname\":\"Sales\"}],\"favorites\":[]}},"
                + "\"/iext/mobile/im/ChatUserController/teamMembers.do?tmid=3\": " + OK + "{\"members\":["
                + "{\"ID\":21,\"userid\":21,\"name\":\"Li Lei\",\"imaccount\":\"im_li\",\"type\":1},"
                + "{\"ID\":22,\"userid\":22,\"name\":\"Wang\",\"imaccount\":\"im_wang\",\"type\":1},"
                + "{\"ID\":23,\"userid\":23,\"name\":\"Zhao\",\"imaccount\":\"im_zhao\",\"type\":1}]}},"
                + "\"/iext/mobile/im/ChatUserController/expertList.do\": " + OK + "{\"list\":[]}},"
                + "\"POST /iext/mobile/im/ChatGroupController/save.do?type=3&groupid=9\": {\"success\":1,\"msg\":\"ok\"},"
                + "\"POST /iext/mobile/im/ChatGroupController/save.do?type=3\": " + OK
                + "{\"id\":31,\"name\":\"New group\",\"extraRid\":\"grp_31\"}},"
                + "\"/iext/mobile/im/ChatGroupController/list.do\": " + OK + "{\"list\":[{\"id\":9,\"name\":\"Plant team\","
                + "\"type\":3,\"extraRid\":\"grp_9\",\"groupNumber\":3}]}},"
                + "\"/iext/mobile/im/ChatGroupController/detail.do?groupid=9\": " + OK + "{\"groupid\":9,\"extraRid\":\"grp_9\","
                + "\"name\":\"Plant team\",\"number\":3,\"type\":3,\"extraOwner\":7,\"members\":["
                + "{\"id\":7,\"name\":\"Mei\",\"imaccount\":\"im_me\"},{\"id\":21,\"name\":\"Li Lei\",\"imaccount\":\"im_li\"},"
                + "{\"id\":22,\"name\":\"Wang\",\"imaccount\":\"im_wang\"}]}},"
                + "\"POST /iext/mobile/im/ChatGroupController/exit.do\": {\"success\":1,\"msg\":\"ok\"}"
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ChatTestSupport.logout();
    }

    @Test
    public void groupOfPickedMembersIsCreatedAndItsChatOpens() {
        Activity create = Robolectric.buildActivity(CreateChatGroupActivity.class).setup().get();
        // Both the team row and a sent teamMembers.do request are waited for, because the members
        // are fetched per team after the team list arrives.
        waitFor(() -> texts(create.getWindow().getDecorView()).contains("Sales")
                && !server.requests("/iext/mobile/im/ChatUserController/teamMembers.do").isEmpty());
        // Reads the screen's adapter data directly: the first team must hold all 3 members from
        // the reply before it is tapped.
        waitFor(() -> ((CreateChatGroupActivity) create).mAdapterDatas.get(0).getContacts().size() == 3);
        clickText(create.findViewById(R.id.irv_department), "Sales");
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(SelectTeamMemberActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity select = Robolectric.buildActivity(SelectTeamMemberActivity.class, pick.intent).setup().get();
        waitFor(() -> texts(select.getWindow().getDecorView()).contains("Zhao"));
        // Each member is tapped once to pick it, in the order the reply lists them.
        for (String name : new String[]{"Li Lei", "Wang", "Zhao"}) {
            clickText(select.findViewById(R.id.rv_team_member), name);
        }
        select.findViewById(R.id.btn_confirm).performClick();
        // Confirming must leave RESULT_OK on the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // The result is delivered to the create screen by hand with no data intent, yet the save
        // request below still carries the three picked ids.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, null);
        StandInServer.Sent save = null;
        // await throws InterruptedException and this test declares no throws clause, so the
        // exception is rethrown as an AssertionError.
        try {
            save = server.await("/iext/mobile/im/ChatGroupController/save.do", 5000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals("3", save.param("type"));
        // The id parameter is repeated once per picked member, giving the list 21, 22, 23.
        assertEquals(java.util.Arrays.asList("21", "22", "23"), save.params.get("id"));
        // The chat is started only after the save reply, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place for the next line to take.
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent chat = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("grp_31", chat.getStringExtra(ChatActivity.IMACCOUNT));
        // The stored group records 3 members, the number picked, even though the save reply
        // carries no member count.
        assertEquals(3, GroupUtil.getInstance().getGroupByIM("grp_31").getGroupNumber());
    }

    @Test
    public void myGroupsOpenTheirChat() {
        Activity groups = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        waitFor(() -> texts(groups.getWindow().getDecorView()).contains("Plant team"));
        clickText(groups.findViewById(R.id.rv_group), "Plant team");
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals("grp_9", chat.getStringExtra(ChatActivity.IMACCOUNT));
        // A group from list.do opens with the chat type of ChatType.DISCUSS, compared through the
        // enum rather than as a literal.
        assertEquals(ChatType.DISCUSS.getValue().intValue(), chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
    }

}
