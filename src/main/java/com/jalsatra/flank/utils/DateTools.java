package com.jalsatra.flank.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times are "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateTools {

    private static final String BASE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * A server time for list rows: "刚刚" under a minute ago, "N分钟前" under an hour, "N小时前" the
     * same day, "昨天 HH:mm", "MM-dd" this year and "yyyy-MM-dd" before. Text that does not parse
     * is returned as it is.
     */
    public static String convertBaseToDateString(String time) {
        Date date = parse(time, BASE_PATTERN);
        if (date == null) {
            return time == null ? "" : time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (isSameDay(now, then)) {
            return diff / HOUR + "小时前";
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(now, then)) {
            return "昨天 " + format(date, "HH:mm");
        }
        if (getNowYear() == then.get(Calendar.YEAR)) {
            return format(date, "MM-dd");
        }
        return format(date, "yyyy-MM-dd");
    }

    /**
     * Now, in the server's time format.
     */
    public static String getDateLongNow() {
        return format(new Date(), BASE_PATTERN);
    }

    /**
     * A birthday "yyyy-MM-dd" from the picker's year, month and day labels.
     */
    public static String getDateFormatToString(String year, String month, String day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d",
                Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
    }

    /**
     * The age in whole years reached this calendar year by someone born in year.
     */
    public static String getAge(String year) {
        return String.valueOf(getNowYear() - Integer.parseInt(year));
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month, 1 to 12.
     */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * The number of days of a month (1 to 12) of a year.
     */
    public static int getDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * True while the given server time is still ahead, i.e. the membership it ends has not
     * expired yet; false when it has passed or does not parse.
     */
    public static boolean isDateOverdue(String time) {
        Date date = parse(time, BASE_PATTERN);
        if (date == null) {
            date = parse(time, "yyyy-MM-dd");
        }
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /**
     * A server time rewritten in pattern; text that does not parse is returned as it is.
     */
    public static String convertToString(String time, String pattern) {
        Date date = parse(time, BASE_PATTERN);
        if (date == null) {
            date = parse(time, "yyyy-MM-dd");
        }
        return date == null ? time : format(date, pattern);
    }

    /**
     * Milliseconds of a time read with pattern (a longer text is read up to the pattern's end),
     * or 0 when it does not parse.
     */
    public static long convertToLong(String time, String pattern) {
        Date date = parse(time, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Milliseconds as "yyyy-MM-dd".
     */
    public static String convertToString(long time) {
        return format(new Date(time), "yyyy-MM-dd");
    }

    private static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
