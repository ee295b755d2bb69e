/*
 * Room entity for one dated entry carrying wageName, className, a rate, hours, income and an
 * isLeave flag.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一条加班或请假记录
 */
@Entity
public class WorkTimeBean {
    /**
     * Stays 0 after the constructor, which lets Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * 记录日期（当天零点的毫秒数）
     */
    public long date;
    public String wageName;
    public String className;
    /**
     * 时薪，请假扣款为负数
     */
    public double wage;
    public double hours;
    /**
     * Taken as given; nothing here multiplies wage by hours, so callers must supply a consistent
     * value.
     */
    public double income;
    public boolean isLeave;

    public WorkTimeBean(long date, String wageName, String className, double wage, double hours, double income, boolean isLeave) {
        this.date = date;
        this.wageName = wageName;
        this.className = className;
        this.wage = wage;
        this.hours = hours;
        this.income = income;
        this.isLeave = isLeave;
    }
}
