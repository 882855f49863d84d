/*
 * Room data access for the statsD table, whose rows hold an integer id, a nullable event id and
 * two long timestamps. The constructor prepares one insert adapter and two reusable delete
 * statements on the database. insert, remove and clear are deferred Completables and getAll is a
 * Single, so each subscription runs its SQL afresh inside a transaction. Rows read back are mapped
 * by column name into StatsDEntity objects carrying all four values.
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

import com.garraro.android.persistence.room.entity.StatsDEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StatsDDAO_Impl implements StatsDDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatsDEntity> __insertionAdapterOfStatsDEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StatsDDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatsDEntity = new EntityInsertionAdapter<StatsDEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An entity with id 0 and times 1000 and 1500 is
        // inserted as (NULL, eventId, 1000, 1500). A nonzero id such as 9 is written as 9 and,
        // under OR REPLACE, replaces a row it conflicts with.
        return "INSERT OR REPLACE INTO `statsD` (`id`,`eventId`,`startTimeMS`,`endTimeMS`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final StatsDEntity value) {
        statement.bindLong(1, value.getId());
        // A null event id is written as SQL NULL through bindNull rather than passed to
        // bindString.
        if (value.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEventId());
        }
        // Both timestamps are bound as raw long values with no conversion.
        statement.bindLong(3, value.getStartTimeMS());
        statement.bindLong(4, value.getEndTimeMS());
      }
    };
    // Compiled once and reused across remove calls through acquire and release.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statsD WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statsD";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final StatsDEntity statsDEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // When the insert throws, the transaction is not marked successful, so endTransaction
        // rolls it back and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStatsDEntity.insert(statsDEntity);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // Deleting an id that matches no row changes nothing and completes normally, since the
        // affected-row count is not checked.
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
          // Released in the outer finally, so the shared statement is returned even when the
          // delete or commit fails.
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
        // Deletes every row. The shared statement has no arguments to bind.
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
  public Single<List<StatsDEntity>> getAll() {
    final String _sql = "SELECT * FROM statsD";
    // The statement is acquired from Room's pool when getAll is called, not per subscription. The
    // finalize override below returns it to the pool only when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StatsDEntity>>() {
      @Override
      public List<StatsDEntity> call() throws Exception {
        // Reading inside a transaction keeps all rows from one consistent table state. An empty
        // table produces an empty list, not an error.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are located by name, so a missing column throws here instead of shifting
            // values into the wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfStartTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMS");
            final int _cursorIndexOfEndTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMS");
            final List<StatsDEntity> _result = new ArrayList<StatsDEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StatsDEntity _item;
              final int _tmpId;
              // The id is read as an int, matching the int parameter that remove binds.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpEventId;
              if (_cursor.isNull(_cursorIndexOfEventId)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              }
              final long _tmpStartTimeMS;
              // Times come back as longs exactly as stored, with no unit conversion.
              _tmpStartTimeMS = _cursor.getLong(_cursorIndexOfStartTimeMS);
              final long _tmpEndTimeMS;
              _tmpEndTimeMS = _cursor.getLong(_cursorIndexOfEndTimeMS);
              _item = new StatsDEntity(_tmpId,_tmpEventId,_tmpStartTimeMS,_tmpEndTimeMS);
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
   * Returns an empty list because every field maps straight to an integer or text column with no
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
