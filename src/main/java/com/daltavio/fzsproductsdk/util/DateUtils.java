package com.daltavio.fzsproductsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions used by the goods screens.
 */
public class DateUtils {

    /** The time in milliseconds of the text in the given pattern, or 0 when it does not parse. */
    public static long getLongTime(String time, String pattern) {
        Date date = parse(time, pattern);
        return date == null ? 0 : date.getTime();
    }

    /** The text re-written from one pattern to another; unparsable text comes back as it was. */
    public static String getStringByFormat(String time, String fromPattern, String toPattern) {
        Date date = parse(time, fromPattern);
        return date == null ? time : new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
    }

    /** The day after the given yyyy-MM-dd date, in the same pattern. */
    public static String getAfterOfTheDay(String day) {
        Date date = parse(day, "yyyy-MM-dd");
        if (date == null) {
            return day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    private static Date parse(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
