/*
 * Implements cookie storage on a RoomDatabase through performSuspending, which runs each block on
 * a database connection from a coroutine. Writes pass false then true, and the two reads pass true
 * then false. One insert adapter, built in init, maps the twelve UriCookie fields onto an
 * insert-or-replace statement, turning nullable text into SQL NULL and booleans into 0 or 1. Both
 * queries decode rows the same way: they resolve column positions once, then rebuild a UriCookie
 * from each row. The encoding in bind and the decoding in the read loops therefore have to stay in
 * step.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class CookieDao_Impl(
  __db: RoomDatabase,
) : CookieDao {
  private val __db: RoomDatabase

  /**
   * Reused by every insertCookie call. The column list in its SQL defines placeholder positions 1
   * to 12, and bind follows that same order.
   */
  private val __insertAdapterOfUriCookie: EntityInsertAdapter<UriCookie>
  init {
    this.__db = __db
    this.__insertAdapterOfUriCookie = object : EntityInsertAdapter<UriCookie>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cookies` (`uri`,`name`,`value`,`comment`,`domain`,`maxAge`,`path`,`portList`,`version`,`secure`,`discard`,`httpOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // uri, name and value are bound directly as text. Each of the four nullable strings is
      // checked first, because bindText needs a non-null value and a null must be stored as SQL
      // NULL instead.
      protected override fun bind(statement: SQLiteStatement, entity: UriCookie) {
        statement.bindText(1, entity.uri)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.value)
        val _tmpComment: String? = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpComment)
        }
        val _tmpDomain: String? = entity.domain
        if (_tmpDomain == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDomain)
        }
        // maxAge is stored unchanged, including zero or negative values.
        statement.bindLong(6, entity.maxAge)
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPath)
        }
        val _tmpPortList: String? = entity.portList
        if (_tmpPortList == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPortList)
        }
        // The Int version is widened to Long here and narrowed back with toInt() when read, so any
        // Int written here comes back exactly.
        statement.bindLong(9, entity.version.toLong())
        // Booleans are stored as 1 or 0. For example, secure = true binds 1 at position 10, and
        // reading it back turns any non-zero value into true.
        val _tmp: Int = if (entity.secure) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.discard) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.httpOnly) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
      }
    }
  }

  /**
   * Because of the replace rule, saving a cookie whose key already exists overwrites the earlier
   * row instead of failing.
   */
  public override suspend fun insertCookie(cookie: UriCookie): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUriCookie.insert(_connection, cookie)
  }

  /**
   * Runs read-only and outside a transaction. Returns an empty list when no cookie has this uri.
   */
  public override suspend fun getCookiesByUri(uri: String): List<UriCookie> = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM cookies WHERE uri IS ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uri)
      // All twelve positions are resolved by name before the loop. A missing column throws at once
      // instead of mapping the wrong data.
      val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
      val _columnIndexOfMaxAge: Int = getColumnIndexOrThrow(_stmt, "maxAge")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
      val _columnIndexOfPortList: Int = getColumnIndexOrThrow(_stmt, "portList")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfSecure: Int = getColumnIndexOrThrow(_stmt, "secure")
      val _columnIndexOfDiscard: Int = getColumnIndexOrThrow(_stmt, "discard")
      val _columnIndexOfHttpOnly: Int = getColumnIndexOrThrow(_stmt, "httpOnly")
      val _result: MutableList<UriCookie> = mutableListOf()
      // Each step() moves to the next row and returns false after the last one. The loop therefore
      // adds one UriCookie per matching row, in the order SQLite returns them.
      while (_stmt.step()) {
        val _item: UriCookie
        val _tmpUri: String
        _tmpUri = _stmt.getText(_columnIndexOfUri)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpComment: String?
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment)
        }
        val _tmpDomain: String?
        if (_stmt.isNull(_columnIndexOfDomain)) {
          _tmpDomain = null
        } else {
          _tmpDomain = _stmt.getText(_columnIndexOfDomain)
        }
        val _tmpMaxAge: Long
        _tmpMaxAge = _stmt.getLong(_columnIndexOfMaxAge)
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpPortList: String?
        if (_stmt.isNull(_columnIndexOfPortList)) {
          _tmpPortList = null
        } else {
          _tmpPortList = _stmt.getText(_columnIndexOfPortList)
        }
        val _tmpVersion: Int
        // The value is read as a 64-bit integer and narrowed with toInt(). This is exact for every
        // value written through bind, since those started out as Int.
        _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpSecure: Boolean
        val _tmp: Int
        // Decodes the stored flag: 0 gives false and any other value gives true, so 1 from bind
        // reads back as true.
        _tmp = _stmt.getLong(_columnIndexOfSecure).toInt()
        _tmpSecure = _tmp != 0
        val _tmpDiscard: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDiscard).toInt()
        _tmpDiscard = _tmp_1 != 0
        val _tmpHttpOnly: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHttpOnly).toInt()
        _tmpHttpOnly = _tmp_2 != 0
        _item = UriCookie(_tmpUri,_tmpName,_tmpValue,_tmpComment,_tmpDomain,_tmpMaxAge,_tmpPath,_tmpPortList,_tmpVersion,_tmpSecure,_tmpDiscard,_tmpHttpOnly)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same row mapping as getCookiesByUri but with no filter. An empty table gives an empty
   * list.
   */
  public override suspend fun getAllCookies(): List<UriCookie> = performSuspending(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT * FROM cookies"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
      val _columnIndexOfMaxAge: Int = getColumnIndexOrThrow(_stmt, "maxAge")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
      val _columnIndexOfPortList: Int = getColumnIndexOrThrow(_stmt, "portList")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfSecure: Int = getColumnIndexOrThrow(_stmt, "secure")
      val _columnIndexOfDiscard: Int = getColumnIndexOrThrow(_stmt, "discard")
      val _columnIndexOfHttpOnly: Int = getColumnIndexOrThrow(_stmt, "httpOnly")
      val _result: MutableList<UriCookie> = mutableListOf()
      while (_stmt.step()) {
        val _item: UriCookie
        val _tmpUri: String
        _tmpUri = _stmt.getText(_columnIndexOfUri)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpComment: String?
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment)
        }
        val _tmpDomain: String?
        if (_stmt.isNull(_columnIndexOfDomain)) {
          _tmpDomain = null
        } else {
          _tmpDomain = _stmt.getText(_columnIndexOfDomain)
        }
        val _tmpMaxAge: Long
        _tmpMaxAge = _stmt.getLong(_columnIndexOfMaxAge)
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpPortList: String?
        if (_stmt.isNull(_columnIndexOfPortList)) {
          _tmpPortList = null
        } else {
          _tmpPortList = _stmt.getText(_columnIndexOfPortList)
        }
        val _tmpVersion: Int
        _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpSecure: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfSecure).toInt()
        _tmpSecure = _tmp != 0
        val _tmpDiscard: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDiscard).toInt()
        _tmpDiscard = _tmp_1 != 0
        val _tmpHttpOnly: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfHttpOnly).toInt()
        _tmpHttpOnly = _tmp_2 != 0
        _item = UriCookie(_tmpUri,_tmpName,_tmpValue,_tmpComment,_tmpDomain,_tmpMaxAge,_tmpPath,_tmpPortList,_tmpVersion,_tmpSecure,_tmpDiscard,_tmpHttpOnly)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only a row whose uri and name both equal the arguments is removed. When nothing matches,
   * nothing is deleted and the call returns normally.
   */
  public override suspend fun deleteCookie(
    uri: String,
    name: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM cookies WHERE uri IS ? AND name IS ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uri)
      // Placeholders are numbered from 1 in the order they appear in the SQL, so name binds to the
      // second.
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every cookie with a single statement inside a write transaction.
   */
  public override suspend fun deleteAllCookies(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM cookies"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
