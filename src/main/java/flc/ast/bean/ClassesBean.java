/*
 * A named entry with a selection flag that starts false and is changed only through setSelected.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class ClassesBean {
    private String name;
    private boolean isSelected;

    public ClassesBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
