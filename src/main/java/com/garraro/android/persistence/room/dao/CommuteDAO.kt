/*
 * Provides access to the commute table. Reads are RxJava Singles, writes are plain blocking calls,
 * and one transaction replaces the whole stored list.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garraro.android.persistence.room.entity.CommuteEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface CommuteDAO {
    @Query("SELECT id FROM commute")
    fun getAllIds(): Single<List<Long>>

    @Query("SELECT * FROM commute")
    fun getAll(): Single<List<CommuteEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommuteList(commutes: List<CommuteEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommute(commute: CommuteEntity)

    @Delete
    fun deleteCommute(commute: CommuteEntity)

    /**
     * Both columns must match. When no row matches, Room's Single fails with an error instead of
     * emitting null.
     */
    @Query("SELECT * FROM commute WHERE locationId=:address AND commuteTypeId=:commuteTypeId")
    fun getCommute(address: String, commuteTypeId: Int): Single<CommuteEntity>

    @Query("DELETE FROM commute")
    fun deleteAll()

    /**
     * Clears the current Commute list. Inserts the new list
     */
    @Transaction
    fun updateCommuteList(list: List<CommuteEntity>) {
        // This runs inside the transaction, so if insertCommuteList fails, the delete is rolled
        // back and the old list stays. Passing an empty list just leaves the table empty.
        deleteAll()
        insertCommuteList(list)
    }
}
