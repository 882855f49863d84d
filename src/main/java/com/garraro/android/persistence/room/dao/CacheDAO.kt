/*
 * Provides reactive access to the cache table. Entries are looked up by id and written with
 * replace-on-conflict. Expired rows are counted or removed by comparing their timestamp with a
 * cut-off the caller supplies.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.CacheEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface CacheDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cacheEntity: CacheEntity): Completable

    @Query("SELECT * FROM cache WHERE id = :cacheEntityId LIMIT 1")
    fun getCacheEntity(cacheEntityId: String): Maybe<CacheEntity>

    /**
     * The comparison is strict, and removeExpired uses the same rule. With a cut-off of 1000, a
     * row stamped 999 is counted and one stamped 1000 is not.
     */
    @Query("SELECT COUNT(*) FROM cache WHERE timestamp < :oldestAllowedTimestamp")
    fun countExpired(oldestAllowedTimestamp: Long): Single<Long>

    @Query("DELETE FROM cache WHERE id = :cacheEntityId")
    fun remove(cacheEntityId: String): Completable

    @Query("DELETE FROM cache WHERE timestamp < :oldestAllowedTimestamp")
    fun removeExpired(oldestAllowedTimestamp: Long): Completable

    @Query("DELETE FROM cache")
    fun clear(): Completable
}
