package com.hn.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times. The server sends Unix time stamps in seconds, as text.
 */
public final class HnDateUtils {

    private HnDateUtils() {
    }

    /**
     * Today as "yyyyMMdd", e.g. "20240131"; upload paths are grouped by it.
     */
    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * The time stamp (seconds) in the given pattern; text that is not a number is returned as it
     * is.
     */
    public static String dateFormat(String seconds, String pattern) {
        try {
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
        } catch (NumberFormatException | NullPointerException e) {
            return seconds;
        }
    }

    /**
     * The time stamp (seconds) to the minute: "yyyy-MM-dd HH:mm".
     */
    public static String stampToDateMm(String seconds) {
        return dateFormat(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * A duration in seconds as minutes and seconds, "mm:ss" (e.g. 75 -> "01:15"); hours are
     * counted in the minutes. Text that is not a number is returned as it is.
     */
    public static String getMinute(String seconds) {
        try {
            long total = (long) Double.parseDouble(seconds.trim());
            return String.format(Locale.CHINA, "%02d:%02d", total / 60, total % 60);
        } catch (NumberFormatException | NullPointerException e) {
            return seconds;
        }
    }
}
