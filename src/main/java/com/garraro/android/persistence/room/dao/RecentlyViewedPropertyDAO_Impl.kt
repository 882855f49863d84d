/*
 * Stores and reads recently viewed property ids, each with a timestamp, in the
 * recently_viewed_property table of a RoomDatabase. Writes run through performBlocking as
 * non-read-only calls inside a transaction. Blocking reads run as read-only calls without one. The
 * list queries return RxJava Singles from createSingle, which run the query when subscribed,
 * newest timestamp first. One insert adapter, built once in init, is shared by every insert.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.RecentlyViewedPropertyEntity
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

@Suppress("unchecked_cast", "DEPRECATION", "REDUNDANT_PROJECTION")
class RecentlyViewedPropertyDAO_Impl(
  __db: RoomDatabase,
) : RecentlyViewedPropertyDAO {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentlyViewedPropertyEntity:
      EntityInsertAdapter<RecentlyViewedPropertyEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyViewedPropertyEntity =
        object : EntityInsertAdapter<RecentlyViewedPropertyEntity>() {
          // OR REPLACE makes a constraint conflict delete the existing row instead of failing, so
          // viewing a property again can overwrite its earlier entry.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `recently_viewed_property` (`propertyId`,`timestamp`) VALUES (?,?)"

          protected override fun bind(statement: SQLiteStatement,
              entity: RecentlyViewedPropertyEntity) {
            // Bind indices are 1-based and follow the placeholder order: propertyId, then
            // timestamp.
            statement.bindLong(1, entity.propertyId)
            statement.bindLong(2, entity.timestamp)
          }
        }
  }

  public override fun insert(recentlyViewedEntity: RecentlyViewedPropertyEntity): Unit = performBlocking(__db, false, true) {_connection ->
    __insertAdapterOfRecentlyViewedPropertyEntity.insert(_connection, recentlyViewedEntity)
  }

  /**
   * Runs the interface's default body inside one write transaction, so every statement it issues
   * commits or rolls back together.
   */
  public override fun insertRecentlyViewed(recentlyViewedEntity: RecentlyViewedPropertyEntity, limit: Int): Unit = performBlocking(__db, false, true) {_connection ->
    super@RecentlyViewedPropertyDAO_Impl.insertRecentlyViewed(recentlyViewedEntity, limit)
  }

  public override fun getRecentlyViewed(): Single<List<Long>> {
    // Ordering by timestamp descending puts the most recently viewed id at index 0.
    val _sql: String = "SELECT propertyId FROM recently_viewed_property ORDER BY timestamp DESC"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRecentlyViewedEntities(): Single<List<RecentlyViewedPropertyEntity>> {
    val _sql: String = "SELECT * FROM recently_viewed_property ORDER BY timestamp DESC"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * fixes no column order; a missing column
        // throws instead of reading the wrong value.
        val _columnIndexOfPropertyId: Int = getColumnIndexOrThrow(_stmt, "propertyId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<RecentlyViewedPropertyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentlyViewedPropertyEntity
          val _tmpPropertyId: Long
          _tmpPropertyId = _stmt.getLong(_columnIndexOfPropertyId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = RecentlyViewedPropertyEntity(_tmpPropertyId,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun count(): Int {
    val _sql: String = "SELECT count(*) FROM recently_viewed_property"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) always yields a row, so the zero branch only covers a statement with no result;
        // toInt truncates counts above Int.MAX_VALUE.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp.toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun pruneDatabase(limit: Int): Unit = performBlocking(__db, false, true) {_connection ->
    val _sql: String = "DELETE FROM recently_viewed_property WHERE propertyId NOT IN (SELECT propertyId FROM recently_viewed_property ORDER BY timestamp DESC LIMIT ?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) {_connection ->
    val _sql: String = "DELETE FROM recently_viewed_property"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Both columns are plain Long values, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
