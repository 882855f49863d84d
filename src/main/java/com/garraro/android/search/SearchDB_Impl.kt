/*
 * Supplies Room with the SQL and expected layout for the three tables of SearchDB version 4.
 * createOpenDelegate returns the object Room drives while opening the file: createAllTables for a
 * new file, onPreMigrate and onPostMigrate around upgrades, onValidateSchema to compare the live
 * tables with what this code expects, and onOpen to start change tracking.
 * createInvalidationTracker, clearAllTables and dropAllTables all name the same three tables, so
 * adding a table means updating each of them and the validation block together. searchDao hands
 * out one lazily built SearchDao_Impl.
 */
package com.garraro.android.search

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class SearchDB_Impl : SearchDB() {
  /**
   * Built on first access and then reused; Kotlin's default lazy is synchronized, so concurrent
   * callers get the same DAO instance.
   */
  private val _searchDao: Lazy<SearchDao> = lazy {
    SearchDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 4 matches the @Database annotation on SearchDB, and the first hash string is the
    // same value createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "f8b98acf5c8444cca43a856082f0660c", "2abbda7c45d0799bd446cb9880cada39") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The columns filterKey, key, numMatchedHomes and savedSearchId are nullable and the rest
        // are NOT NULL; these flags must agree with the notNull arguments in onValidateSchema, or
        // opening fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchQueryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterKey` TEXT, `key` TEXT, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `json` TEXT NOT NULL, `numMatchedHomes` INTEGER, `savedSearchId` TEXT)")
        // Each of these six single-column indexes has a matching TableInfo.Index in
        // onValidateSchema, so adding or removing one on only one side makes validation fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchQueryEntity_filterKey` ON `SearchQueryEntity` (`filterKey`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchQueryEntity_key` ON `SearchQueryEntity` (`key`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchQueryEntity_type` ON `SearchQueryEntity` (`type`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchQueryEntity_timestamp` ON `SearchQueryEntity` (`timestamp`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchQueryEntity_numMatchedHomes` ON `SearchQueryEntity` (`numMatchedHomes`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchQueryEntity_savedSearchId` ON `SearchQueryEntity` (`savedSearchId`)")
        // The id here has no AUTOINCREMENT, so callers supply it, unlike the ids of the other two
        // tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // No foreign keys are declared, so SQLite does not check that queryId or homeId refer to
        // existing rows; the foreign-key sets in onValidateSchema are empty to match.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchResultHomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queryId` INTEGER NOT NULL, `homeId` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchResultHomeEntity_queryId` ON `SearchResultHomeEntity` (`queryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchResultHomeEntity_homeId` ON `SearchResultHomeEntity` (`homeId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites any row already holding this id instead of failing on the
        // primary key, so the table keeps a single identity row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8b98acf5c8444cca43a856082f0660c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `SearchQueryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `HomeEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchResultHomeEntity`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so that the tracker covering the three tables is ready before any
        // observed query runs.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migrations execute; none of the three tables is an FTS table, which matches
        // the empty shadow-table map in createInvalidationTracker.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The tables are checked in order, and the method returns at the first mismatch, so a
      // failure message names only the first table that differs. The Column arguments are the
      // name, type, notNull, primary-key position and default value.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSearchQueryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // A primary-key position of 1 marks id as the only key column, and 0 marks the others; if
        // a migration left type nullable, notNull true would not match and equals would fail.
        _columnsSearchQueryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("filterKey", TableInfo.Column("filterKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("numMatchedHomes", TableInfo.Column("numMatchedHomes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchQueryEntity.put("savedSearchId", TableInfo.Column("savedSearchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchQueryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchQueryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSearchQueryEntity.add(TableInfo.Index("index_SearchQueryEntity_filterKey", false, listOf("filterKey"), listOf("ASC")))
        _indicesSearchQueryEntity.add(TableInfo.Index("index_SearchQueryEntity_key", false, listOf("key"), listOf("ASC")))
        _indicesSearchQueryEntity.add(TableInfo.Index("index_SearchQueryEntity_type", false, listOf("type"), listOf("ASC")))
        _indicesSearchQueryEntity.add(TableInfo.Index("index_SearchQueryEntity_timestamp", false, listOf("timestamp"), listOf("ASC")))
        _indicesSearchQueryEntity.add(TableInfo.Index("index_SearchQueryEntity_numMatchedHomes", false, listOf("numMatchedHomes"), listOf("ASC")))
        _indicesSearchQueryEntity.add(TableInfo.Index("index_SearchQueryEntity_savedSearchId", false, listOf("savedSearchId"), listOf("ASC")))
        val _infoSearchQueryEntity: TableInfo = TableInfo("SearchQueryEntity", _columnsSearchQueryEntity, _foreignKeysSearchQueryEntity, _indicesSearchQueryEntity)
        // Reads the table definition as it actually exists on this connection, so the comparison
        // reflects what earlier migrations produced.
        val _existingSearchQueryEntity: TableInfo = TableInfo.read(connection, "SearchQueryEntity")
        if (!_infoSearchQueryEntity.equals(_existingSearchQueryEntity)) {
          // The text puts the expected table info under "Expected:" and the live one under
          // "Found:"; Room turns a false result into an open failure that carries this message.
          return RoomOpenDelegate.ValidationResult(false, """
              |SearchQueryEntity(com.garraro.android.search.SearchQueryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchQueryEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSearchQueryEntity)
        }
        val _columnsHomeEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHomeEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeEntity.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // No indices are declared for this table, so an index that a migration added to it would
        // also cause a mismatch.
        val _indicesHomeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHomeEntity: TableInfo = TableInfo("HomeEntity", _columnsHomeEntity, _foreignKeysHomeEntity, _indicesHomeEntity)
        val _existingHomeEntity: TableInfo = TableInfo.read(connection, "HomeEntity")
        if (!_infoHomeEntity.equals(_existingHomeEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |HomeEntity(com.garraro.android.search.HomeEntity).
              | Expected:
              |""".trimMargin() + _infoHomeEntity + """
              |
              | Found:
              |""".trimMargin() + _existingHomeEntity)
        }
        val _columnsSearchResultHomeEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchResultHomeEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchResultHomeEntity.put("queryId", TableInfo.Column("queryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchResultHomeEntity.put("homeId", TableInfo.Column("homeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchResultHomeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchResultHomeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSearchResultHomeEntity.add(TableInfo.Index("index_SearchResultHomeEntity_queryId", false, listOf("queryId"), listOf("ASC")))
        _indicesSearchResultHomeEntity.add(TableInfo.Index("index_SearchResultHomeEntity_homeId", false, listOf("homeId"), listOf("ASC")))
        val _infoSearchResultHomeEntity: TableInfo = TableInfo("SearchResultHomeEntity", _columnsSearchResultHomeEntity, _foreignKeysSearchResultHomeEntity, _indicesSearchResultHomeEntity)
        val _existingSearchResultHomeEntity: TableInfo = TableInfo.read(connection, "SearchResultHomeEntity")
        // This is the same column, index and foreign-key comparison as above, applied to the link
        // table.
        if (!_infoSearchResultHomeEntity.equals(_existingSearchResultHomeEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SearchResultHomeEntity(com.garraro.android.search.SearchResultHomeEntity).
              | Expected:
              |""".trimMargin() + _infoSearchResultHomeEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSearchResultHomeEntity)
        }
        // Reached only when all three live tables equal their expected definitions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // The empty maps mean no FTS shadow tables and no views, so the tracker reports changes only
    // for the three named tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchQueryEntity", "HomeEntity", "SearchResultHomeEntity")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the three tables while keeping their structure; false matches the
    // absence of foreign keys among them.
    super.performClear(false, "SearchQueryEntity", "HomeEntity", "SearchResultHomeEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Room uses this map to check that every converter class SearchDao_Impl lists has been
    // supplied to the builder.
    _typeConvertersMap.put(SearchDao::class, SearchDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * With no auto-migration specs or auto migrations, every upgrade comes from the migrations
   * SearchDB.Factory registers.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override val searchDao: SearchDao
    get() {
      // The first read constructs the DAO through the lazy delegate, and later reads return that
      // same instance.
      return _searchDao.value
    }
}
