/*
 * Checks the news screen against a server holding two news items: each row's source and age line,
 * and a tap opening the detail screen. The detail screen loads the news page for that item's naid
 * in a WebView.
 */
package com.wellero.dqxt.ui.news;

import android.content.Intent;
import android.os.Bundle;

import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.ui.detail.DetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.home.HomeTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news screen: the server's news with source and age, and a news opening its page in the
 * detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Item 7 has a source and is 3 hours old. Item 8 has an empty source and is 30 hours old;
        // since days round up, that shows as 2天前.
        server = StandInServer.start("{\"/iext/mobile/home/news/newsActivitylist.do?type=0\":" + ok("{\"pagelist\":{\"$page\":["
                + "{\"naid\":7,\"title\":\"药品新规发布\",\"introl\":\"新规简介\",\"imgurl\":\"\",\"hourdiff\":3,\"source\":\"药监局\"},"
                + "{\"naid\":8,\"title\":\"行业年会\",\"introl\":\"\",\"imgurl\":\"\",\"hourdiff\":30,\"source\":\"\"}]}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void newsShowAndOpenTheirPage() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("行业年会"));
        String shown = texts(activity);
        // Source and age are joined by two spaces. Item 8's empty source leaves its age as a text
        // of its own.
        assertTrue(shown, shown.contains("新闻资讯|") && shown.contains("药监局  3小时前|") && shown.contains("|2天前|"));

        click(activity, "药品新规发布");
        Intent intent = next();
        // The detail screen takes its arguments from a bundle under "detail", not from plain
        // extras.
        Bundle detail = intent.getBundleExtra("detail");
        // The type tells the detail screen which kind of content to show.
        assertEquals(ClassType.NEWS_OR_ACTIVITY.getType(), detail.getInt("type"));
        assertEquals(7, detail.getInt("id"));

        // The screen is built from the intent the list started, so it gets the same bundle.
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertTrue(texts(page).contains("资讯详情"));
        // The page URL is on a different host from the list API and ends with the item's naid 7.
        assertEquals("https://mobile.company.example/iext/back/news/detail.do?url=/template/share/newShare&naid=7",
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
