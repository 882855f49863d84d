/*
 * Room data access for the statsDCounter table, whose rows hold an integer id and a nullable event
 * name. The constructor prepares one insert adapter and two reusable delete statements tied to the
 * database. insert, remove and clear return Completables and getAll returns a Single, so no SQL
 * runs until subscription. Each subscription runs the statement again inside its own transaction.
 * Rows read back are mapped to StatsDCounterEntity by column name.
 */
package com.garraro.android.persistence.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.android.persistence.room.entity.StatsDCounterEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StatsDCounterDAO_Impl implements StatsDCounterDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatsDCounterEntity> __insertionAdapterOfStatsDCounterEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StatsDCounterDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatsDCounterEntity = new EntityInsertionAdapter<StatsDCounterEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted with a
        // NULL id. A nonzero id such as 5 is written as 5 and, under OR REPLACE, replaces any
        // existing row it conflicts with.
        return "INSERT OR REPLACE INTO `statsDCounter` (`id`,`eventName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final StatsDCounterEntity value) {
        statement.bindLong(1, value.getId());
        // A null event name is written as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEventName());
        }
      }
    };
    // Shared statements are compiled once and reused across calls through acquire and release.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statsDCounter WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statsDCounter";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final StatsDCounterEntity statsDCounterEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the work before the exception surfaces as the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStatsDCounterEntity.insert(statsDCounterEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable remove(final int statsDEntityId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deleting an id with no matching row removes nothing and still completes normally,
        // because the affected-row count is ignored.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, statsDEntityId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the shared statement is handed back even when
          // the delete or the transaction fails.
          __preparedStmtOfRemove.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<StatsDCounterEntity>> getAll() {
    final String _sql = "SELECT * FROM statsDCounter";
    // The query has zero bind arguments. The pooled RoomSQLiteQuery is acquired once per getAll
    // call and returned to the pool by finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StatsDCounterEntity>>() {
      @Override
      public List<StatsDCounterEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // Reading inside a transaction takes all rows from one state of the table. An empty
          // table yields an empty list, not an error.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are located by name, so a table lacking id or eventName fails here with an
            // exception instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final List<StatsDCounterEntity> _result = new ArrayList<StatsDCounterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StatsDCounterEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpEventName;
              if (_cursor.isNull(_cursorIndexOfEventName)) {
                _tmpEventName = null;
              } else {
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
              }
              _item = new StatsDCounterEntity(_tmpId,_tmpEventName);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because both entity fields map straight to integer and text columns with
   * no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
