/*
 * Implements MortgageDAO over a RoomDatabase, keeping one mortgage row per property in the
 * mortgage table. Writes go through a shared insert adapter whose INSERT OR REPLACE overwrites any
 * existing row with the same key. Each operation is wrapped in an RxJava Completable or Maybe, so
 * its SQL runs when the returned stream is subscribed. Each query method prepares its own
 * statement on the connection Room supplies, binds arguments starting at index 1, and closes the
 * statement in a finally block whether the step succeeds or throws.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.MortgageEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlin.reflect.KClass

@Suppress("ktlint")
public class MortgageDAO_Impl(
  __db: RoomDatabase,
) : MortgageDAO {
  private val __db: RoomDatabase

  private val __insertAdapterOfMortgageEntity: EntityInsertAdapter<MortgageEntity>
  init {
    this.__db = __db
    // Placeholders 1 to 7 follow the column list in createQuery, propertyId through
    // downPaymentPercentage, so the bind calls below must keep that order or values land in the
    // wrong columns.
    this.__insertAdapterOfMortgageEntity = object : EntityInsertAdapter<MortgageEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `mortgage` (`propertyId`,`homePrice`,`zipCode`,`countryCodeId`,`mortgageTermsId`,`hoaDues`,`downPaymentPercentage`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MortgageEntity) {
        statement.bindText(1, entity.propertyId)
        statement.bindLong(2, entity.homePrice)
        statement.bindText(3, entity.zipCode)
        statement.bindText(4, entity.countryCodeId)
        // mortgageTermsId and hoaDues are nullable Ints: null binds SQL NULL, and any other value
        // is widened to Long, so hoaDues 250 binds as 250L.
        val _tmpMortgageTermsId: Int? = entity.mortgageTermsId
        if (_tmpMortgageTermsId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMortgageTermsId.toLong())
        }
        val _tmpHoaDues: Int? = entity.hoaDues
        if (_tmpHoaDues == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpHoaDues.toLong())
        }
        statement.bindDouble(7, entity.downPaymentPercentage)
      }
    }
  }

  /**
   * The flags are read-only false and in-transaction true, so the row is written on a writable
   * connection inside a transaction.
   */
  public override fun insert(mortgageEntity: MortgageEntity): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfMortgageEntity.insert(_connection, mortgageEntity)
  }

  /**
   * Emits the matching entity, or completes empty when the lambda returns null because no row has
   * that propertyId. LIMIT 1 stops the read after one row.
   */
  public override fun getEntity(propertyId: String): Maybe<MortgageEntity> {
    val _sql: String = "SELECT * FROM mortgage WHERE propertyId = ? LIMIT 1"
    return RxRoom.createMaybe(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, propertyId)
        // Each column index is looked up by name once, before stepping. A missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfPropertyId: Int = getColumnIndexOrThrow(_stmt, "propertyId")
        val _columnIndexOfHomePrice: Int = getColumnIndexOrThrow(_stmt, "homePrice")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
        val _columnIndexOfCountryCodeId: Int = getColumnIndexOrThrow(_stmt, "countryCodeId")
        val _columnIndexOfMortgageTermsId: Int = getColumnIndexOrThrow(_stmt, "mortgageTermsId")
        val _columnIndexOfHoaDues: Int = getColumnIndexOrThrow(_stmt, "hoaDues")
        val _columnIndexOfDownPaymentPercentage: Int = getColumnIndexOrThrow(_stmt, "downPaymentPercentage")
        // step() returns false when there is no matching row, and in that case the result stays
        // null.
        val _result: MortgageEntity?
        if (_stmt.step()) {
          val _tmpPropertyId: String
          _tmpPropertyId = _stmt.getText(_columnIndexOfPropertyId)
          val _tmpHomePrice: Long
          _tmpHomePrice = _stmt.getLong(_columnIndexOfHomePrice)
          val _tmpZipCode: String
          _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
          val _tmpCountryCodeId: String
          _tmpCountryCodeId = _stmt.getText(_columnIndexOfCountryCodeId)
          val _tmpMortgageTermsId: Int?
          if (_stmt.isNull(_columnIndexOfMortgageTermsId)) {
            _tmpMortgageTermsId = null
          } else {
            // Stored integers are read as Long and narrowed with toInt, which keeps only the low
            // 32 bits of the value.
            _tmpMortgageTermsId = _stmt.getLong(_columnIndexOfMortgageTermsId).toInt()
          }
          val _tmpHoaDues: Int?
          if (_stmt.isNull(_columnIndexOfHoaDues)) {
            _tmpHoaDues = null
          } else {
            _tmpHoaDues = _stmt.getLong(_columnIndexOfHoaDues).toInt()
          }
          val _tmpDownPaymentPercentage: Double
          _tmpDownPaymentPercentage = _stmt.getDouble(_columnIndexOfDownPaymentPercentage)
          _result = MortgageEntity(_tmpPropertyId,_tmpHomePrice,_tmpZipCode,_tmpCountryCodeId,_tmpMortgageTermsId,_tmpHoaDues,_tmpDownPaymentPercentage)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A propertyId with no row still completes normally and deletes nothing.
   */
  public override fun remove(propertyId: String): Completable {
    val _sql: String = "DELETE FROM mortgage WHERE propertyId = ?"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, propertyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of the mortgage table with one unfiltered DELETE.
   */
  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM mortgage"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
