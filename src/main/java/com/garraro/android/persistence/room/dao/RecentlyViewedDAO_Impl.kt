/*
 * Stores listing ids with view timestamps in the recently_viewed table and reads them back through
 * a RoomDatabase. Inserts, deletes and pruning block the caller inside a write transaction.
 * insertRecentlyViewed wraps the interface's own default body, so its steps share that
 * transaction. List reads come back newest first as lazy RxJava Singles, while count blocks and
 * returns a plain Int.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.garraro.android.persistence.room.entity.RecentlyViewedEntity

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RecentlyViewedDAO_Impl(
    __db: RoomDatabase,
) : RecentlyViewedDAO {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so inserting a row that clashes with an existing key overwrites the
   * old row instead of failing.
   */
  private val __insertAdapterOfRecentlyViewedEntity: EntityInsertAdapter<RecentlyViewedEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyViewedEntity = object : EntityInsertAdapter<RecentlyViewedEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recently_viewed` (`listingID`,`timestamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyViewedEntity) {
        statement.bindLong(1, entity.listingID)
        statement.bindLong(2, entity.timestamp)
      }
    }
  }

  public override fun insert(recentlyViewedEntity: RecentlyViewedEntity) {
    performBlocking(__db, false, true, { _connection ->
      __insertAdapterOfRecentlyViewedEntity.insert(_connection, recentlyViewedEntity)
    })
  }

  public override fun insertRecentlyViewed(recentlyViewedEntity: RecentlyViewedEntity, limit: Int) {
    // The default insertRecentlyViewed body runs in one write transaction, so all the DAO calls it
    // makes with recentlyViewedEntity and limit commit or roll back as one.
    performBlocking(__db, false, true, { _ ->
      super@RecentlyViewedDAO_Impl.insertRecentlyViewed(recentlyViewedEntity, limit)
    })
  }

  public override fun getRecentlyViewed(): Single<List<Long>> {
    // ORDER BY timestamp DESC puts the most recent view first; rows with equal timestamps come
    // back in no defined order.
    val _sql: String = "SELECT listingID FROM recently_viewed ORDER BY timestamp DESC"
    return RxRoom.createSingle(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // Only listingID is selected, so it is always at result column 0.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getRecentlyViewedEntities(): Single<List<RecentlyViewedEntity>> {
    val _sql: String = "SELECT * FROM recently_viewed ORDER BY timestamp DESC"
    return RxRoom.createSingle(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the order of SELECT * does not matter, and a missing
        // column throws.
        val _columnIndexOfListingID: Int = getColumnIndexOrThrow(_stmt, "listingID")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<RecentlyViewedEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentlyViewedEntity
          val _tmpListingID: Long
          _tmpListingID = _stmt.getLong(_columnIndexOfListingID)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = RecentlyViewedEntity(_tmpListingID,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true, { _connection ->
      val _result: Unit
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM recently_viewed")
      try {
        _stmt.step()
        _result = Unit
      } finally {
        _stmt.close()
      }
      _result
    })
  }

  public override fun count(): Int {
    val _sql: String = "SELECT count(*) FROM recently_viewed"
    // Unlike the Single reads, this runs at once on a read-only connection and blocks the caller
    // until the count is read.
    return performBlocking(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) returns one row even on an empty table, where it is 0; the else branch only
        // covers a step that returns no row.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun pruneDatabase(limit: Int) {
    performBlocking(__db, false, true, { _connection ->
      val _result: Unit
      // Keeps the limit newest listingIDs by timestamp and deletes the rest. With five rows and
      // limit 3, the two oldest go. Limit 0 empties the table, since NOT IN an empty set is true
      // for every row. A negative limit deletes nothing, because SQLite treats it as no limit.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM recently_viewed WHERE listingID NOT IN (SELECT listingID FROM recently_viewed ORDER BY timestamp DESC LIMIT ?)")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _stmt.step()
        _result = Unit
      } finally {
        _stmt.close()
      }
      _result
    })
  }

  public companion object {
    /**
     * No converters are needed, since both fields are stored as plain integers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
