/*
 * Room DAO for the STATS_D_COUNTER_DATA table. It returns RxJava Single and Completable values, so
 * callers must subscribe to read all rows, insert one, delete one by ID or clear the table.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garraro.android.persistence.room.entity.StatsDCounterEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface StatsDCounterDAO {
    @Query("SELECT * FROM STATS_D_COUNTER_DATA")
    fun getAll(): Single<List<StatsDCounterEntity>>

    @Insert
    fun insert(statsDCounterEntity: StatsDCounterEntity): Completable

    @Query("DELETE FROM STATS_D_COUNTER_DATA")
    fun clear(): Completable

    /**
     * Deleting an ID with no matching row still completes, because the DELETE simply matches
     * nothing.
     */
    @Query("DELETE FROM STATS_D_COUNTER_DATA WHERE ID = :statsDEntityId")
    fun remove(statsDEntityId: Int): Completable
}
