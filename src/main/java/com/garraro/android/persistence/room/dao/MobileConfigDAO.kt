/*
 * Declares Room's operations on the mobile_config table: a replacing insert, a single-row read and
 * a full clear.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.MobileConfigEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface MobileConfigDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mobileConfigEntity: MobileConfigEntity): Completable

    /**
     * There is no ORDER BY, so if several rows exist, which one is returned is not defined.
     */
    @Query("SELECT * FROM mobile_config LIMIT 1")
    fun getMobileConfig(): Maybe<MobileConfigEntity>

    @Query("DELETE FROM mobile_config")
    fun clear(): Completable

}
