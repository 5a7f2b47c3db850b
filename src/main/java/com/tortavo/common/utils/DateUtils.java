package com.tortavo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting. Times in the beans are millisecond strings, turned into Dates by the callers.
 */
public class DateUtils {

    public static String dataformatString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 当前日期, yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return getTimeString("yyyy-MM-dd");
    }

    /**
     * The current time in the given pattern, e.g. "yyyy-MM-dd hh:mm".
     */
    public static String getTimeString(String pattern) {
        return dataformatString(new Date(), pattern);
    }
}
