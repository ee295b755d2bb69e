/*
 * Keeps one record of three strings: a date and two times. Each is stored exactly as given, with
 * no parsing, format check or link between them, and each setter replaces one field only.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class ClockInBean {
    private String date;
    private String goWork;
    private String afterWork;

    public ClockInBean(String date, String goWork, String afterWork) {
        this.date = date;
        this.goWork = goWork;
        this.afterWork = afterWork;
    }

    public String getAfterWork() {
        return afterWork;
    }

    public String getDate() {
        return date;
    }

    public String getGoWork() {
        return goWork;
    }

    public void setAfterWork(String afterWork) {
        this.afterWork = afterWork;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoWork(String goWork) {
        this.goWork = goWork;
    }
}
