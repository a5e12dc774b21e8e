/*
 * Checks the robot's message list. It asks list.do for page 1, shows each message with a label for
 * its operation type, and leaves the unread count at zero once opened. Tapping a message opens
 * RobotMsgDetailActivity. setUp stores a local copy of the first server message, so the count
 * checked after opening has a stored message behind it.
 */
package com.wellero.dqxt.ui.message;

import static com.wellero.dqxt.ui.message.ChatTestSupport.texts;
import static com.wellero.dqxt.ui.message.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.chat.MessageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The robot's messages: the first page from the server, each with its kind; opening the list
 * counts the robot's messages as read; a message opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotMsgListTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ChatTestSupport.login();
        // The reply nests the messages under pagelist.$page, and operationtypes 31 and 1 are the
        // two kinds whose labels are asserted below.
        server = StandInServer.start("{\"/iext/mobile/message/personal/list.do\": {\"success\":1,\"msg\":\"\",\"body\":"
                + "{\"pagelist\":{\"$page\":[{\"createtime\":\"2026-01-05 09:00\",\"content\":\"Exam opens\",\"operationtype\":31},"
                + "{\"createtime\":\"2026-01-04 10:00\",\"content\":\"Live at 8\",\"operationtype\":1}],\"pageSize\":10}}}}");
        ChatDBManager.getInstance().getDaoSession().getMessageDao()
                .insert(new Message(null, "Exam opens", "2026-01-05 09:00:00", 31, false));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ChatTestSupport.logout();
    }

    @Test
    public void listsTheRobotsMessagesAndMarksThemRead() {
        Activity list = Robolectric.buildActivity(RobotMsgListActivity.class).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("Live at 8"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("Exam opens"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("考试"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("直播"));
        // The first list request sends pageNum as the string "1".
        assertEquals("1", server.requests("/iext/mobile/message/personal/list.do").get(0).param("pageNum"));
        // The count is checked right after the list shows, so opening the list by itself must have
        // brought it to 0.
        assertEquals(0, MessageUtil.getInstance().getUnreadCountQu());

        ChatTestSupport.clickText(list.findViewById(R.id.irv_robot_msg), "Live at 8");
        android.content.Intent next = shadowOf(list).getNextStartedActivity();
        // The started intent is replayed into the detail screen, whose title text is then checked.
        Activity detail = Robolectric.buildActivity(RobotMsgDetailActivity.class, next).setup().get();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("消息详情"));
    }
}
