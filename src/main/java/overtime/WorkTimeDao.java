/*
 * Declares Room operations on work time rows: a half-open date range search, an exact date match,
 * and varargs insert, delete and update, with Room generating the SQL behind each.
 */
package overtime;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.WorkTimeBean;

/**
 * 作息时间数据操作接口
 */
@Dao
public interface WorkTimeDao {

    /**
     * 查询一段时间范围内的工作时间
     * @return {@link List<WorkTimeBean>}指定时间段内的工作时间
     */
    @Query("SELECT * FROM WorkTimeBean WHERE DATE >= :startDate AND date < :endDate")
    public List<WorkTimeBean> findWorkTimesBetween(long startDate, long endDate);
    /**
     * 查询指定工作时间
     * @return {@link List<WorkTimeBean>}返回指定的工作时间
     */
    @Query("SELECT * FROM WorkTimeBean WHERE DATE = :date")
    public List<WorkTimeBean> findWorkTimesOn(long date);

    /**
     * 插入工作时间
     * @param workTime 添加的工作时间
     */
    @Insert
    public void insertWorkTime(WorkTimeBean ... workTime);

    /**
     * 删除工作时间
     * @param workTime 删除的工作时间
     */
    @Delete
    public void deleteWorkTime(WorkTimeBean ... workTime);

    /**
     * Room matches each given bean to its stored row by primary key and overwrites that row's
     * other columns.
     */
    @Update
    public void updateWorkTime(WorkTimeBean ... workTime);

}
