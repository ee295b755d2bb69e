/*
 * Formats the current time or a millisecond value with a caller-supplied SimpleDateFormat, and
 * checks whether a parsed date falls in a leap year.
 */
package app.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 按 format 解析 date，判断其年份是否为闰年
     */
    public static boolean isLeapYear(String date, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // The date must match the format: parse with a ParsePosition returns null on a mismatch
        // instead of throwing.
        calendar.setTime(format.parse(date, new ParsePosition(0)));
        int year = calendar.get(Calendar.YEAR);
        // The Gregorian rule: 2024 is leap, 1900 is not, and 2000 is.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
