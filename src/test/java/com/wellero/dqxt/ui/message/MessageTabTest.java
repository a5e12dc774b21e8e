/*
 * Seeds the stores that the message tab reads, then builds MainActivity and checks the tab. setUp
 * saves two users so single chats show names. It delivers three incoming messages: two single
 * chats and one group chat that carries the group's name, id and size as attributes. It also
 * inserts one robot notice into the local message table, saves a draft for one chat and mutes
 * another. The tests read the tab badge, the conversation rows gathered by rows(), and the intents
 * that clicks start. The controller is kept so tearDown can take the activity through pause, stop
 * and destroy before the server shuts down.
 */
package com.wellero.dqxt.ui.message;

import static com.wellero.dqxt.ui.message.ChatTestSupport.texts;
import static com.wellero.dqxt.ui.message.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.DraftUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The message tab of Main: chats newest first with their last message, then the robot's notice
 * row; unread counts on each row and on the tab; a draft instead of the last message; a muted chat
 * shows a dot, not its count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MessageTabTest {

    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.login();
        // Only collectList.do is routed here; it feeds the contacts page on the same tab.
        server = StandInServer.start("{\"/iext/mobile/im/ChatUserController/collectList.do\": {\"success\":1,\"msg\":\"\","
                + "\"body\":{\"cpname\":\"Acme\",\"team\":[{\"tmid\":3,\"tmname\":\"Sales\"}],\"favorites\":[]}}}");
        UserBean li = new UserBean();
        li.setImaccount("im_li");
        li.setName("Li Lei");
        // The saved users give the single chats their display names in the rows.
        UserUtil.getInstance().saveUser(li);
        UserBean zhao = new UserBean();
        zhao.setImaccount("im_zhao");
        zhao.setName("Zhao");
        UserUtil.getInstance().saveUser(zhao);

        long now = System.currentTimeMillis();
        // The messages are 60 s old, 30 s old and current, so the group chat sorts first, then the
        // second single chat, then the first.
        EMMessage fromLi = ChatTestSupport.incoming("im_li", "Li Lei", "morning", now - 60000, ChatType.SINGLE.getValue());
        EMMessage fromZhao = ChatTestSupport.incoming("im_zhao", "Zhao", "lunch?", now - 30000, ChatType.SINGLE.getValue());
        EMMessage inGroup = ChatTestSupport.incoming("im_wang", "Wang", "standup at 9", now, ChatType.DISCUSS.getValue());
        inGroup.setChatType(EMMessage.ChatType.GroupChat);
        inGroup.setTo("grp_5");
        // These attributes carry the group's im account, name, id and member count; the row title
        // "Ops(4)" is built from the name and ChatGroupNumber.
        inGroup.setAttribute("ChatGroupIMId", "grp_5");
        inGroup.setAttribute("ChatGroupNick", "Ops");
        inGroup.setAttribute("ChatGroupId", 5);
        inGroup.setAttribute("ChatGroupNumber", 4);
        EMClient.getInstance().chatManager().deliverIncoming(Arrays.asList(fromLi, fromZhao, inGroup));
        ChatDBManager.getInstance().getDaoSession().getMessageDao()
                .insert(new Message(null, "Exam opens", "2026-01-05 09:00:00", 31, false));
        // The draft is shown in this chat's row in place of its last message.
        DraftUtil.getInstance().saveDraft("im_li", "see you");
        // Muting this chat keeps its count out of its row.
        ConversationUtil.getInstance().maskConversationByIM("im_zhao", true);

        // The activity is built only after all the seeding, so its first load sees it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        server.shutdown();
        ChatTestSupport.logout();
    }

    @Test
    public void conversationsShowNewestFirstWithUnreadCountsAndDraft() {
        MainActivity main = controller.get();
        TextView badge = (TextView) main.findViewById(R.id.tv_unread_msg);
        // The badge on the message tab is already filled in before the tab is opened.
        assertEquals("3", badge.getText().toString());

        main.findViewById(R.id.tv_tab_message).performClick();
        waitFor(() -> main.findViewById(R.id.irv_conversation) != null
                && rows(main.findViewById(R.id.irv_conversation)).size() == 4);
        View content = main.findViewById(R.id.irv_conversation);

        List<List<String>> rows = rows(content);
        // The group row's name is the group name followed by its member count, 4, in parentheses,
        // and its last message is prefixed by the sender's name.
        assertEquals("Ops(4)", rows.get(0).get(0));
        assertTrue(rows.get(0).contains("Wang : standup at 9"));
        assertTrue(rows.get(0).contains("1"));
        assertEquals("Zhao", rows.get(1).get(0));
        // Muted: no count is shown for it.
        assertTrue(!rows.get(1).contains("1"));
        assertEquals("Li Lei", rows.get(2).get(0));
        // The draft text appears behind a label prefix where the last message would be.
        assertTrue(rows.get(2).contains("[草稿]see you"));
        // The robot row follows the three chats and shows the stored notice.
        assertEquals("企U小秘书", rows.get(3).get(0));
        assertTrue(rows.get(3).contains("Exam opens"));

        ChatTestSupport.clickText(content, "Li Lei");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_li", chat.getStringExtra(ChatActivity.IMACCOUNT));
        // A single chat is expected to open with chat type 1.
        assertEquals(1, chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
    }

    @Test
    public void contactsPageOpensATeamOfTheCompany() {
        MainActivity main = controller.get();
        main.findViewById(R.id.tv_tab_message).performClick();
        // The contacts list on this tab loads from collectList.do, so its team row is waited for
        // before the tap.
        waitFor(() -> main.findViewById(R.id.rv_department) != null
                && texts(main.findViewById(R.id.rv_department)).contains("Sales"));
        ChatTestSupport.clickText(main.findViewById(R.id.rv_department), "Sales");
        Intent team = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamMemberActivity.class.getName(), team.getComponent().getClassName());
        // The team intent carries id 3, the team name and the company name from the collectList.do
        // reply, the same extras that ContactsTest builds by hand.
        assertEquals(3, team.getIntExtra("team_id", 0));
        assertEquals("Sales", team.getStringExtra("team_name"));
        assertEquals("Acme", team.getStringExtra("COMPANY_NAME"));
    }

    /** Each conversation row: its name first, then the other texts it shows. */
    private static List<List<String>> rows(View list) {
        List<List<String>> rows = new ArrayList<>();
        collectRows(list, rows);
        return rows;
    }

    /**
     * Depth-first walk that takes a view as a row when it is a direct child of a RecyclerView
     * other than the conversation list and contains a tv_item_name; the row lists the name first,
     * then every other text inside it.
     */
    private static void collectRows(View view, List<List<String>> rows) {
        TextView name = (TextView) view.findViewById(R.id.tv_item_name);
        // A subtree without any item name is skipped as a whole.
        if (name == null) {
            return;
        }
        // The id check keeps the conversation list from being taken as a row if it is itself
        // placed inside another RecyclerView.
        if (view.getId() != R.id.irv_conversation && view.getParent() instanceof android.support.v7.widget.RecyclerView) {
            List<String> row = new ArrayList<>();
            row.add(name.getText().toString());
            for (String text : texts(view)) {
                // Texts equal to the name are dropped so the name is listed once; a last message
                // identical to the name would be dropped as well.
                if (!text.equals(row.get(0))) {
                    row.add(text);
                }
            }
            rows.add(row);
            // A row is not searched further, so item names nested inside it never form rows of
            // their own.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRows(group.getChildAt(i), rows);
            }
        }
    }
}
