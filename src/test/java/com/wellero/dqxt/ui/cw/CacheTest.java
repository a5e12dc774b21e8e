/*
 * Robolectric tests for course caching, run against the app's database and a local HTTP server.
 * Each test first closes the ChatDBManager singleton's database so getDaoSession opens one on the
 * current application, then seeds Video, Course and VideoCache rows, opens the screens with the
 * extras their callers pass, and checks the rendered texts, the rows written back and the started
 * intents. Read together, the assertions give a cache row's type these meanings: 1 finished, 2
 * downloading, 3 paused, 4 failed. Tests that need the network start a server and store it in a
 * field, and tearDown shuts it down.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Intent;

import com.alnora.common.widget.LoadingDialog;
import com.example.video.media.IjkPlayerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.DaoSession;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.service.DownLoadService;
import com.wellero.dqxt.untils.DownLoadHelper;

import org.junit.After;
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
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Course cache: choosing what to cache (ChooseCacheActivity) from the course's videos in the Video
 * table, queueing the chosen ones in VideoCache and starting their downloads; the course screen that
 * keeps a course's videos, and the manager that splits the cache into loading and finished.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    /**
     * Only the tests that need replies set this, so it stays null in the others and tearDown
     * checks for that.
     */
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // the app's one loading dialog is static: close it with this test's window
        LoadingDialog.cancelDialogForLoading();
        if (server != null) server.shutdown();
    }

    @Test
    public void chooseQueuesOnlySelectableVideos() throws Exception {
        // a session on this test's application (the manager is a singleton)
        ChatDBManager.getInstance().closeDataBase();
        // Closing first matters because the singleton would otherwise keep a session opened on an
        // earlier test's application.
        DaoSession db = ChatDBManager.getInstance().getDaoSession();
        // Videos 101 and 102 belong to course 5 and video 201 to course 6; only the first two
        // should be listed for cid 5.
        db.getVideoDao().insertOrReplace(new Video(101, 5, "第一章 变压器", 1, "http://api.example/v/101.mp4"));
        db.getVideoDao().insertOrReplace(new Video(102, 5, "第二章 开关柜", 2, "http://api.example/v/102.mp3"));
        db.getVideoDao().insertOrReplace(new Video(201, 6, "别的课程", 1, "http://api.example/v/201.mp4"));
        // A cache row for video 102 with type 1, which the chooser shows as 已完成; its id equals the
        // video id, so load(102L) finds it later.
        VideoCache done = new VideoCache();
        done.setId(102);
        done.setVid(102);
        done.setCid(5);
        done.setType(1);
        done.setVName("第二章 开关柜");
        db.getVideoCacheDao().insertOrReplace(done);

        // The chooser reads the course from the int extra cid; the manager's screens further down
        // are passed a long cid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCacheActivity.class).putExtra("cid", 5);
        ChooseCacheActivity choose = Robolectric.buildActivity(ChooseCacheActivity.class, intent).setup().get();
        // only this course's videos; the cached one shows as finished
        assertTrue(texts(choose), texts(choose).contains("第一章 变压器|"));
        assertTrue(texts(choose), texts(choose).contains("第二章 开关柜|已完成|"));
        assertTrue(!texts(choose).contains("别的课程"));

        // nothing chosen: nothing is queued
        click(choose, "确定缓存");
        // Confirming with nothing picked leaves only the seeded row 102.
        assertEquals(1, db.getVideoCacheDao().loadAll().size());

        click(choose, "第一章 变压器");
        click(choose, "确定缓存");
        // After picking 101 and confirming, a new row keyed by the video id holds type 2 and the
        // course id 5, while row 102 keeps type 1.
        VideoCache queued = db.getVideoCacheDao().load(101L);
        assertEquals(2, queued.getType());
        assertEquals(5, queued.getCid());
        assertEquals(1, db.getVideoCacheDao().load(102L).getType());
        assertTrue(texts(choose), texts(choose).contains("第一章 变压器|下载中|"));
        // The queued video's download is handed to a started service whose intent carries the
        // video's download URL.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(String.valueOf(service), service != null && service.toUri(0).contains("101.mp4"));
    }
    /**
     * Opened with no cid, the chooser finds no course and shows the toast; the push event below
     * passes if it raises no exception on that empty screen.
     */
    @Test
    public void chooseOpenedWithoutACourseTakesDownloadEvents() {
        ChooseCacheActivity choose = Robolectric.buildActivity(ChooseCacheActivity.class).setup().get();
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // a download's state change, as EventBus hands it to the registered screen
        choose.getPushEvent(new DownLoadHelper.DownLoadStatus());
    }

    @Test
    public void courseKeepsItsVideosAndOpensTeacherAndCache() throws Exception {
        ChatDBManager.getInstance().closeDataBase();
        DaoSession db = ChatDBManager.getInstance().getDaoSession();
        // Routes are keyed by path plus query, with a POST prefix where the method matters; ok
        // builds the body the app reads as a successful reply. The detail lists one chapter whose
        // file has both a playback and a download address.
        server = StandInServer.start("{\"/iext/mobile/datum/DatumController/detail.do?dcsid=5\":" + ok("{\"dcsid\":5,\"name\":\"变压器检修\","
                + "\"intro\":\"检修要点\",\"tchname\":\"李老师\",\"tchintro\":\"高级工程师\",\"iscollect\":0,\"isagree\":0,\"dcsagnum\":3,\"vodInfo\":["
                + "{\"vvid\":101,\"name\":\"第一章 变压器\",\"sort\":1,\"duration\":60,\"vodFiles\":[{\"type\":3,\"playurl\":\"http://api.example/v/101.m3u8\","
                + "\"downloadurl\":\"http://api.example/v/101.mp4\"}]}]}") + ","
                + "\"/iext/mobile/datum/DatumController/commentList.do\":" + ok("{\"pagelist\":{\"$page\":[]}}") + ","
                + "\"POST /iext/mobile/datum/DatumController/click.do\":" + ok("{}") + "}");
        // as the home history and the search results open a course
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseNewActivity.class)
                .putExtra("dscid", 5).putExtra("ddid", 9).putExtra("mediatype", "videoondemand");
        // The course screen gets its id under the key dscid and the ddid that is later stored on
        // the Course row.
        CourseNewActivity course = Robolectric.buildActivity(CourseNewActivity.class, intent).setup().get();
        // The detail arrives on another thread, so the test polls for the course name and does not
        // assert right away.
        waitFor(() -> texts(course).contains("变压器检修"));
        assertTrue(texts(course), texts(course).contains("第一章 变压器"));
        // the chapter plays from its HD address
        assertEquals("http://api.example/v/101.m3u8", ((IjkPlayerView) course.findViewById(R.id.nevv_short)).getVideoPath());
        // the course and its videos are kept for the cache
        assertEquals(9, db.getCourseDao().load(5L).getDdid());
        assertEquals("http://api.example/v/101.mp4", db.getVideoDao().load(101L).getDownloadUrl());

        click(course, "详情");
        // next returns the latest started activity intent, here the teacher screen fed by the
        // tchname and tchintro fields of the detail.
        TeacherDetailActivity teacher = Robolectric.buildActivity(TeacherDetailActivity.class, next()).setup().get();
        assertTrue(texts(teacher), texts(teacher).contains("李老师") && texts(teacher).contains("高级工程师"));
        click(course, "缓存");
        Intent choose = next();
        assertEquals(ChooseCacheActivity.class.getName(), choose.getComponent().getClassName());
        // The 缓存 entry opens the chooser with the course id as an int cid of 5, which the chooser
        // test above relies on.
        assertEquals(5, choose.getIntExtra("cid", -1));
    }

    @Test
    public void managerSplitsLoadingAndFinished() throws Exception {
        ChatDBManager.getInstance().closeDataBase();
        DaoSession db = ChatDBManager.getInstance().getDaoSession();
        // Course 5 holds one row that is still loading (101) and one that has finished (102), so
        // the manager shows one course under each heading.
        db.getCourseDao().insertOrReplace(new Course(5, 9, "变压器检修", ""));
        db.getVideoDao().insertOrReplace(new Video(101, 5, "第一章 变压器", 1, "http://api.example/v/101.mp4"));
        db.getVideoDao().insertOrReplace(new Video(102, 5, "第二章 开关柜", 2, "http://api.example/v/102.mp3"));
        db.getVideoCacheDao().insertOrReplace(new VideoCache(101, "", 40, 1, 3, 5, 101, "第一章 变压器", "10M", ""));
        db.getVideoCacheDao().insertOrReplace(new VideoCache(102, "", 100, 2, 1, 5, 102, "第二章 开关柜", "2M", ""));

        // as the personal tab's download entry opens it
        CacheManagerActivity manager = Robolectric.buildActivity(CacheManagerActivity.class).setup().get();
        // texts joins the shown strings with "|", so this checks order too: the loading group
        // counts 剩余1个视频 and the finished group 1个音频.
        assertTrue(texts(manager), texts(manager).contains("缓存中|变压器检修|剩余1个视频|已完成|变压器检修|1个音频|"));

        // The first matching text is the course under 缓存中, which opens the loading screen; that
        // screen lists 101 as paused and leaves out the finished 102.
        click(manager, "变压器检修");
        Intent loading = next();
        assertEquals(CacheLoadingActivity.class.getName(), loading.getComponent().getClassName());
        CacheLoadingActivity paused = Robolectric.buildActivity(CacheLoadingActivity.class, loading).setup().get();
        assertTrue(texts(paused), texts(paused).contains("第一章 变压器") && texts(paused).contains("暂停"));
        assertTrue(texts(paused), !texts(paused).contains("第二章 开关柜"));

        // The finished screen is opened directly with a long cid and the course name, and it shows
        // only the finished row.
        Intent over = new Intent(RuntimeEnvironment.getApplication(), CacheOverActivity.class).putExtra("cname", "变压器检修").putExtra("cid", 5L);
        CacheOverActivity finished = Robolectric.buildActivity(CacheOverActivity.class, over).setup().get();
        assertTrue(texts(finished), texts(finished).contains("第二章 开关柜") && !texts(finished).contains("第一章 变压器"));
    }

    @Test
    public void loadingStartsDownloadsThatFinishOrFailAndPausesTheRest() throws Exception {
        ChatDBManager.getInstance().closeDataBase();
        DaoSession db = ChatDBManager.getInstance().getDaoSession();
        // A 200 KiB body of 'v' characters, large enough to be a real transfer whose saved length
        // can be checked.
        String file = new String(new char[200 * 1024]).replace('\0', 'v');
        // the first video is served, the second is not (404)
        server = StandInServer.start("{\"/v/101.mp4\":\"" + file + "\"}");
        // the manifest's okdownload provider gives the library its context; Robolectric installs no providers
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        // a device with free space
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1000, 1000, 1000);
        db.getVideoDao().insertOrReplace(new Video(101, 5, "第一章 变压器", 1, "http://api.example/v/101.mp4"));
        db.getVideoDao().insertOrReplace(new Video(102, 5, "第二章 开关柜", 2, "http://api.example/v/102.mp4"));
        // Both rows start paused (type 3), which the loading screen shows as 暂停.
        db.getVideoCacheDao().insertOrReplace(new VideoCache(101, "", 0, 1, 3, 5, 101, "第一章 变压器", "", ""));
        db.getVideoCacheDao().insertOrReplace(new VideoCache(102, "", 0, 1, 3, 5, 102, "第二章 开关柜", "", ""));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CacheLoadingActivity.class).putExtra("cid", 5L);
        CacheLoadingActivity loading = Robolectric.buildActivity(CacheLoadingActivity.class, intent).setup().get();
        assertTrue(texts(loading), texts(loading).contains("第一章 变压器|暂停|") && texts(loading).contains("第二章 开关柜|暂停|"));
        // 全部开始 writes type 2 to every listed row before any transfer begins.
        click(loading, "全部开始");
        assertEquals(2, db.getVideoCacheDao().load(101L).getType());
        assertEquals(2, db.getVideoCacheDao().load(102L).getType());
        // each video goes to the download service, which hands it to okdownload
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        }
        // The served video ends as 1 and the one answered with 404 as 4; the loop polls because
        // okdownload reports back from its own threads.
        waitFor(() -> db.getVideoCacheDao().load(101L).getType() == 1 && db.getVideoCacheDao().load(102L).getType() == 4);
        // the finished video is kept where its row says, and leaves the loading list
        VideoCache done = db.getVideoCacheDao().load(101L);
        // The local path stored on the row points at a file exactly as long as the served body.
        assertEquals(file.length(), new java.io.File(done.getLocalFileUrl()).length());
        // DownLoadHelper keeps its statuses keyed by download URL, and the finished one reports
        // progress 100.
        assertEquals(100, DownLoadHelper.getInstance().getDownLoadStatusHashMap().get("http://api.example/v/101.mp4").getProgress());
        waitFor(() -> !texts(loading).contains("第一章 变压器") && texts(loading).contains("第二章 开关柜|下载失败|"));

        // 全部暂停 also turns the failed row back into a paused one (3), as its label confirms.
        click(loading, "全部暂停");
        assertEquals(3, db.getVideoCacheDao().load(102L).getType());
        assertTrue(texts(loading), texts(loading).contains("第二章 开关柜|暂停|"));
    }
}
