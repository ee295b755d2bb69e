/*
 * Pairs a name with an int week value and a mutable selection flag. The constructor and setters
 * store values as given, so week has no range check and name may be null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class CycleBean {
    private String name;
    private int week;
    private boolean isSelected;

    public CycleBean(String name, int week, boolean isSelected) {
        this.name = name;
        this.week = week;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getWeek() {
        return week;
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

    public void setWeek(int week) {
        this.week = week;
    }
}
