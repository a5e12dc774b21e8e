/*
 * Checks that DetailActivity, opened with only the report ids, shows the report title and loads a
 * report URL built from both ids. It also checks that when deptParentid is absent the page shows a
 * toast and adds no web view.
 */
package com.wellero.dqxt.ui.detail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail screen's pages without the "detail" bundle: the IT-and-industry report of both ids,
 * and its answer when one is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * A negative deptParentid leaves that extra out of the intent, which is how the second case
     * drops it; ftid is put in every case.
     */
    private static Intent report(int deptParentid, int ftid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        if (deptParentid >= 0) intent.putExtra("deptParentid", deptParentid);
        intent.putExtra("ftid", ftid);
        return intent;
    }

    @Test
    public void reportPageNeedsBothIds() {
        // setup() takes the activity through create, start and resume, so the page has already
        // asked for its URL when the assertions run.
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, report(7, 3)).setup().get();
        assertTrue(texts(page).contains("两化融合指标测评结果"));
        // The exact string is compared, so the query must carry ftid before deptParentid and no
        // other parameter. For report(7, 3) that gives ftid=3&deptParentid=7.
        assertEquals("https://mobile.company.example/chart-mobile/views/twofusion/report.html?ftid=3&deptParentid=7",
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());

        // report(-1, 3) omits deptParentid. The page must then show the toast and never build a
        // web view, so webView() finds none and returns null.
        DetailActivity broken = Robolectric.buildActivity(DetailActivity.class, report(-1, 3)).setup().get();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertNull(webView(broken.getWindow().getDecorView()));
    }
}
