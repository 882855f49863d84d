/*
 * Implements SearchDao over a Room database by turning each DAO call into a prepared SQLite
 * statement on a connection Room lends. Writes go through performSuspending with a writable
 * connection inside a transaction. Reads are returned as Flows from createFlow, which run the
 * query again whenever one of the listed tables changes. Three insert adapters are built once in
 * init and shared by every insert, binding entity fields to their INSERT statements. The
 * transactional overrides wrap the base class's own logic, so whatever steps it runs there share
 * one transaction.
 */
package com.garraro.android.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the database and the insert adapters; each call gets its own connection scope from
 * Room, so instances keep no per-call state.
 */
@Suppress("UNCHECKED_CAST")
public class SearchDao_Impl(
  __db: RoomDatabase,
) : SearchDao() {
  /**
   * The database whose connections every statement runs on; it also drives the change tracking
   * behind the returned Flows.
   */
  private val __db: RoomDatabase

  /**
   * Each adapter is built once in init and reused by every insert of its entity type.
   */
  private val __insertAdapterOfSearchQueryEntity: EntityInsertAdapter<SearchQueryEntity>

  private val __insertAdapterOfSearchResultHomeEntity: EntityInsertAdapter<SearchResultHomeEntity>

  private val __insertAdapterOfHomeEntity: EntityInsertAdapter<HomeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchQueryEntity = SearchQueryEntityInsertAdapter()
    this.__insertAdapterOfSearchResultHomeEntity = SearchResultHomeEntityInsertAdapter()
    this.__insertAdapterOfHomeEntity = HomeEntityInsertAdapter()
  }

  /**
   * Returns the rowid the adapter reports for the written row, so a query passed with id 0 comes
   * back with the id SQLite assigned.
   */
  protected override suspend fun upsertSearchQuery(query: SearchQueryEntity): Long {
    // The false and true flags ask Room for a writable connection inside a transaction.
    val _result: Long = performSuspending(__db, false, true) { _connection ->
      val _result_1: Long = __insertAdapterOfSearchQueryEntity.insertAndReturnId(_connection, query)
      _result_1
    }
    return _result
  }

  /**
   * The whole list is inserted in one transaction. Under INSERT OR ABORT a conflicting link makes
   * the call throw, and the transaction then keeps none of the list. An empty list writes nothing.
   */
  public override suspend fun insertSearchResults(results: List<SearchResultHomeEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSearchResultHomeEntity.insert(_connection, results)
    }
  }

  /**
   * A home whose id already exists replaces the stored row, per the adapter's INSERT OR REPLACE,
   * so homes fetched again refresh their json.
   */
  public override suspend fun insertHomes(homes: List<HomeEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfHomeEntity.insert(_connection, homes)
    }
  }

  // The following overrides run the base implementation inside a single transaction.
  public override suspend fun upsertQueryWithCleanup(query: SearchQueryEntity): Long = performInTransactionSuspending(__db) {
      super@SearchDao_Impl.upsertQueryWithCleanup(query)
  }

  public override suspend fun migrateByFilterKey(fromFilterKey: String, toFilterKey: String): Unit = performInTransactionSuspending(__db) {
      super@SearchDao_Impl.migrateByFilterKey(fromFilterKey, toFilterKey)
  }

  public override suspend fun replaceSearchResults(
    homes: List<HomeEntity>,
    queryId: Long,
    timestamp: Long,
    numMatchedHomes: Int?,
  ): Unit = performInTransactionSuspending(__db) {
      super@SearchDao_Impl.replaceSearchResults(homes, queryId, timestamp, numMatchedHomes)
  }

  public override suspend fun clearResultsForQueryId(id: Long): Unit = performInTransactionSuspending(__db) {
      super@SearchDao_Impl.clearResultsForQueryId(id)
  }

  /**
   * Emits the first matching query row or null, and emits again whenever SearchQueryEntity
   * changes. With no ORDER BY, which of several matching rows comes first is up to SQLite.
   */
  public override fun getQueryByTypeAndFilterKey(type: String, filterKey: String): Flow<SearchQueryEntity?> {
    val _sql: String = "SELECT * FROM SearchQueryEntity WHERE `type` = ? AND `filterKey` = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("SearchQueryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, filterKey)
        // Column positions are looked up by name because SELECT * returns them in table order; a
        // missing column throws instead of filling the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFilterKey: Int = getColumnIndexOrThrow(_stmt, "filterKey")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _columnIndexOfNumMatchedHomes: Int = getColumnIndexOrThrow(_stmt, "numMatchedHomes")
        val _columnIndexOfSavedSearchId: Int = getColumnIndexOrThrow(_stmt, "savedSearchId")
        val _result: SearchQueryEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          // filterKey, key, numMatchedHomes and savedSearchId are nullable in the entity, so NULL
          // is checked before reading them; type, json and the longs are read directly.
          val _tmpFilterKey: String?
          if (_stmt.isNull(_columnIndexOfFilterKey)) {
            _tmpFilterKey = null
          } else {
            _tmpFilterKey = _stmt.getText(_columnIndexOfFilterKey)
          }
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          val _tmpNumMatchedHomes: Int?
          if (_stmt.isNull(_columnIndexOfNumMatchedHomes)) {
            _tmpNumMatchedHomes = null
          } else {
            // Read as a 64-bit integer and narrowed with toInt, so a stored 42 comes back as the
            // Int 42.
            _tmpNumMatchedHomes = _stmt.getLong(_columnIndexOfNumMatchedHomes).toInt()
          }
          val _tmpSavedSearchId: String?
          if (_stmt.isNull(_columnIndexOfSavedSearchId)) {
            _tmpSavedSearchId = null
          } else {
            _tmpSavedSearchId = _stmt.getText(_columnIndexOfSavedSearchId)
          }
          _result = SearchQueryEntity(_tmpId, _tmpFilterKey, _tmpKey, _tmpType, _tmpTimestamp, _tmpJson, _tmpNumMatchedHomes, _tmpSavedSearchId)
        } else {
          // No matching row yields null rather than an exception.
          _result = null
        }
        return@createFlow _result
      } finally {
        // The statement is closed even when binding or reading throws, so each rerun of the Flow
        // prepares a fresh statement.
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as getQueryByTypeAndFilterKey, matched on filterKey and key instead of type
   * and filterKey.
   */
  public override fun getQueryByFilterKeyAndKey(filterKey: String, key: String): Flow<SearchQueryEntity?> {
    val _sql: String = "SELECT * FROM SearchQueryEntity WHERE `filterKey` = ? AND `key` = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("SearchQueryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (filterKey == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, filterKey)
        }
        _argIndex = 2
        if (key == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, key)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFilterKey: Int = getColumnIndexOrThrow(_stmt, "filterKey")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _columnIndexOfNumMatchedHomes: Int = getColumnIndexOrThrow(_stmt, "numMatchedHomes")
        val _columnIndexOfSavedSearchId: Int = getColumnIndexOrThrow(_stmt, "savedSearchId")
        val _result: SearchQueryEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFilterKey: String?
          if (_stmt.isNull(_columnIndexOfFilterKey)) {
            _tmpFilterKey = null
          } else {
            _tmpFilterKey = _stmt.getText(_columnIndexOfFilterKey)
          }
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          val _tmpNumMatchedHomes: Int?
          if (_stmt.isNull(_columnIndexOfNumMatchedHomes)) {
            _tmpNumMatchedHomes = null
          } else {
            _tmpNumMatchedHomes = _stmt.getLong(_columnIndexOfNumMatchedHomes).toInt()
          }
          val _tmpSavedSearchId: String?
          if (_stmt.isNull(_columnIndexOfSavedSearchId)) {
            _tmpSavedSearchId = null
          } else {
            _tmpSavedSearchId = _stmt.getText(_columnIndexOfSavedSearchId)
          }
          _result = SearchQueryEntity(_tmpId, _tmpFilterKey, _tmpKey, _tmpType, _tmpTimestamp, _tmpJson, _tmpNumMatchedHomes, _tmpSavedSearchId)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getHomesByQueryFilterKeyAndKey(filterKey: String, key: String): Flow<List<HomeEntity>> {
    // The subquery finds the query id for the pair. If no query matches, it yields NULL, the
    // equality never holds, and the Flow emits an empty list. Homes come back in no stated order.
    val _sql: String = """
        |
        |        SELECT HomeEntity.*
        |        FROM HomeEntity
        |            INNER JOIN SearchResultHomeEntity
        |                ON SearchResultHomeEntity.homeId = HomeEntity.id
        |        WHERE SearchResultHomeEntity.queryId = (
        |            SELECT id FROM SearchQueryEntity
        |            WHERE `filterKey` = ?
        |            AND `key` = ? 
        |        )
        |    
        """.trimMargin()
    // All three tables are observed because a change to the query row, to its result links or to
    // the homes can each alter the joined list.
    return createFlow(__db, false, arrayOf("HomeEntity", "SearchResultHomeEntity", "SearchQueryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filterKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _result: MutableList<HomeEntity> = mutableListOf()
        // Each joined row becomes one HomeEntity, so a home linked twice to the same query appears
        // twice.
        while (_stmt.step()) {
          val _item: HomeEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          _item = HomeEntity(_tmpId,_tmpJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets key to NULL on every query row under filterKey and leaves the rows and their results in
   * place; no row count is returned.
   */
  public override suspend fun clearKeyByFilterKey(filterKey: String) {
    val _sql: String = "UPDATE SearchQueryEntity SET `key` = null WHERE `filterKey` = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filterKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateQueryFilterKey(fromFilterKey: String, toFilterKey: String) {
    // Placeholders are bound in SQL order: the new key for SET first, then the old key for WHERE.
    val _sql: String = "UPDATE SearchQueryEntity SET `filterKey` = ? WHERE `filterKey` = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, toFilterKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, fromFilterKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only timestamp and numMatchedHomes on the row with this id; an unknown id updates
   * nothing and does not throw.
   */
  public override suspend fun updateQueryMetadata(
    id: Long,
    timestamp: Long,
    numMatchedHomes: Int?,
  ) {
    val _sql: String = "UPDATE SearchQueryEntity SET timestamp = ?, numMatchedHomes = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 2
        // A null count is stored as SQL NULL, which the read methods turn back into null.
        if (numMatchedHomes == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, numMatchedHomes.toLong())
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing null clears the saved search link by storing NULL.
   */
  public override suspend fun updateSavedSearchId(id: Long, savedSearchId: String?) {
    val _sql: String = "UPDATE SearchQueryEntity SET savedSearchId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (savedSearchId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, savedSearchId)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows the DELETE removed, read from the connection right after its single
   * step, or 0 when nothing matched.
   */
  public override suspend fun deleteQueryByTypeAndFilterKey(type: String, filterKey: String): Int {
    val _sql: String = "DELETE FROM SearchQueryEntity WHERE type = ? AND filterKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, filterKey)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteQueryByKeyAndFilterKey(key: String, filterKey: String): Int {
    val _sql: String = "DELETE FROM SearchQueryEntity WHERE `key` = ? AND `filterKey` = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, filterKey)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every query stored under filterKey, whatever its type or key.
   */
  public override suspend fun deleteQueryByFilterKey(filterKey: String): Int {
    val _sql: String = "DELETE FROM SearchQueryEntity WHERE filterKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filterKey)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes queries under toFilterKey whose type also occurs under fromFilterKey. For example,
   * with rows (A, buy), (A, rent) and (B, buy), fromFilterKey A and toFilterKey B remove (B, buy)
   * and return 1.
   */
  public override suspend fun deleteQueryByFilterKeyWithMatchingType(fromFilterKey: String, toFilterKey: String): Int {
    val _sql: String = """
        |
        |        DELETE FROM SearchQueryEntity 
        |        WHERE filterKey = ? 
        |        AND type IN (
        |            SELECT type FROM SearchQueryEntity WHERE filterKey = ?
        |        )
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // toFilterKey fills the outer WHERE and fromFilterKey fills the subquery, the reverse of
        // the parameter order.
        _stmt.bindText(_argIndex, toFilterKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, fromFilterKey)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes homes that no result row points at. For example, with homes 1 and 2 and one result
   * linking home 1, the LEFT JOIN gives home 2 a NULL SearchResultHomeEntity.id, so only home 2 is
   * deleted and 1 is returned.
   */
  public override suspend fun deleteHomesWithNoResults(): Int {
    val _sql: String = """
        |
        |        DELETE FROM HomeEntity WHERE id IN 
        |            (SELECT HomeEntity.id
        |                FROM HomeEntity LEFT JOIN SearchResultHomeEntity ON HomeEntity.id = SearchResultHomeEntity.homeId
        |                WHERE SearchResultHomeEntity.id IS NULL)
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only this query's links; the query row and the homes stay, and
   * deleteHomesWithNoResults can then drop homes left without links.
   */
  public override suspend fun deleteResultsByQueryId(queryId: Long) {
    val _sql: String = "DELETE FROM SearchResultHomeEntity WHERE queryId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, queryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the link table for every query; homes and queries are untouched.
   */
  public override suspend fun deleteAllResults() {
    val _sql: String = "DELETE FROM SearchResultHomeEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are registered, so every entity field maps straight to a plain SQLite
     * type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * Writes a search query row; a row with the same id or the same (filterKey, key) is replaced, as the
 * DAO's REPLACE upsert asks. An id of 0 lets SQLite assign the next one.
 */
private class SearchQueryEntityInsertAdapter : EntityInsertAdapter<SearchQueryEntity>() {
  /**
   * REPLACE removes any row that conflicts on a uniqueness constraint before inserting the new
   * one, so the write does not fail on a duplicate.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SearchQueryEntity` (`id`,`filterKey`,`key`,`type`,`timestamp`,`json`,`numMatchedHomes`,`savedSearchId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SearchQueryEntity) {
    statement.bindLong(1, entity.id)
    // Nullable fields bind SQL NULL when absent; positions 1 to 8 follow the column list in
    // createQuery.
    entity.filterKey?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
    entity.key?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    statement.bindText(4, entity.type)
    statement.bindLong(5, entity.timestamp)
    statement.bindText(6, entity.json)
    entity.numMatchedHomes?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
    entity.savedSearchId?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
  }
}

/**
 * Links a query to one of its result homes; an id of 0 lets SQLite assign the next one.
 */
private class SearchResultHomeEntityInsertAdapter : EntityInsertAdapter<SearchResultHomeEntity>() {
  /**
   * ABORT makes a duplicate id or a broken constraint throw instead of overwriting the existing
   * link.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `SearchResultHomeEntity` (`id`,`queryId`,`homeId`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SearchResultHomeEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.queryId)
    statement.bindLong(3, entity.homeId)
  }
}

/**
 * Writes a home under its own id, with the DAO's default conflict strategy (abort).
 */
private class HomeEntityInsertAdapter : EntityInsertAdapter<HomeEntity>() {
  /**
   * The statement uses INSERT OR REPLACE, so an existing home with the same id is replaced by this
   * row. The id is bound as given, with no nullif, so 0 is stored as id 0.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `HomeEntity` (`id`,`json`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: HomeEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.json)
  }
}
