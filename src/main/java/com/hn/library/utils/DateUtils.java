package com.hn.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Age in whole years on today's date for a birth date "yyyy-MM-dd"; the year is not counted
     * until the birthday has come. A date that can't be read, or one in the future, gives 0.
     */
    public static int getAge(String birth) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birth);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        if (born.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
