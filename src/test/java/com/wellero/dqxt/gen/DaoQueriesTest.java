/*
 * Exercises the generated greenDAO DAOs for courses, videos, video caches, maturity-test answers
 * and conversations on the SQLite that Robolectric provides. Before each test a writable database
 * is opened through DaoMaster.DevOpenHelper and a new DaoSession is made from it; the database is
 * closed after the test. The tests insert rows and query them by the key columns the app uses.
 * They also check an update, a full replacement of rows and a uniqueness rule.
 */
package com.wellero.dqxt.gen;

import android.app.Application;


import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * The database queries the course cache, the maturity test and the chat screens make, on
 * Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoQueriesTest {

    private Database db;
    private DaoSession session;

    @Before
    public void open() {
        // DevOpenHelper creates the tables when the database is first opened; "test.db" names a
        // file in the application's database folder.
        db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "test.db").getWritableDb();
        // The session keeps the entities it loads, which is why the cache check clears it before
        // reading back.
        session = new DaoMaster(db).newSession();
    }

    @After
    public void close() {
        db.close();
    }

    /** CourseNewPresenter stores a course and its videos; the cache screens find them again. */
    @Test
    public void courseVideosAndCachesAreFoundByTheirKeys() {
        Course course = new Course();
        course.setId(12);
        course.setDdid(7);
        course.setName("Lean");
        session.getCourseDao().insert(course);
        // Two videos belong to course 12 and one to course 13, so the Cid query below must filter
        // and find 2, not 3.
        Video a = new Video(101, 12, "one", 1, "http://cdn.example/one.mp4");
        Video b = new Video(102, 12, "two", 2, "http://cdn.example/two.mp3");
        session.getVideoDao().insert(a);
        session.getVideoDao().insert(b);
        session.getVideoDao().insert(new Video(201, 13, "other", 1, "http://cdn.example/x.mp4"));

        // greenDAO's unique() returns the single match and throws if more than one row matches.
        Course found = session.getCourseDao().queryBuilder().where(CourseDao.Properties.Id.eq(12L)).unique();
        assertEquals(7, found.getDdid());
        assertEquals(2, session.getVideoDao().queryBuilder().where(VideoDao.Properties.Cid.eq(12L)).list().size());
        // The lookup by download URL must return the mp3 row with id 102 and the type 2 it was
        // stored with.
        List<Video> byUrl = session.getVideoDao().queryBuilder()
                .where(VideoDao.Properties.DownloadUrl.eq("http://cdn.example/two.mp3")).list();
        assertEquals(102, byUrl.get(0).getId());
        assertEquals(2, byUrl.get(0).getType());

        // A cache row for video 102 of course 12 whose local file is null; it is then reloaded,
        // changed and updated in place.
        VideoCache cache = new VideoCache(0, null, 0, 1, 2, 12, 102, "two", "0/9", null);
        session.getVideoCacheDao().insert(cache);
        VideoCache loading = session.getVideoCacheDao().queryBuilder().where(VideoCacheDao.Properties.Vid.eq(102L)).unique();
        loading.setProgress(50);
        loading.setType(1);
        session.getVideoCacheDao().update(loading);
        // Clearing the session's entity cache forces the next query to read the database, so the
        // asserted progress of 50 proves the update was written and not just seen on the cached
        // object.
        session.clear();
        // This time the row is found by course; unique() works because only one cache row exists.
        VideoCache done = session.getVideoCacheDao().queryBuilder().where(VideoCacheDao.Properties.Cid.eq(12L)).unique();
        assertEquals(50, done.getProgress());
        assertEquals(1, done.getType());
        assertNull(done.getLocalFileUrl());
    }

    /** MaturityTestActivity replaces all saved answers and reads them back by 1-based id. */
    @Test
    public void maturityAnswersAreReplacedAsAWhole() {
        MaturityTestDao dao = session.getMaturityTestDao();
        List<MaturityTest> first = new ArrayList<>();
        // Ids 1 to 5 with answers i % 3, that is 0, 1, 2, 0, 1.
        for (int i = 0; i < 5; i++) first.add(new MaturityTest(i + 1L, i % 3));
        dao.insertInTx(first);
        List<MaturityTest> second = new ArrayList<>();
        second.add(new MaturityTest(1L, 2));
        second.add(new MaturityTest(2L, 0));
        // deleteAll before the second insert removes all five first rows, so only ids 1 and 2
        // remain, and id 1 now holds 2 instead of its first answer 0.
        dao.deleteAll();
        dao.insertInTx(second);

        List<MaturityTest> saved = dao.loadAll();
        assertEquals(2, saved.size());
        assertEquals(Long.valueOf(1), saved.get(0).getId());
        assertEquals(2, saved.get(0).getAnswer());
    }

    /** A chat's settings are kept once per IM account. */
    @Test
    public void conversationIsUniquePerImAccount() {
        ConversationDao dao = session.getConversationDao();
        // A null id lets SQLite assign one, and insert writes it back into the entity, hence the
        // non-null id read below.
        dao.insert(new Conversation(null, "im_a", 1));
        Conversation c = dao.queryBuilder().where(ConversationDao.Properties.Imaccount.eq("im_a")).unique();
        assertNotNull(c.getId());
        assertEquals(1, c.getMask());
        // A second row for the same IM account must fail with SQLException even though its mask
        // differs, so the table has a unique constraint on that column.
        try {
            dao.insert(new Conversation(null, "im_a", 0));
            fail("a second row for the same account");
        } catch (android.database.SQLException expected) {
        }
    }
}
