package overtime;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.OvertimeBean;

/**
 * 加班数据库访问接口
 */
@Dao
public interface OvertimeDao {

    /**
     * 插入加班
     * @param overtimeBeans 添加的加班实体
     */
    @Insert
    public void insertOvertime(OvertimeBean ... overtimeBeans);

    /**
     * 修改加班数据
     * @param overtimeBeans 修改的加班实体
     */
    @Update
    public void updateOvertime(OvertimeBean ... overtimeBeans);

    /**
     * 删除加班
     * @param overtimeBean 加班实体
     */
    @Delete
    public void deleteOvertime(OvertimeBean ... overtimeBean);

    /**
     * 查取一段时间范围内加班记录
     * @param startDate 起始时间
     * @param endDate 结束时间
     * @return {@link List<OvertimeBean>} 指定时间段内的加班数据
     */
    @Query("SELECT * FROM OvertimeBean WHERE DATE >= :startDate AND date < :endDate")
    public List<OvertimeBean> findOvertimeBetween(long startDate, long endDate);

}
