/*
 * Turns an elapsed time in hours into a short Chinese "ago" label, using coarser units as the
 * value grows.
 */
package com.wellero.dqxt.untils;

public class HomeNewsTimeUtils {
    public HomeNewsTimeUtils() {
    }

    public static String getTime(int time) {
        String timeDate = "";
        if (time < 1) {
            timeDate = "刚刚";
        } else if (time < 24) {
            timeDate = time + "小时前";
        } else if (time < 24 * 7) {
            // The day count is rounded up by adding one: 30 hours gives 2 days, 47 hours gives 2
            // days.
            int day = time / 24 + 1;
            timeDate = day + "天前";
        } else if (time < 24 * 30) {
            // From 168 to 719 hours, whole weeks are floored: 200 hours gives 1 week.
            int week = time / 24 / 7;
            timeDate = week + "周前";
        } else if (time < 24 * 30 * 12) {
            // Months count as 30 days, so 1000 hours gives 1 month.
            int mouth = time / 24 / 30;
            timeDate = mouth + "月前";
        } else {
            // From 8640 hours (360 days) up, years are floored.
            int year = time / 24 / 30 / 12;
            timeDate = year + "年前";
        }

        return timeDate;
    }
}
