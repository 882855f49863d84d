/*
 * Room DAO for the STATS_D_DATA timing table, with the same shape as the counter DAO. It reads
 * every row as a Single, and inserts one, removes one by ID or clears the table as a Completable.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garraro.android.persistence.room.entity.StatsDEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface StatsDDAO {
    @Query("SELECT * FROM STATS_D_DATA")
    fun getAll(): Single<List<StatsDEntity>>

    @Insert
    fun insert(statsDEntity: StatsDEntity): Completable

    @Query("DELETE FROM STATS_D_DATA")
    fun clear(): Completable

    @Query("DELETE FROM STATS_D_DATA WHERE ID = :statsDEntityId")
    fun remove(statsDEntityId: Int): Completable
}
