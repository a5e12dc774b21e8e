package com.wellero.dqxt.ui.news;

import com.wellero.dqxt.untils.HomeNewsTimeUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The age a news row shows, from its hour difference: each unit's first and last hour.
 */
public class HomeNewsTimeTest {

    @Test
    public void hoursBecomeTheLargestWholeUnit() {
        assertEquals("刚刚", HomeNewsTimeUtils.getTime(0));
        assertEquals("1小时前", HomeNewsTimeUtils.getTime(1));
        assertEquals("23小时前", HomeNewsTimeUtils.getTime(23));
        // days round up: the first day already shows as 2
        assertEquals("2天前", HomeNewsTimeUtils.getTime(24));
        // 167 hours is 6 whole days plus one, so it shows 7.
        assertEquals("7天前", HomeNewsTimeUtils.getTime(24 * 7 - 1));
        // A week starts at 168 hours.
        assertEquals("1周前", HomeNewsTimeUtils.getTime(24 * 7));
        // A month is 30 days of 24 hours, so 719 hours is still weeks.
        assertEquals("4周前", HomeNewsTimeUtils.getTime(24 * 30 - 1));
        assertEquals("1月前", HomeNewsTimeUtils.getTime(24 * 30));
        assertEquals("11月前", HomeNewsTimeUtils.getTime(24 * 360 - 1));
        // A year is 12 such months, 8640 hours, not 365 days.
        assertEquals("1年前", HomeNewsTimeUtils.getTime(24 * 360));
    }
}
