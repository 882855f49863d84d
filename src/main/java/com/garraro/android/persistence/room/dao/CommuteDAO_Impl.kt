/*
 * Maps CommuteEntity objects to and from rows of the commute table through a RoomDatabase. Writes
 * (single and list insert, delete, delete all, list update) block the caller and run inside a
 * write transaction. Reads return RxJava Singles that run a read-only query when subscribed. Two
 * adapters built once in init hold the insert and delete SQL and bind entity fields to positional
 * parameters, and the read methods decode rows back into entities by looking columns up by name.
 * Nullable fields are written as SQL NULL and checked with isNull on the way back, and isActive is
 * stored as 0 or 1.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.garraro.android.persistence.room.entity.CommuteEntity

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CommuteDAO_Impl(
    __db: RoomDatabase,
) : CommuteDAO {
  /**
   * Every method runs its statements against this database, through performBlocking for writes or
   * RxRoom.createSingle for reads.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by insertCommute and insertCommuteList. Because the SQL is INSERT OR
   * REPLACE, a row that clashes with an existing key or unique constraint replaces the old row
   * instead of failing.
   */
  private val __insertAdapterOfCommuteEntity: EntityInsertAdapter<CommuteEntity>

  /**
   * Deletes by address plus commuteTypeId, not by remoteId, so deleteCommute removes every row
   * sharing that pair whatever the entity's id is.
   */
  private val __deleteAdapterOfCommuteEntity: EntityDeleteOrUpdateAdapter<CommuteEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfCommuteEntity = object : EntityInsertAdapter<CommuteEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `commute` (`remoteId`,`address`,`loginId`,`commuteTypeId`,`destinationLatitude`,`destinationLongitude`,`isActive`,`lastUpdatedDate`,`dateCreatedTime`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 9 follow the column list in createQuery, so reordering one side
      // without the other writes values into the wrong columns. The entity's id goes to remoteId
      // and lastUpdatedTime goes to lastUpdatedDate.
      protected override fun bind(statement: SQLiteStatement, entity: CommuteEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.address)
        val _tmpLoginId: Long? = entity.loginId
        // Nullable fields are bound as SQL NULL rather than a default value, so reads can tell an
        // absent value from 0.
        if (_tmpLoginId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpLoginId)
        }
        statement.bindLong(4, entity.commuteTypeId.toLong())
        val _tmpDestinationLatitude: Double? = entity.destinationLatitude
        if (_tmpDestinationLatitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpDestinationLatitude)
        }
        val _tmpDestinationLongitude: Double? = entity.destinationLongitude
        if (_tmpDestinationLongitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpDestinationLongitude)
        }
        // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindLong(8, entity.lastUpdatedTime)
        val _tmpDateCreatedTime: Long? = entity.dateCreatedTime
        if (_tmpDateCreatedTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDateCreatedTime)
        }
      }
    }
    this.__deleteAdapterOfCommuteEntity = object : EntityDeleteOrUpdateAdapter<CommuteEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `commute` WHERE `address` = ? AND `commuteTypeId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommuteEntity) {
        statement.bindText(1, entity.address)
        statement.bindLong(2, entity.commuteTypeId.toLong())
      }
    }
  }

  public override fun insertCommute(commute: CommuteEntity) {
    // The arguments false and true ask for a writable connection inside a transaction; the call
    // blocks until the insert commits.
    performBlocking(__db, false, true, { _connection ->
      __insertAdapterOfCommuteEntity.insert(_connection, commute)
    })
  }

  public override fun insertCommuteList(commutes: List<CommuteEntity>) {
    // The whole list goes in one transaction, so an exception on one entity rolls back the ones
    // inserted before it.
    performBlocking(__db, false, true, { _connection ->
      __insertAdapterOfCommuteEntity.insert(_connection, commutes)
    })
  }

  public override fun deleteCommute(commute: CommuteEntity) {
    performBlocking(__db, false, true, { _connection ->
      __deleteAdapterOfCommuteEntity.handle(_connection, commute)
      // The adapter's handle returns a count of affected rows; ending the lambda with Unit
      // discards that count.
      Unit
    })
  }

  /**
   * The Single is lazy: the query runs on each subscription, read-only and outside a transaction.
   * It emits every row, or an empty list when the table is empty.
   */
  public override fun getAll(): Single<List<CommuteEntity>> {
    val _sql: String = "SELECT * FROM commute"
    return RxRoom.createSingle(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the order of SELECT * does not matter, and a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLoginId: Int = getColumnIndexOrThrow(_stmt, "loginId")
        val _columnIndexOfCommuteTypeId: Int = getColumnIndexOrThrow(_stmt, "commuteTypeId")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destinationLatitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destinationLongitude")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfLastUpdatedTime: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
        val _columnIndexOfDateCreatedTime: Int = getColumnIndexOrThrow(_stmt, "dateCreatedTime")
        val _result: MutableList<CommuteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CommuteEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLoginId: Long?
          if (_stmt.isNull(_columnIndexOfLoginId)) {
            _tmpLoginId = null
          } else {
            _tmpLoginId = _stmt.getLong(_columnIndexOfLoginId)
          }
          val _tmpCommuteTypeId: Int
          _tmpCommuteTypeId = _stmt.getLong(_columnIndexOfCommuteTypeId).toInt()
          val _tmpDestinationLatitude: Double?
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpDestinationLatitude = null
          } else {
            _tmpDestinationLatitude = _stmt.getDouble(_columnIndexOfDestinationLatitude)
          }
          val _tmpDestinationLongitude: Double?
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpDestinationLongitude = null
          } else {
            _tmpDestinationLongitude = _stmt.getDouble(_columnIndexOfDestinationLongitude)
          }
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          // Any nonzero value reads as true, so a stored 2 would come back as true; bind only ever
          // writes 1 or 0.
          _tmpIsActive = _tmp != 0
          val _tmpLastUpdatedTime: Long
          _tmpLastUpdatedTime = _stmt.getLong(_columnIndexOfLastUpdatedTime)
          val _tmpDateCreatedTime: Long?
          if (_stmt.isNull(_columnIndexOfDateCreatedTime)) {
            _tmpDateCreatedTime = null
          } else {
            _tmpDateCreatedTime = _stmt.getLong(_columnIndexOfDateCreatedTime)
          }
          _item =
              CommuteEntity(_tmpId,_tmpAddress,_tmpLoginId,_tmpCommuteTypeId,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpIsActive,_tmpLastUpdatedTime,_tmpDateCreatedTime)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or step
        // throws.
        _stmt.close()
      }
    })
  }

  public override fun getAllIds(): Single<List<Long>> {
    val _sql: String = "SELECT remoteId FROM commute"
    return RxRoom.createSingle(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // Only remoteId is selected, so the value is always at result column 0.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getCommute(address: String, commuteTypeId: Int): Single<CommuteEntity> {
    val _sql: String = "SELECT * FROM commute WHERE address = ? AND commuteTypeId = ?"
    return RxRoom.createSingle(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter 1 is address and 2 is commuteTypeId, matching the two placeholders in _sql in
        // order.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        _argIndex = 2
        _stmt.bindLong(_argIndex, commuteTypeId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLoginId: Int = getColumnIndexOrThrow(_stmt, "loginId")
        val _columnIndexOfCommuteTypeId: Int = getColumnIndexOrThrow(_stmt, "commuteTypeId")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destinationLatitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destinationLongitude")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfLastUpdatedTime: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedDate")
        val _columnIndexOfDateCreatedTime: Int = getColumnIndexOrThrow(_stmt, "dateCreatedTime")
        // When no row matches, _result stays null and RxRoom.createSingle signals an error on the
        // Single instead of emitting, so subscribers must handle that case. When several rows
        // match, only the first one stepped is returned.
        val _result: CommuteEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLoginId: Long?
          if (_stmt.isNull(_columnIndexOfLoginId)) {
            _tmpLoginId = null
          } else {
            _tmpLoginId = _stmt.getLong(_columnIndexOfLoginId)
          }
          val _tmpCommuteTypeId: Int
          _tmpCommuteTypeId = _stmt.getLong(_columnIndexOfCommuteTypeId).toInt()
          val _tmpDestinationLatitude: Double?
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpDestinationLatitude = null
          } else {
            _tmpDestinationLatitude = _stmt.getDouble(_columnIndexOfDestinationLatitude)
          }
          val _tmpDestinationLongitude: Double?
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpDestinationLongitude = null
          } else {
            _tmpDestinationLongitude = _stmt.getDouble(_columnIndexOfDestinationLongitude)
          }
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpLastUpdatedTime: Long
          _tmpLastUpdatedTime = _stmt.getLong(_columnIndexOfLastUpdatedTime)
          val _tmpDateCreatedTime: Long?
          if (_stmt.isNull(_columnIndexOfDateCreatedTime)) {
            _tmpDateCreatedTime = null
          } else {
            _tmpDateCreatedTime = _stmt.getLong(_columnIndexOfDateCreatedTime)
          }
          _result =
              CommuteEntity(_tmpId,_tmpAddress,_tmpLoginId,_tmpCommuteTypeId,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpIsActive,_tmpLastUpdatedTime,_tmpDateCreatedTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun updateCommuteList(list: List<CommuteEntity>) {
    // Runs the interface's own default updateCommuteList body inside one write transaction, so all
    // the DAO calls it makes commit or roll back together.
    performBlocking(__db, false, true, { _ ->
      super@CommuteDAO_Impl.updateCommuteList(list)
    })
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true, { _connection ->
      val _result: Unit
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM commute")
      try {
        // One step executes the DELETE; it returns no rows, so its boolean result is ignored.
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
     * Returns an empty list because every CommuteEntity field maps directly to a SQLite integer,
     * real or text column, so no converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
