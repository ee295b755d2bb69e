/*
 * Implements the overtime DAO against a Room database. The constructor builds one
 * prepared-statement adapter each for insert, delete and update. Each write method runs its
 * adapter over all given beans inside a single transaction. findOvertimeBetween binds two bounds
 * into a pooled query, finds columns by name and maps each row back to an OvertimeBean. Column
 * order in every SQL string must match the bind indexes in its bind method.
 */
package overtime;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.OvertimeBean;

/**
 * Room自动生成的类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OvertimeDaoImpl implements OvertimeDao {
  // Database that every adapter and query here runs on and that begins and ends each transaction.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<OvertimeBean> __insertionAdapterOfOvertimeBean;

  public final EntityDeletionOrUpdateAdapter<OvertimeBean> __deletionAdapterOfOvertimeBean;

  public final EntityDeletionOrUpdateAdapter<OvertimeBean> __updateAdapterOfOvertimeBean;

  public OvertimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertimeBean = new EntityInsertionAdapter<OvertimeBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id: id 0 gets the
        // next free key while id 7 is stored as 7. OR ABORT makes a key clash throw instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `OvertimeBean` (`id`,`date`,`name`,`hour`,`duration`,`income`,`isLeave`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.date);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindDouble(4, value.hour);
        stmt.bindDouble(5, value.duration);
        stmt.bindDouble(6, value.income);
        final int _tmp;
        // SQLite has no boolean column, so isLeave is stored as 1 or 0, and findOvertimeBetween
        // reads any nonzero value back as true.
        _tmp = value.isLeave ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfOvertimeBean = new EntityDeletionOrUpdateAdapter<OvertimeBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so a bean whose other fields differ from the stored row
        // still deletes it.
        return "DELETE FROM `OvertimeBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOvertimeBean = new EntityDeletionOrUpdateAdapter<OvertimeBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OvertimeBean` SET `id` = ?,`date` = ?,`name` = ?,`hour` = ?,`duration` = ?,`income` = ?,`isLeave` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.date);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindDouble(4, value.hour);
        stmt.bindDouble(5, value.duration);
        stmt.bindDouble(6, value.income);
        final int _tmp;
        _tmp = value.isLeave ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Index 8 fills the WHERE clause with the same id bound in SET, so the row keeps its key
        // and only its other columns change.
        stmt.bindLong(8, value.id);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OvertimeBean";
        return _query;
      }
    };
  }

  @Override
  public void insertOvertime(OvertimeBean... overtimeBeans) {
    // Throws if called inside a suspending Room transaction. The transaction commits only once
    // setTransactionSuccessful is reached, so if any bean fails, endTransaction rolls back every
    // bean passed in the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOvertimeBean.insert(overtimeBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOvertime(OvertimeBean... overtimeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertOvertime; handleMultiple binds and runs the DELETE once
      // for each bean.
      __deletionAdapterOfOvertimeBean.handleMultiple(overtimeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOvertime(OvertimeBean... overtimeBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOvertimeBean.handleMultiple(overtimeBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OvertimeBean> findOvertimeBetween(long startDate, long endDate) {
    // The range is half-open: with startDate 1000 and endDate 2000, a row dated 1000 is returned
    // but one dated 2000 is not. DATE and date name one column, since SQLite identifiers ignore
    // case.
    final String _sql = "SELECT * FROM OvertimeBean WHERE DATE >= ? AND date < ?";
    // acquire takes a statement from Room's pool sized for two arguments, and the finally block
    // hands it back through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here instead of reading the
      // wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
      final int _cursorIndexOfIsLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeave");
      final List<OvertimeBean> _result = new ArrayList<OvertimeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OvertimeBean _item;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpHour;
        _tmpHour = _cursor.getDouble(_cursorIndexOfHour);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        final double _tmpIncome;
        _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
        final boolean _tmpIsLeave;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeave);
        _tmpIsLeave = _tmp != 0;
        _item = new OvertimeBean(_tmpDate,_tmpName,_tmpHour,_tmpDuration,_tmpIncome,_tmpIsLeave);
        // The constructor takes no id, so id is copied from the row after construction.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor and pooled statement are always freed.
      _cursor.close();
      _statement.release();
    }
  }
}
