/*
 * Checks the group detail screen as seen by a group's owner and by a plain member. For the owner,
 * a known group with one message in its chat is shown, renamed through SetGroupNameActivity (which
 * posts save.do with the group id and new name), then dismissed through exit.do. After that,
 * MainActivity is started and the group's conversation is gone. For a member, the name row is not
 * clickable and the full member list opens a contact's detail. The two detail replies differ in
 * extraOwner, 7 for group 9 and 21 for group 10, and the two tests tell owner and member apart on
 * that basis.
 */
package com.wellero.dqxt.ui.message;

import static com.wellero.dqxt.ui.message.ChatTestSupport.clickText;
import static com.wellero.dqxt.ui.message.ChatTestSupport.texts;
import static com.wellero.dqxt.ui.message.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.StandInServer;

/**
 * A group's details: its owner renames the group and dismisses it, which leaves its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    /**
     * Same reply prefix as the other screens' tests: each use appends the body object and one more
     * brace to close the envelope.
     */
    private static final String OK = "{\"success\":1,\"msg\":\"\",\"body\":";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.login();
        // Group 9's detail names member 7 as owner and group 10's names member 21, while the save
        // and exit routes answer the rename and the dismiss.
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
                + "\"POST /iext/mobile/im/ChatGroupController/exit.do\": {\"success\":1,\"msg\":\"ok\"},"
                + "\"/iext/mobile/im/ChatGroupController/detail.do?groupid=10\": " + OK + "{\"groupid\":10,\"extraRid\":\"grp_10\","
                + "\"name\":\"Night shift\",\"number\":2,\"type\":3,\"extraOwner\":21,\"members\":["
                + "{\"id\":21,\"name\":\"Li Lei\",\"imaccount\":\"im_li\"},{\"id\":7,\"name\":\"Mei\",\"imaccount\":\"im_me\"}]}}"
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ChatTestSupport.logout();
    }

    @Test
    public void ownerRenamesAndDismissesTheGroup() throws Exception {
        GroupBean known = new GroupBean();
        known.setExtraRid("grp_9");
        known.setId(9);
        known.setName("Plant team");
        // The group is saved locally first so that the incoming message to grp_9 belongs to a
        // known group; the final null check then proves that dismissing removed a conversation
        // that really existed.
        GroupUtil.getInstance().saveGroup(known);
        com.hyphenate.chat.EMMessage hi = ChatTestSupport.incoming("im_li", "Li Lei", "hi", System.currentTimeMillis(), 3);
        // Marking the message as a group chat addressed to the group's im account files it under
        // the grp_9 conversation rather than under the sender's.
        hi.setChatType(com.hyphenate.chat.EMMessage.ChatType.GroupChat);
        hi.setTo("grp_9");
        EMClient.getInstance().chatManager().deliverIncoming(Collections.singletonList(hi));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
        intent.putExtra("groupid", 9);
        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // The owner's dismiss label only appears once the detail reply is bound, so waiting for it
        // marks the load as finished; the member test waits for the leave label instead.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("解散群组"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Plant team"));
        // The header shows the member count from the reply's number field, 3, in parentheses after
        // the heading.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("群组信息(3)"));

        detail.findViewById(R.id.ly_detail_name).performClick();
        // The rename screen is started for a result, and its intent is replayed into a freshly
        // built SetGroupNameActivity.
        ShadowActivity.IntentForResult rename = shadowOf(detail).getNextStartedActivityForResult();
        Activity setName = Robolectric.buildActivity(SetGroupNameActivity.class, rename.intent).setup().get();
        ((android.widget.EditText) setName.findViewById(R.id.edt_set_group_name)).setText("Line 2");
        // Saving from the toolbar posts save.do, from which group id 9 and the new name are read
        // back as strings.
        ChatTestSupport.clickToolbarItem(setName, R.id.action_save);
        StandInServer.Sent save = server.await("/iext/mobile/im/ChatGroupController/save.do", 5000);
        assertEquals("9", save.param("groupid"));
        assertEquals("Line 2", save.param("name"));
        // The rename screen finishes by itself after saving, and the test waits for that before
        // the dismiss step.
        waitFor(setName::isFinishing);

        detail.findViewById(R.id.btn_exit_group).performClick();
        StandInServer.Sent exit = server.await("/iext/mobile/im/ChatGroupController/exit.do", 5000);
        // The dismiss request names the group as cgid, not as groupid.
        assertEquals("9", exit.param("cgid"));
        // The toast comes after the exit reply, so it is polled rather than read at once.
        waitFor(() -> "已退出群组".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The conversation that the incoming message created no longer exists in the chat client
        // after the dismiss.
        assertNull(EMClient.getInstance().chatManager().getConversation("grp_9"));
    }

    @Test
    public void memberMayOnlyLeaveAndOpensMembersFromTheList() throws Exception {
        GroupBean known = new GroupBean();
        known.setExtraRid("grp_10");
        known.setId(10);
        // Only the id and im account are stored here, so the name shown has to come from the group
        // 10 detail reply.
        GroupUtil.getInstance().saveGroup(known);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
        intent.putExtra("groupid", 10);
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // A member sees the leave label where the owner sees the dismiss one.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("退出群组"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Night shift"));
        // Only the owner renames.
        assertFalse(detail.findViewById(R.id.ly_detail_name).isClickable());

        // The full member list, as the detail's "more" entry opens it.
        detail.lookMoreMember();
        Intent more = shadowOf(detail).getNextStartedActivity();
        // The started intent is replayed into MemberListActivity, which lists the members of the
        // group 10 detail.
        Activity members = Robolectric.buildActivity(MemberListActivity.class, more).setup().get();
        waitFor(() -> texts(members.getWindow().getDecorView()).contains("Li Lei"));
        clickText(members.findViewById(R.id.irv_detail_member), "Li Lei");
        Intent contact = shadowOf(members).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), contact.getComponent().getClassName());
        // Tapping a member starts ContactDetailActivity with that member's id from the detail
        // reply, 21, as userid.
        assertEquals(21, contact.getIntExtra("userid", 0));
    }
}
