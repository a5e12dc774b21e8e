/*
 * Checks the case list and its hand-off to DetailActivity. The one case from list.do shows its
 * title and industry tag. Tapping it starts an intent whose detail bundle holds the case type, the
 * numeric id and the title. DetailActivity, built from that intent, loads the case's share page
 * into its web view.
 */
package com.wellero.dqxt.ui.ncase;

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
 * The cases screen: the server's cases with their tags; a case opens its page by its pucid in the
 * detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The case's pucid arrives as the string "15", and its lename is the tag shown beside the
        // title.
        server = StandInServer.start("{\"/iext/mobile/uplan/uplanCase/list.do\":" + ok("{\"pagelist\":{\"$page\":["
                + "{\"pucid\":\"15\",\"title\":\"无菌车间改造\",\"content\":\"\",\"sourceurl\":\"\",\"compressurl\":\"\",\"lename\":\"制药\"}]}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void casesShowAndOpenTheirPage() throws Exception {
        CaseActivity activity = Robolectric.buildActivity(CaseActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("无菌车间改造"));
        // The rows' texts end in a | separator: the category label on its own, and the title
        // followed by the lename tag.
        assertTrue(texts(activity).contains("案例|") && texts(activity).contains("无菌车间改造|制药|"));

        click(activity, "无菌车间改造");
        Intent intent = next();
        Bundle detail = intent.getBundleExtra("detail");
        assertEquals(ClassType.CASE.getType(), detail.getInt("type"));
        // The string pucid "15" is converted to the int 15 in the bundle.
        assertEquals(15, detail.getInt("id"));
        assertEquals("无菌车间改造", detail.getString("title"));

        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertTrue(texts(page).contains("案例"));
        // The loaded page is chosen by the case id from the bundle, which ends up as pucid=15 in
        // the query.
        assertEquals("https://mobile.company.example/iext/mobile/uplan/uplanCase/share.do?url=/admin/back/case/casedetail&pucid=15",
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
