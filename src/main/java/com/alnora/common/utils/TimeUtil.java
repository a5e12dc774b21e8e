package com.alnora.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", or shorter) and as the screens show
 * them; durations in milliseconds.
 */
public class TimeUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMD2 = "yyyy/MM/dd";
    public static final String dateFormatHM = "HH:mm";
    public static final String dateFormat = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";

    /** The forms a server date may come in, longest first. */
    private static final String[] PARSE_FORMATS = {dateFormatYMDHMS, dateFormatYMDHM, dateFormatYMD};

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A server date, in any of its forms (or milliseconds), or null.
     */
    public static Date parse(String strDate) {
        if (TextUtils.isEmpty(strDate)) return null;
        String s = strDate.trim();
        // Ten or more digits are taken as epoch milliseconds, and this is checked before the date
        // forms.
        if (s.matches("\\d{10,}")) return new Date(Long.parseLong(s));
        // Tried longest first, because parse accepts a prefix: trying "yyyy-MM-dd" first would
        // read a date with a time as the day alone.
        for (String format : PARSE_FORMATS) {
            try {
                // SimpleDateFormat isn't thread-safe, so a new one is made for each try.
                SimpleDateFormat f = new SimpleDateFormat(format, Locale.CHINA);
                // Strict: out-of-range fields such as month 13 fail instead of rolling over.
                f.setLenient(false);
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static Date getDateByFormat(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) return null;
        try {
            // Lenient here, unlike parse, so out-of-range fields roll over.
            return new SimpleDateFormat(format, Locale.CHINA).parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A server date shown in the given format; a text that is no date is shown as it is.
     */
    public static String getStringByFormat(String strDate, String format) {
        // Null gives "". Any other text that isn't a date comes back unchanged.
        if (strDate == null) return "";
        Date date = parse(strDate);
        return date == null ? strDate : formatData(format, date.getTime());
    }

    public static String getStringByFormathm(String strDate, String format) {
        return getStringByFormat(strDate, format);
    }

    public static String getStringByFormat(Date date, String format) {
        return date == null ? "" : formatData(format, date.getTime());
    }

    public static String formatData(String format, long time) {
        // Formats in the device's default time zone.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    public static String getCurrentDate(String format) {
        return formatData(format, System.currentTimeMillis());
    }

    /**
     * Calendar days from date2 to date1 (positive when date1 is later).
     */
    public static int getOffectDay(long date1, long date2) {
        // Rounded, not truncated, because across a daylight-saving change two midnights are 23 or
        // 25 hours apart.
        return (int) Math.round((startOfDay(date1) - startOfDay(date2)) / (double) DAY);
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static boolean isToday(String strDate) {
        Date date = parse(strDate);
        // False for null, empty or unparsable text.
        return date != null && getOffectDay(date.getTime(), System.currentTimeMillis()) == 0;
    }

    /**
     * How long ago a server date was: "刚刚" within a minute, "N分钟前" within the hour, "今天 HH:mm",
     * "昨天 HH:mm", "前天 HH:mm", else the date in outFormat.
     */
    public static String formatDateStr2Desc(String strDate, String outFormat) {
        Date date = parse(strDate);
        if (date == null) return strDate == null ? "" : strDate;
        long now = System.currentTimeMillis();
        long time = date.getTime();
        // Counts calendar days, so 23:59 yesterday and 00:01 today are 1 day apart and show "昨天".
        int days = getOffectDay(now, time);
        String hm = formatData(dateFormatHM, time);
        if (days == 0) {
            long passed = now - time;
            // A later time on the same day falls through to "今天 HH:mm".
            if (passed >= 0 && passed < MINUTE) return "刚刚";
            // Whole minutes, rounded down: 150 seconds shows "2分钟前".
            if (passed >= MINUTE && passed < HOUR) return passed / MINUTE + "分钟前";
            return "今天 " + hm;
        } else if (days == 1) {
            return "昨天 " + hm;
        } else if (days == 2) {
            return "前天 " + hm;
        }
        // Future days (a negative count) and anything 3 or more days back use outFormat.
        return formatData(outFormat, time);
    }

    /**
     * Milliseconds from now until the given date ("yyyy-MM-dd HH:mm:ss"); negative once it is
     * past, 0 when it is no date.
     */
    public static long getExpiredhms(String endTime) {
        Date date = parse(endTime);
        // Any form parse accepts is taken, not only the full one.
        return date == null ? 0 : date.getTime() - System.currentTimeMillis();
    }

    /**
     * As getExpiredhms, counted to the minute of the given date ("yyyy-MM-dd HH:mm").
     */
    public static long getExpiredhm(String startTime) {
        Date date = parse(startTime);
        if (date == null) return 0;
        // Cut to the start of its minute, so 10:05:40 counts from 10:05:00.
        long start = date.getTime() / MINUTE * MINUTE;
        return start - System.currentTimeMillis();
    }

    /**
     * A play length as "mm:ss", or "H:mm:ss" from an hour on.
     */
    public static String getFriendlyMusicDuration(long duration) {
        // Negative lengths count as 0, and partial seconds are dropped.
        long total = Math.max(0, duration) / SECOND;
        long h = total / 3600;
        long m = total % 3600 / 60;
        long s = total % 60;
        // 3,725,000 ms gives "1:02:05", and 65,000 ms gives "01:05".
        if (h > 0) return String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * A length as "N小时N分N秒", leaving out the leading units that are zero.
     */
    public static String getFriendTimeOffer(long duration) {
        long total = Math.max(0, duration) / SECOND;
        long h = total / 3600;
        long m = total % 3600 / 60;
        long s = total % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) sb.append(h).append("小时");
        // Minutes are shown whenever hours are, even at zero: 3,605,000 ms gives "1小时0分5秒".
        if (h > 0 || m > 0) sb.append(m).append("分");
        sb.append(s).append("秒");
        return sb.toString();
    }

    /**
     * A long wait as "N天N小时N分N秒", leaving out the leading units that are zero.
     */
    public static String getFriendTimeOfferLong(long duration) {
        long d = Math.max(0, duration) / DAY;
        // 90,061,000 ms is 1 day plus 3,661,000 ms, giving "1天1小时1分1秒". The remainder follows
        // getFriendTimeOffer's rule, so 1 day and 5 s gives "1天5秒".
        return d > 0 ? d + "天" + getFriendTimeOffer(duration - d * DAY) : getFriendTimeOffer(duration);
    }
}
