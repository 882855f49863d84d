/*
 * Implements cache table access on a RoomDatabase by wrapping each call in an RxJava source from
 * RxRoom; the block runs on a database connection when the source is subscribed. Writes pass false
 * then true to RxRoom, and reads pass true then true. Inserts go through one insert adapter
 * created at construction, which binds an entity's three fields into an insert-or-replace
 * statement. Reads and deletes prepare their own statement on each call, bind arguments by
 * position, step it, and close it in a finally block so it is released even when a read throws.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.CacheEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class CacheDAO_Impl(
  __db: RoomDatabase,
) : CacheDAO {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call. The column order id, jsonString, timestamp
   * in its SQL defines placeholder positions 1 to 3, and bind must keep the same order.
   */
  private val __insertAdapterOfCacheEntity: EntityInsertAdapter<CacheEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCacheEntity = object : EntityInsertAdapter<CacheEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cache` (`id`,`jsonString`,`timestamp`) VALUES (?,?,?)"

      // Positions are 1-based, so a CacheEntity goes in as id at 1, jsonString at 2 and timestamp
      // at 3.
      protected override fun bind(statement: SQLiteStatement, entity: CacheEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.jsonString)
        statement.bindLong(3, entity.timestamp)
      }
    }
  }

  public override fun insert(cacheEntity: CacheEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __insertAdapterOfCacheEntity.insert(_connection, cacheEntity)
  }

  public override fun getCacheEntity(cacheEntityId: String): Maybe<CacheEntity> =
      RxRoom.createMaybe(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cache WHERE id = ? LIMIT 1")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cacheEntityId)
      // Column positions are looked up by name once, before stepping. If a column is missing from
      // the result, this throws instead of reading the wrong field.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfJsonString: Int = getColumnIndexOrThrow(_stmt, "jsonString")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _result: CacheEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpJsonString: String
        _tmpJsonString = _stmt.getText(_columnIndexOfJsonString)
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        _result = CacheEntity(_tmpId,_tmpJsonString,_tmpTimestamp)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun countExpired(oldestAllowedTimestamp: Long): Single<Long> =
      RxRoom.createSingle(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM cache WHERE timestamp < ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, oldestAllowedTimestamp)
      val _result: Long?
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null
        } else {
          _result = _stmt.getLong(0)
        }
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun remove(cacheEntityId: String): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cache WHERE id = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cacheEntityId)
      // Deleting an id that is not stored affects no rows and still completes normally.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun removeExpired(oldestAllowedTimestamp: Long): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cache WHERE timestamp < ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, oldestAllowedTimestamp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cache")
    try {
      // Removes every row, whether or not it has expired.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
