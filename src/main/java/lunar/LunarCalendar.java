package lunar;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * 农历数据，由系统的 ChineseCalendar 算出。
 * newYearDates[k]：农历 (BASE_YEAR + k) 年正月初一的公历日期，按 year << 9 | month << 5 | day 压缩，下标 0 存起始年份（1979 至 2050 年有数据）。
 * monthInfos[k]：同一年的月份信息，13-16 位为闰几月（0 表示无闰月），第 (12 - m) 位为 1 表示第 m 个月有 30 天。
 */
public class LunarCalendar {
    private static final int BASE_YEAR = 1978;
    private static final int YEAR_COUNT = 73;

    public static final int[] newYearDates = new int[YEAR_COUNT];
    public static final int[] monthInfos = new int[YEAR_COUNT];

    static {
        newYearDates[0] = BASE_YEAR;
        ChineseCalendar chinese = new ChineseCalendar();
        GregorianCalendar gregorian = new GregorianCalendar();
        for (int k = 1; k < YEAR_COUNT; k++) {
            // 农历纪年从公元前 2637 年起算
            int extendedYear = BASE_YEAR + k + 2637;
            chinese.clear();
            chinese.set(Calendar.EXTENDED_YEAR, extendedYear);
            chinese.set(Calendar.MONTH, 0);
            chinese.set(Calendar.IS_LEAP_MONTH, 0);
            chinese.set(Calendar.DAY_OF_MONTH, 1);
            gregorian.setTime(chinese.getTime());
            newYearDates[k] = gregorian.get(Calendar.YEAR) << 9 | (gregorian.get(Calendar.MONTH) + 1) << 5 | gregorian.get(Calendar.DAY_OF_MONTH);
            int info = 0;
            for (int m = 0; chinese.get(Calendar.EXTENDED_YEAR) == extendedYear; m++) {
                if (chinese.getActualMaximum(Calendar.DAY_OF_MONTH) == 30) {
                    info |= 1 << (12 - m);
                }
                if (chinese.get(Calendar.IS_LEAP_MONTH) == 1) {
                    info |= (chinese.get(Calendar.MONTH) + 1) << 13;
                }
                chinese.add(Calendar.MONTH, 1);
            }
            monthInfos[k] = info;
        }
    }

    /**
     * 取 value 从 offset 位起的 length 位
     */
    public static int getBits(int value, int length, int offset) {
        return (value >> offset) & ((1 << length) - 1);
    }

    /**
     * 公历日期距固定起点的天数
     */
    public static long toDayCount(int year, int month, int day) {
        if (month <= 2) {
            year--;
            month += 12;
        }
        return 365L * year + year / 4 - year / 100 + year / 400 + (153 * (month - 3) + 2) / 5 + day;
    }
}
