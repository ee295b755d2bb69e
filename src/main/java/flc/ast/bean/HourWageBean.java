/*
 * A mutable pair of a display name and an hourly rate. App seeds one at 15 and saves the list
 * through OvertimePrefs.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class HourWageBean {
    /**
     * 名称
     */
    private String name;
    /**
     * 时薪
     */
    private double wage;

    public HourWageBean(String name, double wage) {
        this.name = name;
        this.wage = wage;
    }

    public String getName() {
        return name;
    }

    public double getWage() {
        return wage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWage(double wage) {
        this.wage = wage;
    }
}
