/*
 * Converts date text to milliseconds in the default time zone and locale; any text after the
 * matched part is ignored.
 */
package parser;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 按格式把日期文字解析成毫秒数
 */
public class DateParser {

    /**
     * 解析不了的文字（如日历空白格的空日期）返回 0，不抛异常。
     */
    public static long parse(String pattern, String text) {
        // This parse overload returns null on failure instead of throwing.
        Date date = new SimpleDateFormat(pattern).parse(text, new ParsePosition(0));
        return date == null ? 0 : date.getTime();
    }
}
