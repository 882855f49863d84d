/*
 * Implements RecentSearchDao over a RoomDatabase. insert, clear and keepNewest run through
 * performBlocking, so they block the calling thread until their statement has run.
 * getRecentSearches instead returns an Observable that Room runs again whenever recent_search
 * changes. Inserts share one adapter whose INSERT OR REPLACE overwrites a row with the same key.
 * Each other method prepares its own statement and closes it in a finally block.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.RecentSearchEntity
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass

@Suppress("ktlint")
public class RecentSearchDao_Impl(
  __db: RoomDatabase,
) : RecentSearchDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentSearchEntity: EntityInsertAdapter<RecentSearchEntity>
  init {
    this.__db = __db
    // Placeholders 1 to 4 follow the column order query, filterType, jsonString, timestamp, and
    // the four bind calls must stay in that order.
    this.__insertAdapterOfRecentSearchEntity = object : EntityInsertAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_search` (`query`,`filterType`,`jsonString`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        statement.bindText(1, entity.query)
        statement.bindText(2, entity.filterType)
        statement.bindText(3, entity.jsonString)
        statement.bindLong(4, entity.timestamp)
      }
    }
  }

  /**
   * Uses a writable connection inside a transaction and returns only after the row is written, or
   * throws if the write fails.
   */
  public override fun insert(recentSearch: RecentSearchEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRecentSearchEntity.insert(_connection, recentSearch)
  }

  public override fun getRecentSearches(filterType: String): Observable<List<RecentSearchEntity>> {
    val _sql: String = "SELECT * FROM recent_search where filterType = ? ORDER BY timestamp DESC"
    // Naming recent_search as the observed table makes Room rerun this query and emit a fresh list
    // after each change to that table. A filterType with no rows emits an empty list, not an
    // error.
    return RxRoom.createObservable(__db, false, arrayOf("recent_search")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filterType)
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
        val _columnIndexOfFilterType: Int = getColumnIndexOrThrow(_stmt, "filterType")
        val _columnIndexOfJsonString: Int = getColumnIndexOrThrow(_stmt, "jsonString")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<RecentSearchEntity> = mutableListOf()
        // Each step() advances one row in descending timestamp order, and the loop ends when the
        // rows run out.
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpQuery: String
          _tmpQuery = _stmt.getText(_columnIndexOfQuery)
          val _tmpFilterType: String
          _tmpFilterType = _stmt.getText(_columnIndexOfFilterType)
          val _tmpJsonString: String
          _tmpJsonString = _stmt.getText(_columnIndexOfJsonString)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = RecentSearchEntity(_tmpQuery,_tmpFilterType,_tmpJsonString,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM recent_search"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * num is bound as the OFFSET. num 0 deletes every row, and a num at or above the row count
   * deletes nothing.
   */
  public override fun keepNewest(num: Int) {
    val _sql: String = "DELETE FROM recent_search WHERE `query` IN (SELECT `query` FROM recent_search ORDER BY timestamp DESC LIMIT -1 OFFSET ?)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, num.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
