/*
 * Implements SearchParamDao over a RoomDatabase, turning SearchParamType into text and back with a
 * Converters instance this DAO owns. insert, clear and prune block the calling thread through
 * performBlocking. getSearchParams returns a Flowable that Room reruns after each change to
 * search_param. insert fails on a conflicting key rather than replacing the row. prune builds its
 * SQL per call, with one placeholder per id.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.Converters
import com.garraro.android.persistence.room.entity.SearchParamEntity
import com.garraro.android.persistence.room.entity.SearchParamType
import io.reactivex.rxjava3.core.Flowable
import kotlin.reflect.KClass

@Suppress("ktlint")
public class SearchParamDao_Impl(
  __db: RoomDatabase,
) : SearchParamDao {
  private val __db: RoomDatabase

  /**
   * The same instance writes type in bind and reads it back in getSearchParams, so
   * toSearchParamType and fromSearchParamType must stay inverses for rows to round-trip.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfSearchParamEntity: EntityInsertAdapter<SearchParamEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchParamEntity = object : EntityInsertAdapter<SearchParamEntity>() {
      // nullif(?, 0) writes an id of 0 as NULL, which an INTEGER PRIMARY KEY column replaces with
      // a new rowid. Any other id is stored as given, and OR ABORT makes a duplicate id throw and
      // roll back the statement.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `search_param` (`id`,`createdTimestamp`,`type`,`searchParam`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchParamEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.createdTimestamp)
        // Only the converted text of type is stored, not the enum value itself.
        statement.bindText(3, __converters.toSearchParamType(entity.type))
        statement.bindText(4, entity.searchParam)
      }
    }
  }

  /**
   * Blocks until the row is written. A conflicting id surfaces as an exception thrown from this
   * call.
   */
  public override fun insert(searchParam: SearchParamEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSearchParamEntity.insert(_connection, searchParam)
  }

  public override fun getSearchParams(): Flowable<List<SearchParamEntity>> {
    val _sql: String = "SELECT * FROM search_param"
    // Observing search_param makes the Flowable emit the whole table again after each insert,
    // clear or prune. The rows are unordered, since the query has no ORDER BY.
    return RxRoom.createFlowable(__db, false, arrayOf("search_param")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedTimestamp: Int = getColumnIndexOrThrow(_stmt, "createdTimestamp")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSearchParam: Int = getColumnIndexOrThrow(_stmt, "searchParam")
        val _result: MutableList<SearchParamEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SearchParamEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreatedTimestamp: Long
          _tmpCreatedTimestamp = _stmt.getLong(_columnIndexOfCreatedTimestamp)
          val _tmpType: SearchParamType
          val _tmp: String
          // The type column is read as text and mapped back through the converter before the
          // entity is built.
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __converters.fromSearchParamType(_tmp)
          val _tmpSearchParam: String
          _tmpSearchParam = _stmt.getText(_columnIndexOfSearchParam)
          _item = SearchParamEntity(_tmpId,_tmpCreatedTimestamp,_tmpType,_tmpSearchParam)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM search_param"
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
   * The SQL is built at call time because the placeholder count depends on ids.size: ids [4, 9]
   * gives "DELETE FROM search_param where id in (?,?)".
   */
  public override fun prune(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM search_param where id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids bind from index 1 in list order, one per placeholder. A duplicate id only repeats a
        // value in the IN list.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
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
