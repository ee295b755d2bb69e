/*
 * Bundles a double amount with an hour-and-minute pair and a selection flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class HourBean {
    //对应的小时数
    private double num;
    //小时
    private int hour;
    //分钟
    private int minute;
    private boolean isSelected;

    /**
     * Nothing ties num to hour and minute: calling setHour(2) on a bean built with num 1.0 leaves
     * num at 1.0 unless setNum is also called.
     */
    public HourBean(double num, int hour, int minute, boolean isSelected) {
        this.num = num;
        this.hour = hour;
        this.minute = minute;
        this.isSelected = isSelected;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public double getNum() {
        return num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
