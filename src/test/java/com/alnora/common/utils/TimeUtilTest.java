/*
 * Checks TimeUtil's date helpers under Robolectric against the live clock: reformatting server
 * date strings, the relative "ago" text, calendar-day differences, the countdown to a given time
 * and the duration texts. Tests that depend on the present build their input from
 * System.currentTimeMillis(). Where midnight could fall between building the input and checking
 * it, they first ask isToday and pick the expected text from that, so they hold at any hour.
 */
package com.alnora.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date rules the lists and the exam screens show: server dates in the screens' formats,
 * "how long ago", days left and the exam countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilTest {

    private static final long MINUTE = 60_000L;

    /**
     * Formats the moment millis milliseconds before now in the year-to-second pattern, the form
     * formatDateStr2Desc is given below; for example, ago(10_000) is ten seconds back.
     */
    private static String ago(long millis) {
        return TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, System.currentTimeMillis() - millis);
    }

    @Test
    public void serverDatesInTheScreensFormats() {
        // The input carries seconds but the output pattern stops at minutes, so parsing must
        // accept more fields than the output shows.
        assertEquals("2024年03月05日 08:09",
                TimeUtil.getStringByFormat("2024-03-05 08:09:10", TimeUtil.dateFormatYMDHMofChinese));
        assertEquals("08:09", TimeUtil.getStringByFormat("2024-03-05 08:09", TimeUtil.dateFormatHM));
        assertEquals("2024-03-05", TimeUtil.getStringByFormat("2024-03-05", TimeUtil.dateFormatYMD));
        // Not a date: shown as it came.
        assertEquals("待定", TimeUtil.getStringByFormat("待定", TimeUtil.dateFormatYMD));
        // A null string yields an empty text rather than an exception.
        assertEquals("", TimeUtil.getStringByFormat((String) null, TimeUtil.dateFormatYMD));
    }

    @Test
    public void howLongAgo() {
        // Ten days back is older than yesterday, so the description falls back to the given
        // year-month-day pattern instead of a relative phrase.
        long old = System.currentTimeMillis() - 10 * 24 * 60 * MINUTE;
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatYMD2, old),
                TimeUtil.formatDateStr2Desc(TimeUtil.formatData(TimeUtil.dateFormatYMDHM, old), TimeUtil.dateFormatYMD2));

        // Near midnight a few minutes ago is yesterday.
        String fiveMinutes = ago(5 * MINUTE);
        // Five minutes back gives "5分钟前" on the same day; if midnight lies in between, it gives
        // "昨天" plus the hour and minute.
        String expected = TimeUtil.isToday(fiveMinutes) ? "5分钟前"
                : "昨天 " + TimeUtil.getStringByFormat(fiveMinutes, TimeUtil.dateFormatHM);
        assertEquals(expected, TimeUtil.formatDateStr2Desc(fiveMinutes, TimeUtil.dateFormat));

        String justNow = ago(10_000);
        // This check is skipped when the ten seconds crossed midnight, where the yesterday form
        // would apply instead.
        if (TimeUtil.isToday(justNow)) assertEquals("刚刚", TimeUtil.formatDateStr2Desc(justNow, TimeUtil.dateFormat));

        // 24 hours back lands on the previous date, so no isToday guard is used here.
        long yesterday = System.currentTimeMillis() - 24 * 60 * MINUTE;
        assertEquals("昨天 " + TimeUtil.formatData(TimeUtil.dateFormatHM, yesterday),
                TimeUtil.formatDateStr2Desc(TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, yesterday), TimeUtil.dateFormat));
    }

    @Test
    public void daysBetweenCountCalendarDays() {
        // The two times are only 40 minutes apart, yet 30 Dec to 1 Jan gives 2, so getOffectDay
        // counts date changes; swapping the arguments flips the sign.
        long newYear = TimeUtil.parse("2024-01-01 00:30:00").getTime();
        long before = TimeUtil.parse("2023-12-30 23:50:00").getTime();
        assertEquals(2, TimeUtil.getOffectDay(newYear, before));
        assertEquals(-2, TimeUtil.getOffectDay(before, newYear));
        // The current time formatted to seconds counts as today, and a date-only string from the
        // past does not, so isToday accepts both forms.
        assertTrue(TimeUtil.isToday(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS)));
        assertFalse(TimeUtil.isToday("2001-01-01"));
    }

    @Test
    public void examCountdown() {
        // Formatting to whole seconds drops the milliseconds, and time passes before the call, so
        // the remainder is checked only within 119 to 120 minutes.
        String inTwoHours = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, System.currentTimeMillis() + 120 * MINUTE);
        long left = TimeUtil.getExpiredhms(inTwoHours);
        assertTrue(left > 119 * MINUTE && left <= 120 * MINUTE);
        // A time in the past gives a negative remainder, and an empty string gives 0 rather than
        // failing.
        assertTrue(TimeUtil.getExpiredhms(ago(MINUTE)) < 0);
        assertEquals(0, TimeUtil.getExpiredhms(""));

        // 65 s gives 01:05 with padded minutes; 3,725 s = 1 h 2 min 5 s adds an unpadded hour
        // field; 90,061 s = 86,400 + 3,600 + 60 + 1 gives one of each unit; 300 s keeps its zero
        // seconds.
        assertEquals("01:05", TimeUtil.getFriendlyMusicDuration(65_000));
        assertEquals("1:02:05", TimeUtil.getFriendlyMusicDuration(3_725_000));
        assertEquals("1天1小时1分1秒", TimeUtil.getFriendTimeOfferLong(90_061_000));
        assertEquals("5分0秒", TimeUtil.getFriendTimeOffer(300_000));
    }
}
