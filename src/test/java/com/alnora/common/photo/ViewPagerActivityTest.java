/*
 * open() starts the viewer through ViewPagerActivity.startAction from a host activity, takes the
 * intent Robolectric recorded instead of launching it, and builds the viewer from that intent. The
 * tests then read the index label and the pager's page.
 */
package com.alnora.common.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.wellero.dqxt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The slide viewer as the course screen opens it: at the tapped slide, "n/total" below; with no
 * slides (the course screen may pass none) it shows 0/0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewPagerActivityTest {

    private ViewPagerActivity open(String[] urls, int position) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPagerActivity.startAction(host, urls, position);
        // Robolectric records the started intent here instead of starting the activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
    }

    @Test
    public void opensAtTheTappedSlide() {
        ViewPagerActivity activity = open(new String[]{"a.png", "b.png", "c.png"}, 1);
        // Position 1 is zero-based, so the label shows 2 of 3.
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_photo_index)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.vp_photo);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // The label follows page changes: page 2 shows "3/3".
        assertEquals("3/3", ((TextView) activity.findViewById(R.id.tv_photo_index)).getText().toString());
    }

    @Test
    public void noSlides() {
        // A null url array is accepted and gives an empty pager with "0/0".
        ViewPagerActivity activity = open(null, 0);
        assertEquals("0/0", ((TextView) activity.findViewById(R.id.tv_photo_index)).getText().toString());
    }
}
