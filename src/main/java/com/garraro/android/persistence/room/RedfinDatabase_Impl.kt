/*
 * Implements the app's Room database by supplying the schema hooks Room calls while opening,
 * creating, migrating and checking the database file, and by handing out one data-access object
 * per table group. Room first calls createOpenDelegate, whose delegate builds the thirteen tables
 * with createAllTables, drops them with dropAllTables, clears FTS triggers before migrations and
 * compares each table's on-disk shape with the expected shape in onValidateSchema.
 * createInvalidationTracker, clearAllTables and the table statements all name the same thirteen
 * tables, so adding, renaming or removing a table means editing every one of those lists together.
 * Each DAO accessor builds its implementation once, on first use, around this database instance.
 */
package com.garraro.android.persistence.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.garraro.android.persistence.room.dao.CacheDAO
import com.garraro.android.persistence.room.dao.CacheDAO_Impl
import com.garraro.android.persistence.room.dao.CommuteDAO
import com.garraro.android.persistence.room.dao.CommuteDAO_Impl
import com.garraro.android.persistence.room.dao.CookieDao
import com.garraro.android.persistence.room.dao.CookieDao_Impl
import com.garraro.android.persistence.room.dao.LoginDAO
import com.garraro.android.persistence.room.dao.LoginDAO_Impl
import com.garraro.android.persistence.room.dao.MobileConfigDAO
import com.garraro.android.persistence.room.dao.MobileConfigDAO_Impl
import com.garraro.android.persistence.room.dao.MortgageDAO
import com.garraro.android.persistence.room.dao.MortgageDAO_Impl
import com.garraro.android.persistence.room.dao.RecentSearchDao
import com.garraro.android.persistence.room.dao.RecentSearchDao_Impl
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO_Impl
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO_Impl
import com.garraro.android.persistence.room.dao.SearchParamDao
import com.garraro.android.persistence.room.dao.SearchParamDao_Impl
import com.garraro.android.persistence.room.dao.StatsDCounterDAO
import com.garraro.android.persistence.room.dao.StatsDCounterDAO_Impl
import com.garraro.android.persistence.room.dao.StatsDDAO
import com.garraro.android.persistence.room.dao.StatsDDAO_Impl
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO_Impl
import kotlin.reflect.KClass

/**
 * Concrete subclass of RedfinDatabase that Room instantiates. Its state is thirteen lazy DAO
 * holders plus the schema knowledge inside createOpenDelegate. Nothing here opens a connection
 * itself: Room passes a SQLiteConnection into each delegate hook.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
class RedfinDatabase_Impl : RedfinDatabase() {
  /**
   * Kotlin's lazy with no mode argument is synchronized, so even under concurrent first calls the
   * initializer runs once and every later read returns the same CommuteDAO_Impl. Each impl
   * receives this database, and the twelve holders below follow the same pattern. As a result, no
   * DAO object exists until its accessor is first called.
   */
  private val _commuteDAO: Lazy<CommuteDAO> = lazy {
    CommuteDAO_Impl(this)
  }

  private val _recentlyViewedDAO: Lazy<RecentlyViewedDAO> = lazy {
    RecentlyViewedDAO_Impl(this)
  }

  private val _recentlyViewedPropertyDAO: Lazy<RecentlyViewedPropertyDAO> = lazy {
    RecentlyViewedPropertyDAO_Impl(this)
  }

  private val _viewedOffMarketHomesDAO: Lazy<ViewedOffMarketHomesDAO> = lazy {
    ViewedOffMarketHomesDAO_Impl(this)
  }

  private val _loginDAO: Lazy<LoginDAO> = lazy {
    LoginDAO_Impl(this)
  }

  private val _cookieDao: Lazy<CookieDao> = lazy {
    CookieDao_Impl(this)
  }

  private val _searchParamDao: Lazy<SearchParamDao> = lazy {
    SearchParamDao_Impl(this)
  }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }

  private val _mobileConfigDAO: Lazy<MobileConfigDAO> = lazy {
    MobileConfigDAO_Impl(this)
  }

  private val _cacheDAO: Lazy<CacheDAO> = lazy {
    CacheDAO_Impl(this)
  }

  private val _mortgageDAO: Lazy<MortgageDAO> = lazy {
    MortgageDAO_Impl(this)
  }

  private val _statsDDAO: Lazy<StatsDDAO> = lazy {
    StatsDDAO_Impl(this)
  }

  private val _statsDCounterDAO: Lazy<StatsDCounterDAO> = lazy {
    StatsDCounterDAO_Impl(this)
  }

  /**
   * Builds a fresh delegate object on each call. Room holds on to it and calls its hooks at the
   * matching lifecycle points.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 18 and the identity hash are fixed together. The hash must equal the value
    // written into room_master_table at the end of createAllTables. Room compares them on open, so
    // a schema edit must change the version, both hashes and the stored row together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18,
        "f1a18aa1fd402405aca30b8aa04daa6f", "2ee67bf4de32455b4c8833abd547d908") {
      // Each statement uses IF NOT EXISTS, so running this against a file that already has a table
      // leaves that table untouched, even when its columns differ. Such a mismatch only shows up
      // later, in onValidateSchema.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The key is the pair (address, commuteTypeId), not remoteId. Two rows with the same
        // address but commuteTypeId 1 and 2 can coexist, while a second row with the same address
        // and type 1 collides with the first. loginId, both coordinates and dateCreatedTime are
        // the only nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `commute` (`remoteId` INTEGER NOT NULL, `address` TEXT NOT NULL, `loginId` INTEGER, `commuteTypeId` INTEGER NOT NULL, `destinationLatitude` REAL, `destinationLongitude` REAL, `isActive` INTEGER NOT NULL, `lastUpdatedDate` INTEGER NOT NULL, `dateCreatedTime` INTEGER, PRIMARY KEY(`address`, `commuteTypeId`))")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recently_viewed` (`listingID` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`listingID`))")
        // viewsCounter is stored per propertyID, and propertyID alone is the key, so each property
        // has at most one row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `viewed_off_market_homes` (`propertyID` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `viewsCounter` INTEGER NOT NULL, PRIMARY KEY(`propertyID`))")
        // Apart from loginId, every column lacks NOT NULL, which matches the notNull=false entries
        // for this table in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `login` (`loginId` INTEGER NOT NULL, `accessLevel` INTEGER, `agentStatus` INTEGER, `hasAdminPermissions` INTEGER, `hasAgentPermissions` INTEGER, `emailFavorites` INTEGER, `agent` TEXT, `escapedName` TEXT, `firstName` TEXT, `lastName` TEXT, `phoneNumber` TEXT, `customerAgentsAndStatuses` TEXT, `email` TEXT, `dataSourceSpecificAccessLevelActions` TEXT, `memberSinceTimestamp` INTEGER, `registrationAuthority` TEXT, PRIMARY KEY(`loginId`))")
        // A cookie is identified by uri together with name. The same cookie name under two
        // different uri values gives two rows. secure, discard and httpOnly are plain INTEGER
        // columns with NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cookies` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `comment` TEXT, `domain` TEXT, `maxAge` INTEGER NOT NULL, `path` TEXT, `portList` TEXT, `version` INTEGER NOT NULL, `secure` INTEGER NOT NULL, `discard` INTEGER NOT NULL, `httpOnly` INTEGER NOT NULL, PRIMARY KEY(`uri`, `name`))")
        // With AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted, because it
        // tracks the highest id handed out in its sqlite_sequence table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_param` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdTimestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `searchParam` TEXT NOT NULL)")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recently_viewed_property` (`propertyId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`propertyId`))")
        // query alone is the key, so two searches with the same query text but different
        // filterType values occupy the same key and cannot both be stored.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_search` (`query` TEXT NOT NULL, `filterType` TEXT NOT NULL, `jsonString` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`query`))")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mobile_config` (`id` TEXT NOT NULL, `jsonString` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache` (`id` TEXT NOT NULL, `jsonString` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // propertyId is TEXT here, whereas recently_viewed_property stores its propertyId as
        // INTEGER. The two columns share a name but not a type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mortgage` (`propertyId` TEXT NOT NULL, `homePrice` INTEGER NOT NULL, `zipCode` TEXT NOT NULL, `countryCodeId` TEXT NOT NULL, `mortgageTermsId` INTEGER, `hoaDues` INTEGER, `downPaymentPercentage` REAL NOT NULL, PRIMARY KEY(`propertyId`))")
        // statsD and statsDCounter both get surrogate AUTOINCREMENT ids, so duplicate eventId or
        // eventName values are allowed and each insert adds a new row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `statsD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `startTimeMS` INTEGER NOT NULL, `endTimeMS` INTEGER NOT NULL)")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `statsDCounter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL)")
        // room_master_table is created last, after every entity table, and is not among the tables
        // dropped or cleared elsewhere in this class.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id means repeated runs overwrite the single identity row
        // rather than adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1a18aa1fd402405aca30b8aa04daa6f')")
      }

      // Drops only the thirteen entity tables. room_master_table survives, and a following
      // createAllTables overwrites its row. IF EXISTS keeps a drop from failing when a table is
      // already absent.
      public override fun dropAllTables(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `commute`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recently_viewed`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `viewed_off_market_homes`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `login`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cookies`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_param`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recently_viewed_property`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_search`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mobile_config`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mortgage`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `statsD`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `statsDCounter`")
      }

      // Left empty, so nothing beyond the table statements runs when the database is first
      // created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up change tracking on every open, so the tables registered in
      // createInvalidationTracker can report writes to observers on this connection.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Before migrations alter tables, this removes Room's FTS content-sync triggers so they
      // cannot fire against changing tables. This schema declares no FTS tables, and the
      // shadow-table map is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty, so nothing runs after migrations beyond the schema check.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the thirteen tables in the same order as createAllTables and stops at the first
      // mismatch, returning a failure naming that table. A later mismatching table is therefore
      // not reported until the earlier one is fixed. Every block has the same shape: an expected
      // TableInfo built from the entity's columns, compared with the one read from the live
      // connection.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // LinkedHashMap keeps the columns in insertion order, so the Expected part of a failure
        // message lists them in declaration order.
        val _columnsCommute: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The arguments are name, type affinity, notNull, primary-key position, default value and
        // origin. Position 0 means the column is not part of the key, and positions from 1 give
        // its place in a composite key. remoteId gets 0 because the commute key is (address,
        // commuteTypeId).
        _columnsCommute.put("remoteId", TableInfo.Column("remoteId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("address", TableInfo.Column("address", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("loginId", TableInfo.Column("loginId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 places commuteTypeId second in the composite key after address at position 1,
        // matching PRIMARY KEY(`address`, `commuteTypeId`) in createAllTables. Swapping the
        // positions would make the comparison fail.
        _columnsCommute.put("commuteTypeId", TableInfo.Column("commuteTypeId", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("destinationLatitude", TableInfo.Column("destinationLatitude", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("destinationLongitude", TableInfo.Column("destinationLongitude", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("lastUpdatedDate", TableInfo.Column("lastUpdatedDate", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommute.put("dateCreatedTime", TableInfo.Column("dateCreatedTime", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty because the entity declares no foreign keys or indices. A live
        // table carrying either one would fail the comparison.
        val _foreignKeysCommute: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCommute: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCommute: TableInfo = TableInfo("commute", _columnsCommute, _foreignKeysCommute,
            _indicesCommute)
        // read inspects the live table on this connection and builds a TableInfo describing what
        // is actually there, for comparison with the expected one.
        val _existingCommute: TableInfo = read(connection, "commute")
        // equals compares the table name, the columns keyed by name with their type affinity,
        // nullability and key position, and the foreign keys and indices. A single differing
        // column fails the whole table.
        if (!_infoCommute.equals(_existingCommute)) {
          // trimMargin strips everything up to each leading bar. For this table, the message reads
          // "commute(...CommuteEntity).", then " Expected:" and the expected TableInfo, then a
          // blank line, " Found:" and the live TableInfo, each on its own line.
          return ValidationResult(false, """
              |commute(com.garraro.android.persistence.room.entity.CommuteEntity).
              | Expected:
              |""".trimMargin() + _infoCommute + """
              |
              | Found:
              |""".trimMargin() + _existingCommute)
        }
        val _columnsRecentlyViewed: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // listingID has key position 1 and is the only key column, matching the single-column
        // PRIMARY KEY(`listingID`).
        _columnsRecentlyViewed.put("listingID", TableInfo.Column("listingID", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewed.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentlyViewed: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesRecentlyViewed: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoRecentlyViewed: TableInfo = TableInfo("recently_viewed", _columnsRecentlyViewed,
            _foreignKeysRecentlyViewed, _indicesRecentlyViewed)
        val _existingRecentlyViewed: TableInfo = read(connection, "recently_viewed")
        if (!_infoRecentlyViewed.equals(_existingRecentlyViewed)) {
          return ValidationResult(false, """
              |recently_viewed(com.garraro.android.persistence.room.entity.RecentlyViewedEntity).
              | Expected:
              |""".trimMargin() + _infoRecentlyViewed + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlyViewed)
        }
        val _columnsViewedOffMarketHomes: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // propertyID is the sole key. timestamp and viewsCounter are both NOT NULL, so a row must
        // carry a count.
        _columnsViewedOffMarketHomes.put("propertyID", TableInfo.Column("propertyID", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsViewedOffMarketHomes.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsViewedOffMarketHomes.put("viewsCounter", TableInfo.Column("viewsCounter", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysViewedOffMarketHomes: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesViewedOffMarketHomes: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoViewedOffMarketHomes: TableInfo = TableInfo("viewed_off_market_homes",
            _columnsViewedOffMarketHomes, _foreignKeysViewedOffMarketHomes,
            _indicesViewedOffMarketHomes)
        val _existingViewedOffMarketHomes: TableInfo = read(connection, "viewed_off_market_homes")
        if (!_infoViewedOffMarketHomes.equals(_existingViewedOffMarketHomes)) {
          return ValidationResult(false, """
              |viewed_off_market_homes(com.garraro.android.persistence.room.entity.ViewedOffMarketHomesEntity).
              | Expected:
              |""".trimMargin() + _infoViewedOffMarketHomes + """
              |
              | Found:
              |""".trimMargin() + _existingViewedOffMarketHomes)
        }
        val _columnsLogin: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Only loginId is notNull, and the other fifteen columns are nullable, mirroring the login
        // CREATE statement column for column.
        _columnsLogin.put("loginId", TableInfo.Column("loginId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("accessLevel", TableInfo.Column("accessLevel", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("agentStatus", TableInfo.Column("agentStatus", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("hasAdminPermissions", TableInfo.Column("hasAdminPermissions", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("hasAgentPermissions", TableInfo.Column("hasAgentPermissions", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("emailFavorites", TableInfo.Column("emailFavorites", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("agent", TableInfo.Column("agent", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("escapedName", TableInfo.Column("escapedName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("customerAgentsAndStatuses", TableInfo.Column("customerAgentsAndStatuses",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("dataSourceSpecificAccessLevelActions",
            TableInfo.Column("dataSourceSpecificAccessLevelActions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("memberSinceTimestamp", TableInfo.Column("memberSinceTimestamp", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("registrationAuthority", TableInfo.Column("registrationAuthority", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogin: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesLogin: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoLogin: TableInfo = TableInfo("login", _columnsLogin, _foreignKeysLogin,
            _indicesLogin)
        val _existingLogin: TableInfo = read(connection, "login")
        if (!_infoLogin.equals(_existingLogin)) {
          return ValidationResult(false, """
              |login(com.garraro.android.persistence.room.entity.LoginEntity).
              | Expected:
              |""".trimMargin() + _infoLogin + """
              |
              | Found:
              |""".trimMargin() + _existingLogin)
        }
        val _columnsCookies: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // uri at position 1 and name at position 2 reproduce the composite key PRIMARY KEY(`uri`,
        // `name`).
        _columnsCookies.put("uri", TableInfo.Column("uri", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("name", TableInfo.Column("name", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("domain", TableInfo.Column("domain", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("maxAge", TableInfo.Column("maxAge", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("path", TableInfo.Column("path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("portList", TableInfo.Column("portList", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("secure", TableInfo.Column("secure", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("discard", TableInfo.Column("discard", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCookies.put("httpOnly", TableInfo.Column("httpOnly", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCookies: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCookies: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCookies: TableInfo = TableInfo("cookies", _columnsCookies, _foreignKeysCookies,
            _indicesCookies)
        val _existingCookies: TableInfo = read(connection, "cookies")
        if (!_infoCookies.equals(_existingCookies)) {
          // The failure message for this table names
          // com.garraro.android.persistence.room.dao.UriCookie as its class.
          return ValidationResult(false, """
              |cookies(com.garraro.android.persistence.room.dao.UriCookie).
              | Expected:
              |""".trimMargin() + _infoCookies + """
              |
              | Found:
              |""".trimMargin() + _existingCookies)
        }
        val _columnsSearchParam: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // id is declared only as an INTEGER, notNull, key-position-1 column. The column entry
        // itself records no AUTOINCREMENT flag.
        _columnsSearchParam.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchParam.put("createdTimestamp", TableInfo.Column("createdTimestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchParam.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchParam.put("searchParam", TableInfo.Column("searchParam", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchParam: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSearchParam: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSearchParam: TableInfo = TableInfo("search_param", _columnsSearchParam,
            _foreignKeysSearchParam, _indicesSearchParam)
        val _existingSearchParam: TableInfo = read(connection, "search_param")
        if (!_infoSearchParam.equals(_existingSearchParam)) {
          return ValidationResult(false, """
              |search_param(com.garraro.android.persistence.room.entity.SearchParamEntity).
              | Expected:
              |""".trimMargin() + _infoSearchParam + """
              |
              | Found:
              |""".trimMargin() + _existingSearchParam)
        }
        val _columnsRecentlyViewedProperty: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The recently_viewed_property key is an INTEGER propertyId, unlike the TEXT propertyId
        // checked for mortgage further down.
        _columnsRecentlyViewedProperty.put("propertyId", TableInfo.Column("propertyId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedProperty.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentlyViewedProperty: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesRecentlyViewedProperty: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoRecentlyViewedProperty: TableInfo = TableInfo("recently_viewed_property",
            _columnsRecentlyViewedProperty, _foreignKeysRecentlyViewedProperty,
            _indicesRecentlyViewedProperty)
        val _existingRecentlyViewedProperty: TableInfo = read(connection,
            "recently_viewed_property")
        if (!_infoRecentlyViewedProperty.equals(_existingRecentlyViewedProperty)) {
          return ValidationResult(false, """
              |recently_viewed_property(com.garraro.android.persistence.room.entity.RecentlyViewedPropertyEntity).
              | Expected:
              |""".trimMargin() + _infoRecentlyViewedProperty + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlyViewedProperty)
        }
        val _columnsRecentSearch: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // query is the only key column, so filterType plays no part in a row's identity.
        _columnsRecentSearch.put("query", TableInfo.Column("query", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("filterType", TableInfo.Column("filterType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("jsonString", TableInfo.Column("jsonString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentSearch: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesRecentSearch: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoRecentSearch: TableInfo = TableInfo("recent_search", _columnsRecentSearch,
            _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch: TableInfo = read(connection, "recent_search")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return ValidationResult(false, """
              |recent_search(com.garraro.android.persistence.room.entity.RecentSearchEntity).
              | Expected:
              |""".trimMargin() + _infoRecentSearch + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSearch)
        }
        val _columnsMobileConfig: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // mobile_config and cache share the same three-column layout, with a TEXT id key,
        // jsonString and timestamp. They are still checked as separate tables.
        _columnsMobileConfig.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMobileConfig.put("jsonString", TableInfo.Column("jsonString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMobileConfig.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMobileConfig: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesMobileConfig: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoMobileConfig: TableInfo = TableInfo("mobile_config", _columnsMobileConfig,
            _foreignKeysMobileConfig, _indicesMobileConfig)
        val _existingMobileConfig: TableInfo = read(connection, "mobile_config")
        if (!_infoMobileConfig.equals(_existingMobileConfig)) {
          return ValidationResult(false, """
              |mobile_config(com.garraro.android.persistence.room.entity.MobileConfigEntity).
              | Expected:
              |""".trimMargin() + _infoMobileConfig + """
              |
              | Found:
              |""".trimMargin() + _existingMobileConfig)
        }
        val _columnsCache: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCache.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCache.put("jsonString", TableInfo.Column("jsonString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCache.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCache: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCache: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCache: TableInfo = TableInfo("cache", _columnsCache, _foreignKeysCache,
            _indicesCache)
        val _existingCache: TableInfo = read(connection, "cache")
        if (!_infoCache.equals(_existingCache)) {
          return ValidationResult(false, """
              |cache(com.garraro.android.persistence.room.entity.CacheEntity).
              | Expected:
              |""".trimMargin() + _infoCache + """
              |
              | Found:
              |""".trimMargin() + _existingCache)
        }
        val _columnsMortgage: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // propertyId is TEXT with key position 1. An existing table with an INTEGER propertyId
        // here would not match.
        _columnsMortgage.put("propertyId", TableInfo.Column("propertyId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMortgage.put("homePrice", TableInfo.Column("homePrice", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMortgage.put("zipCode", TableInfo.Column("zipCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMortgage.put("countryCodeId", TableInfo.Column("countryCodeId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMortgage.put("mortgageTermsId", TableInfo.Column("mortgageTermsId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMortgage.put("hoaDues", TableInfo.Column("hoaDues", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // downPaymentPercentage is the only REAL column in mortgage, and it is notNull.
        // mortgageTermsId and hoaDues are the nullable ones.
        _columnsMortgage.put("downPaymentPercentage", TableInfo.Column("downPaymentPercentage",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMortgage: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesMortgage: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoMortgage: TableInfo = TableInfo("mortgage", _columnsMortgage, _foreignKeysMortgage,
            _indicesMortgage)
        val _existingMortgage: TableInfo = read(connection, "mortgage")
        if (!_infoMortgage.equals(_existingMortgage)) {
          return ValidationResult(false, """
              |mortgage(com.garraro.android.persistence.room.entity.MortgageEntity).
              | Expected:
              |""".trimMargin() + _infoMortgage + """
              |
              | Found:
              |""".trimMargin() + _existingMortgage)
        }
        val _columnsStatsD: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // statsD is the second-to-last table checked. Its four columns are all notNull, with id as
        // the single key.
        _columnsStatsD.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsD.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsD.put("startTimeMS", TableInfo.Column("startTimeMS", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsD.put("endTimeMS", TableInfo.Column("endTimeMS", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatsD: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesStatsD: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoStatsD: TableInfo = TableInfo("statsD", _columnsStatsD, _foreignKeysStatsD,
            _indicesStatsD)
        val _existingStatsD: TableInfo = read(connection, "statsD")
        if (!_infoStatsD.equals(_existingStatsD)) {
          return ValidationResult(false, """
              |statsD(com.garraro.android.persistence.room.entity.StatsDEntity).
              | Expected:
              |""".trimMargin() + _infoStatsD + """
              |
              | Found:
              |""".trimMargin() + _existingStatsD)
        }
        val _columnsStatsDCounter: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // statsDCounter is the final table checked. If it matches, control falls through to the
        // success result below.
        _columnsStatsDCounter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsDCounter.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatsDCounter: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesStatsDCounter: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoStatsDCounter: TableInfo = TableInfo("statsDCounter", _columnsStatsDCounter,
            _foreignKeysStatsDCounter, _indicesStatsDCounter)
        val _existingStatsDCounter: TableInfo = read(connection, "statsDCounter")
        if (!_infoStatsDCounter.equals(_existingStatsDCounter)) {
          return ValidationResult(false, """
              |statsDCounter(com.garraro.android.persistence.room.entity.StatsDCounterEntity).
              | Expected:
              |""".trimMargin() + _infoStatsDCounter + """
              |
              | Found:
              |""".trimMargin() + _existingStatsDCounter)
        }
        // Reached only after all thirteen tables match, so a null message means success.
        return ValidationResult(true, null)
      }
    }
    // Room receives the delegate created above. Its version and hashes are fixed inside it and
    // cannot be changed by callers.
    return _openDelegate
  }

  /**
   * The tracker watches exactly the thirteen tables named here. A table missing from this list
   * produces no invalidation events for observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty, because no FTS tables with shadow content tables exist in this schema.
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    // Empty, because no database views are declared, so no view depends on any of the tables.
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "commute", "recently_viewed",
        "viewed_off_market_homes", "login", "cookies", "search_param", "recently_viewed_property",
        "recent_search", "mobile_config", "cache", "mortgage", "statsD", "statsDCounter")
  }

  /**
   * The false flag reflects that no table declares foreign keys, so rows are deleted without
   * deferring key checks. The list has the same thirteen tables as dropAllTables. It empties the
   * rows but leaves the tables and the identity row in place.
   */
  public override fun clearAllTables() {
    // Deletes rows only. The AUTOINCREMENT counters in sqlite_sequence are untouched, so if statsD
    // held ids 1 to 5 before clearing, the next insert still receives id 6.
    super.performClear(false, "commute", "recently_viewed", "viewed_off_market_homes", "login",
        "cookies", "search_param", "recently_viewed_property", "recent_search", "mobile_config",
        "cache", "mortgage", "statsD", "statsDCounter")
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation asks for, so Room can
   * check that the converters it needs were supplied. The map holds thirteen entries, one per DAO
   * accessor below.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Most implementations return their converter list already as KClass values, so their lists
    // are stored unchanged.
    _typeConvertersMap.put(CommuteDAO::class, CommuteDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentlyViewedDAO::class, RecentlyViewedDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentlyViewedPropertyDAO::class,
        RecentlyViewedPropertyDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedOffMarketHomesDAO::class,
        ViewedOffMarketHomesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoginDAO::class, LoginDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(CookieDao::class, CookieDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchParamDao::class, SearchParamDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MobileConfigDAO::class, MobileConfigDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(CacheDAO::class, CacheDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(MortgageDAO::class, MortgageDAO_Impl.getRequiredConverters())
    // StatsDDAO_Impl returns Java Class objects, so each is turned into a KClass with .kotlin
    // before being stored, as the map's value type requires.
    _typeConvertersMap.put(StatsDDAO::class,
        StatsDDAO_Impl.getRequiredConverters().map { it.kotlin })
    // StatsDCounterDAO_Impl needs the same Class-to-KClass conversion as the entry above.
    _typeConvertersMap.put(StatsDCounterDAO::class,
        StatsDCounterDAO_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec classes need to be provided for this database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * The spec map argument is never read, and the returned list is empty, so no auto-migrations
       * run.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call. The first call constructs it with this
   * database.
   */
  public override fun commuteDao(): CommuteDAO = _commuteDAO.value

  public override fun recentlyViewedDAO(): RecentlyViewedDAO = _recentlyViewedDAO.value

  public override
      fun recentlyViewedPropertyDAO(): RecentlyViewedPropertyDAO = _recentlyViewedPropertyDAO.value

  /**
   * The accessor name differs from the field name: viewedOffMarketDAO returns the
   * ViewedOffMarketHomesDAO held in _viewedOffMarketHomesDAO.
   */
  public override fun viewedOffMarketDAO(): ViewedOffMarketHomesDAO = _viewedOffMarketHomesDAO.value

  public override fun loginDao(): LoginDAO = _loginDAO.value

  public override fun cookieDao(): CookieDao = _cookieDao.value

  public override fun searchParamDao(): SearchParamDao = _searchParamDao.value

  public override fun recentSearchDao(): RecentSearchDao = _recentSearchDao.value

  public override fun mobileConfigDAO(): MobileConfigDAO = _mobileConfigDAO.value

  public override fun cacheDAO(): CacheDAO = _cacheDAO.value

  public override fun mortgageDAO(): MortgageDAO = _mortgageDAO.value

  /**
   * statsDDAO and statsDCounterDAO return separate objects backed by the statsD and statsDCounter
   * tables respectively.
   */
  public override fun statsDDAO(): StatsDDAO = _statsDDAO.value

  public override fun statsDCounterDAO(): StatsDCounterDAO = _statsDCounterDAO.value
}

/**
 * The JVM facade of androidx.sqlite's execSQL extension, as this generated code calls it; Kotlin reaches the
 * extension itself.
 */
private object SQLite {
    /**
     * Runs the given SQL on the connection passed in. Every call site in this class passes exactly
     * one statement per call, which is why each table gets its own execSQL line.
     */
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
