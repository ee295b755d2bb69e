/*
 * Room entity for one dated entry with a name, hourly rate, duration, income and an isLeave flag.
 * The database assigns id when the entry is inserted.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 加班实体，列与 OvertimeDaoImpl 一致
 */
@Entity
public class OvertimeBean {
    /**
     * The constructor leaves this at 0, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long date;
    public String name;
    /**
     * 时薪
     */
    public double hour;
    /**
     * 时长（小时）
     */
    public double duration;
    /**
     * Stored as passed in; the constructor does not compute it from hour and duration.
     */
    public double income;
    public boolean isLeave;

    public OvertimeBean(long date, String name, double hour, double duration, double income, boolean isLeave) {
        this.date = date;
        this.name = name;
        this.hour = hour;
        this.duration = duration;
        this.income = income;
        this.isLeave = isLeave;
    }
}
