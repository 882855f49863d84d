/*
 * Room-style implementation of ViewedOffMarketHomesDAO that runs each call's SQL directly on an
 * SQLiteStatement inside an RxRoom-created Completable or Single. Inserts go through a reusable
 * insert adapter, while the queries and the update each prepare, bind, step and close their own
 * statement. The queries return null from the block when nothing is found, which turns into the
 * Single failure that the interface documents.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.SQLiteStatement
import com.garraro.android.persistence.room.entity.ViewedOffMarketHomesEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
)
public class ViewedOffMarketHomesDAO_Impl(
    __db: RoomDatabase,
) : ViewedOffMarketHomesDAO {
    private val __db: RoomDatabase

    /**
     * Binds entity fields to the INSERT OR REPLACE statement in the column order it lists:
     * propertyID, timestamp, viewsCounter.
     */
    private val __insertAdapterOfViewedOffMarketHomesEntity:
            EntityInsertAdapter<ViewedOffMarketHomesEntity> = object :
            EntityInsertAdapter<ViewedOffMarketHomesEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `viewed_off_market_homes` (`propertyID`,`timestamp`,`viewsCounter`) VALUES (?,?,?)"

                protected override fun bind(statement: SQLiteStatement,
                        entity: ViewedOffMarketHomesEntity) {
                    statement.bindLong(1, entity.propertyID)
                    statement.bindLong(2, entity.timestamp)
                    // SQLiteStatement binds integers only as long, so the Int counter is widened.
                    statement.bindLong(3, entity.viewsCounter.toLong())
                }
            }

    init {
        this.__db = __db
    }

    public override fun insert(offMarketHomesEntity: ViewedOffMarketHomesEntity): Completable {
        // The flags request a writable connection and run the insert inside a transaction.
        return RxRoom.createCompletable(__db, false, true, { _connection ->
            __insertAdapterOfViewedOffMarketHomesEntity.insert(_connection, offMarketHomesEntity)
        })
    }

    public override fun getTopViewedOffMarketHomesIds(limit: Int): Single<List<Long>> {
        val _sql: String = "SELECT propertyID FROM viewed_off_market_homes ORDER BY viewsCounter DESC LIMIT ?"
        // The flags request a read-only connection with no transaction.
        return RxRoom.createSingle(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // SQLite treats a negative LIMIT as no limit, so limit = -1 returns every id.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _result: MutableList<Long> = mutableListOf()
                // Each step advances one row; column 0 is the selected propertyID.
                while (_stmt.step()) {
                    val _item: Long
                    _item = _stmt.getLong(0)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        })
    }

    public override fun getCounterViewedOffMarketHomesById(propertyId: Long): Single<Int> {
        val _sql: String = "SELECT viewsCounter FROM viewed_off_market_homes WHERE propertyID = ? "
        return RxRoom.createSingle(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, propertyId)
                // Stays null when there is no matching row or the stored count is NULL, and a null
                // block result makes the Single fail instead of emitting.
                val _result: Int?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        // The narrowing keeps only the low 32 bits, so a stored value above
                        // Int.MAX_VALUE would not survive intact.
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun updateViewedOffMarketHome(
        propertyId: Long,
        timestamp: Long,
        count: Int,
    ): Completable {
        val _sql: String = "UPDATE viewed_off_market_homes SET viewsCounter = ?, timestamp = ? WHERE propertyID = ?"
        return RxRoom.createCompletable(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholders are filled in SQL order (count, timestamp, propertyId), not in the
                // method's parameter order.
                _stmt.bindLong(_argIndex, count.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, timestamp)
                _argIndex = 3
                _stmt.bindLong(_argIndex, propertyId)
                // The step result is ignored, so matching zero rows still completes normally.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    public companion object {
        /**
         * All columns are plain numbers, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
