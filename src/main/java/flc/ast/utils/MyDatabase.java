/*
 * Room database of work-time and overtime records, kept as one process-wide instance. getInstance
 * builds it lazily on the application context with main-thread queries allowed. Work-time access
 * comes from the abstract DAO that Room implements, while the overtime DAO is an OvertimeDaoImpl
 * over this same database, made once and cached per instance.
 */
package flc.ast.utils;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import entity.OvertimeBean;
import entity.WorkTimeBean;

import overtime.OvertimeDao;
import overtime.OvertimeDaoImpl;
import overtime.WorkTimeDao;

/**
 * Version 1 with no exported schema: changing either entity's columns needs a version bump and a
 * migration, or Room refuses to open the existing file.
 */
@Database(entities = {WorkTimeBean.class, OvertimeBean.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    // Shared by every caller after the first getInstance; tests clear its tables instead of
    // replacing it.
    private static MyDatabase instance;
    private OvertimeDao overtimeDao;

    /**
     * 页面在主线程查询，所以允许主线程访问
     */
    public static synchronized MyDatabase getInstance(Context context) {
        // The class-level lock keeps two threads from building two databases on the same file.
        if (instance == null) {
            // Only the application context is kept, so the singleton holds no activity; the
            // context passed on later calls is ignored.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "work_time.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WorkTimeDao getWorkTimeDao();

    // The lock on this instance makes the DAO exactly once, even under concurrent first calls.
    public synchronized OvertimeDao getOvertimeDao() {
        if (overtimeDao == null) {
            overtimeDao = new OvertimeDaoImpl(this);
        }
        return overtimeDao;
    }
}
