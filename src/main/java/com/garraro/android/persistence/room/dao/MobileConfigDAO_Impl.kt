/*
 * Implements MobileConfigDAO on a RoomDatabase through RxRoom, so each returned Completable or
 * Maybe does its work only when subscribed. Writes run in a read-write transaction and reads in a
 * read-only one. The insert adapter binds the three entity fields to the placeholders of an INSERT
 * OR REPLACE in column order. getMobileConfig maps at most one row back into a MobileConfigEntity.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.MobileConfigEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName"])
public class MobileConfigDAO_Impl(
  private val db: RoomDatabase,
) : MobileConfigDAO {
  private val insertAdapterOfMobileConfigEntity: EntityInsertAdapter<MobileConfigEntity> = object :
      EntityInsertAdapter<MobileConfigEntity>() {
    // OR REPLACE overwrites any row that conflicts on a key, so re-inserting a config with the
    // same key replaces it.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `mobile_config` (`id`,`jsonString`,`timestamp`) VALUES (?,?,?)"

    // All three fields are bound without NULL checks because the entity types them as non-null.
    // The placeholder indices must match the column list in createQuery.
    protected override fun bind(statement: SQLiteStatement, entity: MobileConfigEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.jsonString)
      statement.bindLong(3, entity.timestamp)
    }
  }

  public override fun insert(mobileConfigEntity: MobileConfigEntity): Completable {
    return RxRoom.createCompletable(
      db,
      false,
      true,
    ) { _connection ->
      insertAdapterOfMobileConfigEntity.insert(_connection, mobileConfigEntity)
    }
  }

  public override fun getMobileConfig(): Maybe<MobileConfigEntity> {
    return RxRoom.createMaybe(
      db,
      true,
      true,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM mobile_config LIMIT 1")
      try {
        // Columns are looked up by name, so a schema missing any of them throws here and fails the
        // Maybe before any row is read.
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfJsonString: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jsonString")
        val _columnIndexOfTimestamp: Int =
            SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MobileConfigEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpJsonString: String
          _tmpJsonString = _stmt.getText(_columnIndexOfJsonString)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = MobileConfigEntity(_tmpId, _tmpJsonString, _tmpTimestamp)
        } else {
          // An empty table yields null, which makes the Maybe complete without emitting a value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    return RxRoom.createCompletable(
      db,
      false,
      true,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM mobile_config")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed: id and jsonString are stored as TEXT and timestamp as
     * INTEGER.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
