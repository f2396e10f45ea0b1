package com.zentabex.livelibrary.util;

import java.util.Calendar;

/**
 * Day checks for the server's times, which are Unix times in seconds.
 */
public final class DataTimeUtils {

    private DataTimeUtils() {
    }

    /** Whether the time (seconds) falls on today, in the device's time zone. */
    public static boolean IsToday(long seconds) {
        return daysBeforeToday(seconds) == 0;
    }

    /** Whether the time (seconds) falls on the day before today. */
    public static boolean IsYesterday(long seconds) {
        return daysBeforeToday(seconds) == 1;
    }

    /** How many calendar days the time lies before today: 0 today, 1 yesterday, -1 tomorrow. */
    private static long daysBeforeToday(long seconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000L);
        startOfDay(day);
        Calendar today = Calendar.getInstance();
        startOfDay(today);
        // Rounded, so a day with a daylight-saving shift still counts as one.
        return Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (24 * 3600 * 1000.0));
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
