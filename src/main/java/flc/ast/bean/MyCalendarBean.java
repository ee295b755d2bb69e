/*
 * Carries three date strings, an int position and two flags, isRecord and isSelect, all set
 * together by the constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyCalendarBean {
    private String date1;
    private String date2;
    private String date;
    private int pos;
    private boolean isRecord;
    private boolean isSelect;

    /**
     * Each argument is stored unchanged. No date string is derived from or checked against
     * another, and pos has no range check, so callers must keep the dates and the position
     * consistent.
     */
    public MyCalendarBean(String date1, String date2, String date, int pos, boolean isRecord, boolean isSelect) {
        this.date1 = date1;
        this.date2 = date2;
        this.date = date;
        this.pos = pos;
        this.isRecord = isRecord;
        this.isSelect = isSelect;
    }

    public String getDate() {
        return date;
    }

    public String getDate1() {
        return date1;
    }

    public String getDate2() {
        return date2;
    }

    public int getPos() {
        return pos;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * The setter names drop the "is" prefix of the flags they change: setRecord writes isRecord,
     * and setSelect writes isSelect.
     */
    public void setRecord(boolean record) {
        isRecord = record;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
