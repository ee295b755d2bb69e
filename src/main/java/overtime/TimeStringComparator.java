/*
 * Sorts overtime records latest first. It parses each record's time string with the pattern MM-dd
 * EEEE and compares the resulting dates, so the ordering is reversed.
 */
package overtime;

import flc.ast.bean.OvertimeRecordBean;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class TimeStringComparator implements Comparator {
    @Override
    public int compare(Object bean1, Object bean2) {
        OvertimeRecordBean record1 = (OvertimeRecordBean) bean1;
        OvertimeRecordBean record2 = (OvertimeRecordBean) bean2;
        Date date1 = new SimpleDateFormat("MM-dd EEEE").parse(record1.getTime(), new ParsePosition(0));
        Date date2 = new SimpleDateFormat("MM-dd EEEE").parse(record2.getTime(), new ParsePosition(0));
        boolean before = date1.before(date2);
        // Equal dates give 0.
        if (before) {
            return 1;
        } else {
            return date1.equals(date2) ? 0 : -1;
        }
    }

}
