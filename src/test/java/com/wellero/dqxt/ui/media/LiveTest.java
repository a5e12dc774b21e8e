/*
 * Checks the live screens against one server that answers every endpoint they call, all for room
 * 21. The first test follows the live centre's list into MediaActivity, where the room plays its
 * stream and refuses an empty comment. The second opens a playback room directly and checks its
 * chapters, documents, comments and PPT page, then sends a comment. The third adds the question
 * fragment to a room, lists its questions and deletes one. Requests are checked through the
 * server's record for each path. Private views and the fragment's presenter are reached by
 * reflection so the tests can drive them directly.
 */
package com.wellero.dqxt.ui.media;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.alnora.common.widget.LoadingDialog;
import com.example.video.media.IjkPlayerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.media.liveplayer.QuestionFragment;
import com.wellero.dqxt.ui.media.presenter.QuestionPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.home.HomeTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live media: the live centre's list and a live room (MediaActivity) opened from it, playing the
 * room's stream through the player and refusing an empty comment; a playback room with its chapters,
 * documents, comments and PPT, and a comment sent from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Room 21's answers hold the values checked below: detail gives the rtmp pull address and
        // 8 watchers, resource.do one document and one video chapter, listComment one comment,
        // pptImgList a relative sourceUrl, and questionList one question with voteNum 3.
        server = StandInServer.start("{"
                + "\"/iext/mobile/live/LiveRoomController/list.do\":" + ok("{\"$page\":["
                + "{\"id\":21,\"name\":\"配电运维直播\",\"starttime\":\"2026-12-14 09:00\",\"stage\":1,\"status\":1,\"type\":1,\"learnTime\":1,\"grade\":2}]}") + ","
                + "\"/iext/mobile/live/LiveRoomController/getLiveLabelList.do\":" + ok("{\"liveLabelList\":[]}") + ","
                + "\"/iext/mobile/live/LiveRoomController/detail.do\":" + ok("{\"id\":21,\"name\":\"配电运维直播\",\"stage\":1,\"status\":1,"
                + "\"rtmppull\":\"rtmp://live.example/21\",\"starttime\":\"2026-12-14 09:00\",\"currnum\":8,\"intro\":\"讲配电\",\"labels\":[]}") + ","
                + "\"/iext/mobile/live/LiveRoomController/enter.do\":" + ok("{}") + ","
                + "\"/iext/mobile/live/record/resource.do\":" + ok("{\"docList\":[{\"ddid\":7,\"title\":\"配电手册\",\"filetype\":2}],"
                + "\"videoList\":[{\"ddid\":8,\"title\":\"第一节 回放\",\"filetype\":1,\"timelength\":60,\"playAddr\":[{\"url\":\"http://live.example/r/21.m3u8\"}]}]}") + ","
                + "\"/iext/mobile/live/LiveRoomController/listComment.do\":" + ok("{\"$page\":[{\"id\":1,\"name\":\"张三\",\"text\":\"讲得好\","
                + "\"time\":\"09:10\",\"type\":0,\"status\":1,\"isVote\":0,\"voteNum\":2}]}") + ","
                + "\"/iext/mobile/live/LiveRoomController/pptImgList.do\":" + ok("{\"pptImgs\":{\"sourceUrl\":\"/ppt/21.html\",\"pptid\":3}}") + ","
                + "\"POST /iext/mobile/live/LiveRoomController/comment.do\":" + ok("{}") + ","
                + "\"/iext/mobile/live/LiveRoomController/questionList.do\":" + ok("{\"list\":{\"$page\":[{\"id\":5,\"name\":\"李四\","
                + "\"text\":\"接地电阻怎么测\",\"time\":\"09:20\",\"type\":2,\"status\":1,\"isVote\":0,\"voteNum\":3}]}}") + ","
                + "\"/iext/mobile/live/comment/delete.do\":" + ok("{}")
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        // the app's one loading dialog is static: close it with this test's window
        LoadingDialog.cancelDialogForLoading();
        server.shutdown();
    }

    @Test
    public void listAndRoom() throws Exception {
        // the pager lays out its page before the labels' answer comes (as on a device, where the first
        // frame precedes the network); the answer's "全部" label then loads the list
        LiveCenterActivity center = Robolectric.buildActivity(LiveCenterActivity.class).create().start()
                .postCreate(null).visible().resume().get();
        waitFor(() -> texts(center).contains("配电运维直播"));
        // The first list request must ask for page 1 with endState 1.
        StandInServer.Sent sent = server.requests("/iext/mobile/live/LiveRoomController/list.do").get(0);
        assertEquals("1", sent.param("endState"));
        assertEquals("1", sent.param("pageNum"));

        click(center, "配电运维直播");
        Intent intent = next();
        assertEquals(MediaActivity.class.getName(), intent.getComponent().getClassName());
        // The room is built from the very intent the centre's click started, so it sees the
        // centre's extras.
        MediaActivity room = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        // Waits for the detail request, whose id must be the 21 taken from the centre's intent.
        server.await("/iext/mobile/live/LiveRoomController/detail.do", 5000);
        waitFor(() -> texts(room).contains("正在直播"));
        assertEquals("21", server.requests("/iext/mobile/live/LiveRoomController/detail.do").get(0).param("id"));
        IjkPlayerView player = room.findViewById(R.id.ijk_playerview);
        // The player is given the detail answer's rtmppull address as its video path.
        assertEquals("rtmp://live.example/21", player.getVideoPath());
        assertTrue(texts(room), texts(room).contains("8人正在观看"));
        // Entering the room is reported to enter.do; the test waits up to 5000 ms for that
        // request.
        server.await("/iext/mobile/live/LiveRoomController/enter.do", 5000);

        // an empty comment is refused before anything is sent
        java.lang.reflect.Field send = MediaActivity.class.getDeclaredField("btnSend");
        send.setAccessible(true);
        ((Button) send.get(room)).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refused send must leave no comment request in the server's record.
        assertFalse(server.requests("/iext/mobile/live/LiveRoomController/comment.do").size() > 0);
    }
    @Test
    public void playbackRoomChaptersCommentsAndPpt() throws Exception {
        // as the list opens a room whose status is playback
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class)
                .putExtra(MediaActivity.LIVE_ID, 21).putExtra(MediaActivity.TASK_ID, 0).putExtra(MediaActivity.PLAYBACK, true);
        MediaActivity room = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        // Waits for both the chapter title and the comment text, which come from separate
        // requests.
        waitFor(() -> texts(room).contains("第一节 回放") && texts(room).contains("讲得好"));
        // the first chapter plays; the detail lists the room's documents; the PPT page shows its slides
        assertEquals("http://live.example/r/21.m3u8", ((IjkPlayerView) room.findViewById(R.id.ijk_playerview)).getVideoPath());
        assertTrue(texts(room), texts(room).contains("配电手册"));
        waitFor(() -> webView(room.getWindow().getDecorView()) != null);
        assertEquals("http://docs.example/ppt/21.html", shadowOf(webView(room.getWindow().getDecorView())).getLastLoadedUrl());

        // edtInput and btnSend are private, so the text is typed and the button pressed through
        // reflection.
        java.lang.reflect.Field input = MediaActivity.class.getDeclaredField("edtInput");
        input.setAccessible(true);
        ((EditText) input.get(room)).setText("请问接地要求");
        java.lang.reflect.Field send = MediaActivity.class.getDeclaredField("btnSend");
        send.setAccessible(true);
        ((Button) send.get(room)).performClick();
        // The comment is posted with the typed text, and with lrid 21 taken from the LIVE_ID
        // extra.
        StandInServer.Sent comment = server.await("/iext/mobile/live/LiveRoomController/comment.do", 5000);
        assertEquals("请问接地要求", comment.param("text"));
        assertEquals("21", comment.param("lrid"));
    }

    @Test
    public void questionsOfTheRoomListAndDelete() throws Exception {
        // no tab of the room hosts it; it is put in the room it casts its host to
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class)
                .putExtra(MediaActivity.LIVE_ID, 21).putExtra(MediaActivity.PLAYBACK, true);
        MediaActivity room = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        // newInstance(21) gives the fragment the room id it later sends as lrid.
        QuestionFragment questions = QuestionFragment.newInstance(21);
        // commitNow attaches the fragment at once, so its list request is under way before the
        // wait below.
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, questions).commitNow();
        waitFor(() -> texts(room).contains("接地电阻怎么测"));
        // 同问(3) is the question's voteNum of 3 shown on its row.
        assertTrue(texts(room), texts(room).contains("同问(3)"));
        // The first question request must ask for page 1 with page size 10 for room 21.
        StandInServer.Sent sent = server.requests("/iext/mobile/live/LiveRoomController/questionList.do").get(0);
        assertEquals("21", sent.param("lrid"));
        assertEquals("1", sent.param("pageNum"));
        assertEquals("10", sent.param("pageSize"));

        // mPresenter is declared on MVPBaseFragment, so the field is looked up there; delete(5) is
        // called on the presenter directly instead of through a tap.
        java.lang.reflect.Field presenter = com.wellero.dqxt.base.MVPBaseFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((QuestionPresenter) presenter.get(questions)).delete(5);
        // The delete request must carry question id 5, and the question's row must then leave the
        // screen.
        assertEquals("5", server.await("/iext/mobile/live/comment/delete.do", 5000).param("id"));
        waitFor(() -> !texts(room).contains("接地电阻怎么测"));
    }
}
