/*
 * Checks AtMemberUtil, a shared instance from getInstance, with a chat user logged in through
 * ChatTestSupport before each test and logged out after it. One test turns picked group members
 * into mention text and maps text back to IM accounts. The other feeds incoming group messages
 * that carry a mention-list attribute and checks which groups are marked as mentioning the current
 * user.
 */
package com.wellero.dqxt.helper.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.ui.message.ChatTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The @ rules: picked members become "@name " text (experts by their RE_ name), a message names
 * only those still written in it, and a group is marked for this user only when a message names
 * them, until its chat is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AtMemberUtilTest {

    @Before
    public void setUp() {
        ChatTestSupport.login();
    }

    @After
    public void tearDown() {
        ChatTestSupport.logout();
    }

    @Test
    public void mentionsAreTheMembersStillNamedInTheText() {
        // The second member has RE_NAME and USR_TYPE 4, and the expected text uses the RE_NAME
        // rather than its plain name.
        List<GroupDetailBean.MembersBean> members = new Gson().fromJson("[{\"id\":22,\"name\":\"Wang\",\"imaccount\":\"im_wang\"},"
                + "{\"id\":30,\"name\":\"u30\",\"RE_NAME\":\"Dr Xu\",\"USR_TYPE\":4,\"imaccount\":\"im_xu\"}]",
                new TypeToken<List<GroupDetailBean.MembersBean>>() { }.getType());
        AtMemberUtil at = AtMemberUtil.getInstance();
        assertEquals("@Wang @Dr Xu ", at.setMembers(members));

        // The second picked member is no longer written in the text, so only the first member's
        // account comes back.
        assertEquals(Collections.singletonList("im_wang"), at.getAtList("@Wang see the report"));
        // Forgotten once the message went out.
        assertTrue(at.getAtList("@Wang again").isEmpty());
    }

    @Test
    public void groupIsMarkedOnlyWhenAMessageNamesThisUser() {
        AtMemberUtil at = AtMemberUtil.getInstance();
        // The attribute is a comma-separated list of accounts; grp_1's list leaves out the current
        // user and grp_2's includes them.
        at.parseMessage(groupMessage("grp_1", "im_li,im_wang"));
        at.parseMessage(groupMessage("grp_2", "im_li," + ChatTestSupport.ME));
        assertFalse(at.hasAtMe("grp_1"));
        assertTrue(at.hasAtMe("grp_2"));
        // After removeAtMe the mark is gone, so the same group reads false again.
        at.removeAtMe("grp_2");
        assertFalse(at.hasAtMe("grp_2"));
    }

    private static EMMessage groupMessage(String group, String atList) {
        // An incoming message from another account, made a group message whose recipient and
        // ChatGroupIMId attribute both name the group.
        EMMessage message = ChatTestSupport.incoming("im_li", "Li Lei", "look", 1L, 3);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setTo(group);
        message.setAttribute("ChatGroupIMId", group);
        message.setAttribute(AtMemberUtil.ATTR_AT_LIST, atList);
        return message;
    }
}
