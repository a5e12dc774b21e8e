/*
 * Drives the contacts screens under Robolectric against a StandInServer whose routes are set up in
 * setUp, then checks the intents each screen starts. A team's member list leads to a contact's
 * detail. There, the collect check box posts to collect.do and the chat entry starts ChatActivity.
 * The search screen rejects an empty query with a toast before it sends any request, and the
 * collected list opens chats. Each activity is built directly from an intent, and the next
 * screen's intent is taken from the Robolectric shadow's started-activity queue.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Contacts: a team's members lead to a member's details, where the contact is collected or written
 * to; search asks for text first; the collected list opens chats.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Shared reply prefix with success 1, an empty msg and an opened body, so every use appends
     * the body object plus one extra closing brace for the envelope: OK + "{...}}" makes a whole
     * reply.
     */
    private static final String OK = "{\"success\":1,\"msg\":\"\",\"body\":";
    /**
     * One contact record reused in the favorites, the team members and the search results, so user
     * id 21 and its im account are the same in every reply.
     */
    private static final String LI = "{\"ID\":21,\"userid\":21,\"name\":\"Li Lei\",\"imaccount\":\"im_li\",\"type\":1}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.login();
        // Each key names a request path, with a query string or a POST prefix where one is needed,
        // and each value is its reply body; the tmid=3 and id=21 routes must agree with the extras
        // and the member tapped below.
        server = StandInServer.start("{"
                + "\"/iext/mobile/im/ChatUserController/collectList.do\": " + OK + "{\"cpname\":\"Acme\","
                + "\"team\":[{\"tmid\":3,\"tmname\":\"Sales\"}],\"favorites\":[" + LI + "]}},"
                + "\"/iext/mobile/im/ChatUserController/teamMembers.do?tmid=3\": " + OK + "{\"members\":[" + LI + ","
                + "{\"ID\":22,\"userid\":22,\"name\":\"Wang\",\"imaccount\":\"im_wang\",\"type\":1}]}},"
                + "\"/iext/mobile/im/ChatUserController/detail.do?id=21\": " + OK + "{\"employee\":{\"id\":21,\"name\":\"Li Lei\","
                + "\"imaccount\":\"im_li\",\"usertype\":10,\"dept\":\"Acme\",\"deptname\":\"Sales\",\"phone\":\"13800000000\","
                + "\"email\":\"li@acme.example\",\"collected\":false}}},"
                + "\"POST /iext/mobile/im/ChatUserController/collect.do\": {\"success\":1,\"msg\":\"ok\"},"
                + "\"/iext/mobile/im/ChatUserController/search.do?text=li\": " + OK + "{\"list\":[" + LI + ","
                + "{\"ID\":5,\"name\":\"Ops\",\"imaccount\":\"grp_5\",\"type\":3}]}}"
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        // The server is shut down before logout, the reverse of the order used in setUp.
        server.shutdown();
        ChatTestSupport.logout();
    }

    @Test
    public void teamMembersLeadToTheirDetails() throws Exception {
        // As the contacts page opens a team.
        Intent team = new Intent(RuntimeEnvironment.getApplication(), TeamMemberActivity.class);
        // These are the same three extras the message tab is checked to send in MessageTabTest;
        // team id 3 selects the teamMembers.do?tmid=3 route.
        team.putExtra("team_id", 3);
        team.putExtra("team_name", "Sales");
        team.putExtra("COMPANY_NAME", "Acme");
        Activity members = Robolectric.buildActivity(TeamMemberActivity.class, team).setup().get();
        // Both members come in one reply, so the test waits for the second name and then asserts
        // the first without waiting.
        waitFor(() -> texts(members.getWindow().getDecorView()).contains("Wang"));
        assertTrue(texts(members.getWindow().getDecorView()).contains("Li Lei"));
        clickText(members.findViewById(R.id.rv_team_member), "Li Lei");
        Intent detail = shadowOf(members).getNextStartedActivity();
        // 21 is the tapped member's userid, which selects the detail.do?id=21 route once the
        // detail screen is built from this intent.
        assertEquals(21, detail.getIntExtra("userid", 0));

        Activity contact = Robolectric.buildActivity(ContactDetailActivity.class, detail).setup().get();
        // The phone number only appears once the detail reply is bound, so it marks the load as
        // finished before the department name is checked.
        waitFor(() -> texts(contact.getWindow().getDecorView()).contains("13800000000"));
        assertTrue(texts(contact.getWindow().getDecorView()).contains("Sales"));
        contact.findViewById(R.id.chk_detail_collect).performClick();
        // The collect request is sent asynchronously, so await blocks for up to 5000 ms until it
        // arrives.
        StandInServer.Sent collect = server.await("/iext/mobile/im/ChatUserController/collect.do", 5000);
        // Request parameters are read back as strings, so the contact's id 21 is compared as "21".
        assertEquals("21", collect.param("id"));
        assertEquals("1", collect.param("type"));

        contact.findViewById(R.id.tv_detail_chat).performClick();
        Intent chat = shadowOf(contact).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by the im account from the detail reply, not by the numeric user
        // id.
        assertEquals("im_li", chat.getStringExtra(ChatActivity.IMACCOUNT));
    }


    @Test
    public void searchAsksForTextThenListsPeopleAndGroups() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchContactActivity.class);
        intent.putExtra("type", SearchContactActivity.TYPE_PEOPLE_AND_GROUP);
        Activity search = Robolectric.buildActivity(SearchContactActivity.class, intent).setup().get();
        EditText input = (EditText) search.findViewById(R.id.edt_search);

        // Enter on the still-empty field must only show the prompt toast; the later count of
        // exactly one search.do request shows that this key press sent none.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // "li" matches the search.do?text=li route, whose reply holds one person and one group.
        input.setText("li");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("Ops"));
        assertEquals(1, server.requests("/iext/mobile/im/ChatUserController/search.do").size());
        clickText(search.findViewById(R.id.irv_search_contact), "Ops");
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("grp_5", chat.getStringExtra(ChatActivity.IMACCOUNT));
        // The group result starts its chat with its own im account and chat type 3, equal to the
        // type field of that search result.
        assertEquals(3, chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
    }

    @Test
    public void collectedContactsOpenTheirChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectContactActivity.class);
        // The rows of this list come from the favorites array in the collectList.do reply.
        intent.putExtra("type", 2);
        Activity collected = Robolectric.buildActivity(CollectContactActivity.class, intent).setup().get();
        waitFor(() -> texts(collected.getWindow().getDecorView()).contains("Li Lei"));
        clickText(collected.findViewById(R.id.rv_contact_collect), "Li Lei");
        Intent chat = shadowOf(collected).getNextStartedActivity();
        assertEquals("im_li", chat.getStringExtra(ChatActivity.IMACCOUNT));
        // The favorite opens its chat with chat type 1, equal to the type field of the shared
        // contact record.
        assertEquals(1, chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
    }
}
