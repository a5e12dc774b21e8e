package com.wellero.dqxt.untils;

import com.alnora.common.utils.TimeUtil;

import java.util.Locale;

/**
 * Display texts for prices, file sizes and durations.
 */
public class FormatUtils {

    /**
     * A price in yuan with two decimals: 12.5 gives "¥12.50".
     */
    public static String setFee(double fee) {
        // Locale.CHINA keeps the decimal point a dot whatever the device language is.
        return String.format(Locale.CHINA, "¥%.2f", fee);
    }

    /**
     * A size in bytes in the largest unit that keeps it at 1 or more: 512 gives "512B", 2048 gives
     * "2.00KB", 1572864 gives "1.50MB".
     */
    public static String setBtoKB(int size) {
        // Negative sizes also end here and show as bytes.
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // GB is the last unit. An int tops out just under 2 GB, which shows as "2.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }

    /**
     * Seconds as a clock: "mm:ss" under an hour, "HH:mm:ss" from an hour on (75 gives "01:15",
     * 3725 gives "01:02:05").
     */
    public static String secToTime(long seconds) {
        // Negative input shows as "00:00".
        if (seconds < 0) seconds = 0;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // Hours are not capped: 360000 seconds gives "100:00:00".
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * A video's length (seconds) on its picture, as a clock.
     */
    public static String setCWTime(long seconds) {
        return secToTime(seconds);
    }

    /**
     * A chapter's length (seconds), as a clock.
     */
    public static String setTime(long seconds) {
        return secToTime(seconds);
    }

    /**
     * A courseware's length (seconds) in words: 75 gives "1分15秒", 3725 gives "1小时2分5秒",
     * 40 gives "40秒".
     */
    public static String setCwTime(long seconds) {
        // Seconds become milliseconds, the unit TimeUtil takes.
        return TimeUtil.getFriendTimeOffer(seconds * 1000);
    }
}
