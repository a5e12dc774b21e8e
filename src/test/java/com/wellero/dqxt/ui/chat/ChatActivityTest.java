/*
 * Exercises ChatActivity with the Hyphenate EMClient, after ChatTestSupport.login and after saving
 * user im_li through UserUtil. The StandInServer answers only the detail of group 9, and tearDown
 * shuts it down before logging out. open builds the screen from an IM account and a chat type. The
 * tests read sent messages back from the conversation, deliver incoming ones through chatManager,
 * check the draft kept across screen teardown and follow the @ flow through AtMemberActivity's
 * result back into the input.
 */
package com.wellero.dqxt.ui.chat;

import static com.wellero.dqxt.ui.message.ChatTestSupport.ME;
import static com.wellero.dqxt.ui.message.ChatTestSupport.texts;
import static com.wellero.dqxt.ui.message.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.DraftUtil;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.ui.message.AtMemberActivity;
import com.wellero.dqxt.ui.message.ChatTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

import server.StandInServer;

/**
 * The chat screen as the contact and conversation screens open it: it sends text with the
 * attributes the conversation list reads, shows what arrives, keeps unsent text as a draft, and in
 * a group lets the writer @ members.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.login();
        // Li Lei is saved locally because the server answers no user route. The single-chat title
        // the first test waits for can therefore only come from this saved user.
        UserBean li = new UserBean();
        li.setImaccount("im_li");
        li.setName("Li Lei");
        li.setId(21);
        UserUtil.getInstance().saveUser(li);
        // The group's members include Mei, the sender nick of the signed-in user, whom the @
        // picker must leave out, while Wang is the member picked.
        server = StandInServer.start("{\"/iext/mobile/im/ChatGroupController/detail.do?groupid=9\": {\"success\":1,\"msg\":\"\","
                + "\"body\":{\"groupid\":9,\"extraRid\":\"grp_9\",\"name\":\"Plant team\",\"number\":3,\"type\":3,"
                + "\"members\":[{\"id\":7,\"name\":\"Mei\",\"imaccount\":\"im_me\"},{\"id\":21,\"name\":\"Li Lei\",\"imaccount\":\"im_li\"},"
                + "{\"id\":22,\"name\":\"Wang\",\"imaccount\":\"im_wang\"}]}}}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ChatTestSupport.logout();
    }

    private ActivityController<ChatActivity> open(String im, int type) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(ChatActivity.IMACCOUNT, im);
        intent.putExtra(ChatActivity.CHAT_TYPE, type);
        // setup() runs the whole start of the screen's lifecycle, so the returned controller holds
        // a visible, resumed chat.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    @Test
    public void sendsTextAndShowsWhatArrives() {
        ActivityController<ChatActivity> controller = open("im_li", ChatType.SINGLE.getValue());
        Activity activity = controller.get();
        // Waiting for the name shows the saved user has been read before anything is typed.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Li Lei"));

        ((EditText) activity.findViewById(R.id.edt_chat_input)).setText("hello Li");
        activity.findViewById(R.id.btn_chat_send).performClick();

        // The last message of the im_li conversation is the one the send button just produced.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("im_li").getLastMessage();
        assertEquals("im_li", sent.getTo());
        assertEquals(ME, sent.getStringAttribute("ChatUserIMSend", ""));
        assertEquals("im_li", sent.getStringAttribute("ChatUserIMReceice", ""));
        assertEquals("Mei", sent.getStringAttribute("ChatUserNick", ""));
        // A ChatType attribute of 1 marks a single chat; 0 is only the default when the attribute
        // is absent.
        assertEquals(1, sent.getIntAttribute("ChatType", 0));

        // deliverIncoming hands the message to the chat manager as if it had arrived, which the
        // open screen must then render.
        EMClient.getInstance().chatManager().deliverIncoming(Collections.singletonList(
                ChatTestSupport.incoming("im_li", "Li Lei", "hi Mei", System.currentTimeMillis(), 1)));
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("hi Mei"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("hello Li"));
        // Seen while the chat is open, so nothing is left unread.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("im_li").getUnreadMsgCount());
    }

    @Test
    public void unsentTextIsKeptAsDraftUntilSent() {
        ActivityController<ChatActivity> controller = open("im_li", ChatType.SINGLE.getValue());
        ((EditText) controller.get().findViewById(R.id.edt_chat_input)).setText("half a thought");
        // Tearing the screen down must store the typed text as the draft for im_li.
        controller.pause().stop().destroy();
        assertEquals("half a thought", DraftUtil.getInstance().getDraft("im_li"));

        ActivityController<ChatActivity> again = open("im_li", ChatType.SINGLE.getValue());
        EditText input = (EditText) again.get().findViewById(R.id.edt_chat_input);
        // A new screen for the same account reads the draft back into the input.
        assertEquals("half a thought", input.getText().toString());
        again.get().findViewById(R.id.btn_chat_send).performClick();
        assertEquals("", input.getText().toString());
        // Pausing alone stores the now empty input, so the draft is written at pause and a sent
        // text leaves no draft behind.
        again.pause();
        assertEquals("", DraftUtil.getInstance().getDraft("im_li"));
    }

    @Test
    public void typingAtInAGroupPicksMembersToMention() throws Exception {
        // The group is saved locally as Plant. The detail answer renames it Plant team with 3
        // members, and the title becomes Plant team(3).
        GroupBean group = new GroupBean();
        group.setExtraRid("grp_9");
        group.setId(9);
        group.setName("Plant");
        group.setType(ChatType.DISCUSS.getValue());
        GroupUtil.getInstance().saveGroup(group);
        ActivityController<ChatActivity> controller = open("grp_9", ChatType.DISCUSS.getValue());
        ChatActivity chat = controller.get();
        // The chat brings the group's name and size up to date from the server.
        waitFor(() -> texts(chat.getWindow().getDecorView()).contains("Plant team(3)"));

        EditText input = (EditText) chat.findViewById(R.id.edt_chat_input);
        input.append("ping ");
        // The @ is appended as its own change, and that change alone makes the chat start the
        // member picker for a result.
        input.append("@");
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(AtMemberActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is told the group's numeric id 9, taken from the saved group, not its IM id
        // grp_9.
        assertEquals(9, pick.intent.getIntExtra("groupid", 0));

        // The picker is built from the very intent the chat started, so its groupid extra is the
        // one checked above.
        ActivityController<AtMemberActivity> atController = Robolectric.buildActivity(AtMemberActivity.class, pick.intent).setup();
        AtMemberActivity at = atController.get();
        waitFor(() -> texts(at.getWindow().getDecorView()).contains("Wang"));
        // Signed-in user is not offered.
        assertTrue(!texts(at.getWindow().getDecorView()).contains("Mei"));
        ChatTestSupport.clickText(at.getWindow().getDecorView(), "Wang");
        ChatTestSupport.clickToolbarItem(at, R.id.action_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(at).getResultCode());
        Intent result = shadowOf(at).getResultIntent();
        assertEquals("@Wang ", result.getStringExtra("content"));

        // The input held ping @ before the result came back, and it ends as ping @Wang rather than
        // ping @@Wang. So the returned @Wang replaces the typed @.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals("ping @Wang ", input.getText().toString());
        chat.findViewById(R.id.btn_chat_send).performClick();

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("grp_9");
        EMMessage sent = conversation.getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        // em_at_list holds the picked member's IM account, and the group attributes carry both the
        // IM id and the numeric id.
        assertEquals("im_wang", sent.getStringAttribute("em_at_list", ""));
        assertEquals("grp_9", sent.getStringAttribute("ChatGroupIMId", ""));
        assertEquals(9, sent.getIntAttribute("ChatGroupId", 0));
        List<StandInServer.Sent> asked = server.requests("/iext/mobile/im/ChatGroupController/detail.do");
        // The chat asked for the group's detail with groupid 9, the request that renamed the
        // title.
        assertEquals("9", asked.get(0).param("groupid"));
    }
}
