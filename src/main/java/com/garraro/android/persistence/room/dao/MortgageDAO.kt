/*
 * Declares Room's operations on mortgage rows keyed by propertyId: a replacing insert, a read and
 * a delete for one propertyId, and a clear that empties the table.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.MortgageEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface MortgageDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mortgageEntity: MortgageEntity): Completable

    /**
     * If no row matches, the Maybe completes empty.
     */
    @Query("SELECT * FROM mortgage WHERE propertyId = :propertyId")
    fun getEntity(propertyId: String): Maybe<MortgageEntity>

    @Query("DELETE FROM mortgage WHERE propertyId = :propertyId")
    fun remove(propertyId: String): Completable

    @Query("DELETE FROM mortgage")
    fun clear(): Completable
}
