/*
 * Couples a double money amount with a name and a selection flag, storing each value as given with
 * no rounding, sign check or null check.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class WageBean {
    /**
     * 钱数
     */
    private double wage;
    /**
     * 名称
     */
    private String name;
    private boolean isSelected;

    public WageBean(double wage, String name, boolean isSelected) {
        this.wage = wage;
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public double getWage() {
        return wage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWage(double wage) {
        this.wage = wage;
    }
}
