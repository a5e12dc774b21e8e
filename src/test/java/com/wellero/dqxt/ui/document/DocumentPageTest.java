/*
 * Checks that DocumentActivity shows its title and loads the "url" extra unchanged into its web
 * view, and that DevelopActivity, started with no extras, shows its two texts.
 */
package com.wellero.dqxt.ui.document;

import android.content.Intent;

import com.wellero.dqxt.ui.develop.DevelopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The document page shows the url it is given; the development page stands for modules without a
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentPageTest {

    @Test
    public void documentLoadsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class).putExtra("url", "http://doc.example/a.html");
        DocumentActivity page = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        assertTrue(texts(page).contains("文档"));
        // Robolectric's WebView shadow records the last URL given to loadUrl. Equality here means
        // the extra reached the web view without being rewritten.
        assertEquals("http://doc.example/a.html", shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void developPageSaysInDevelopment() {
        DevelopActivity page = Robolectric.buildActivity(DevelopActivity.class).setup().get();
        // texts() writes each visible, non-empty text followed by '|'. This string is therefore
        // two neighbouring texts in layout order, not a single label.
        assertTrue(texts(page).contains("开发中|正在开发中...|"));
    }
}
