/*
 * Hosts two fragments in a bare AppCompatActivity and serves one search reply holding two items
 * with pageSize 1. One fragment shows the reply's raw text. The other loads pages into its adapter
 * until the end-of-list text shows, and the test expects two items and three requests, the third
 * for page 3.
 */
package com.wellero.dqxt.ui.test;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The developers' test screens (nothing in the app opens them; hosted here as any activity would):
 * TestFragment shows the search answer as raw text, TestRecyclerViewFragment pages it until a page
 * comes back empty.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    private StandInServer server;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start("{\"/iext/mobile/uplan/pubuplan/searchUplan.do\":" + ok("{\"pagelist\":{\"$page\":["
                + "{\"id\":1,\"title\":\"源计划一\"},{\"id\":2,\"title\":\"源计划二\"}],\"pageSize\":1}}") + "}");
        // A plain AppCompatActivity is enough, since the fragments are added into
        // android.R.id.content.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void rawAnswerShown() throws Exception {
        show(new TestFragment());
        waitFor(() -> texts(host).contains("源计划一"));
        // The raw answer includes the JSON key "pagelist" itself, beside the 测试用 label.
        assertTrue(texts(host), texts(host).contains("测试用") && texts(host).contains("\"pagelist\""));
    }

    @Test
    public void pagesUntilAnEmptyPage() throws Exception {
        TestRecyclerViewFragment list = show(new TestRecyclerViewFragment());
        // Both conditions must hold together: two items in the adapter, and the adapter's load-end
        // text shown.
        waitFor(() -> list.mAdapter.getData().size() == 2 && texts(host).contains(host.getString(R.string.brvah_load_end)));
        assertEquals(3, server.requests("/iext/mobile/uplan/pubuplan/searchUplan.do").size());
        // Pages are requested in order, so the third request asks for pageNum "3".
        assertEquals("3", server.requests("/iext/mobile/uplan/pubuplan/searchUplan.do").get(2).param("pageNum"));
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow attaches the fragment synchronously, so the fragment is in the host before the
        // test's waits begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
