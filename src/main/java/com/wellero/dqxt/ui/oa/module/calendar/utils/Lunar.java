package com.wellero.dqxt.ui.oa.module.calendar.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The Chinese lunar date of a day, read from the platform's Chinese calendar.
 */
public class Lunar {

    private static final String[] CHINESE_NUMBER = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Day of the lunar month, 1 to 30.
     */
    public int day;

    /**
     * Only cal's instant is used, and the Chinese calendar reads it in the default time zone.
     */
    public Lunar(Calendar cal) {
        ChineseCalendar chinese = new ChineseCalendar(cal.getTime());
        day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * The lunar day's name: 初一 to 初十, 十一 to 十九, 二十, 廿一 to 廿九, 三十.
     */
    public static String getChinaDayString(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        String[] tens = {"初", "十", "廿", "卅"};
        // day must be 1 to 30, because 0 gives index -1 and throws. For example, 21 gives 廿 plus
        // 一.
        return tens[day / 10] + CHINESE_NUMBER[(day - 1) % 10];
    }
}
