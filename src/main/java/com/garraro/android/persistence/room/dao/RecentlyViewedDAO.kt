/*
 * Declares Room access to the recently_viewed table, a history of property ids by timestamp that
 * insertRecentlyViewed keeps capped to the newest entries.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garraro.android.persistence.room.entity.RecentlyViewedEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface RecentlyViewedDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentlyViewedEntity: RecentlyViewedEntity)

    @Query("SELECT count(*) FROM recently_viewed")
    fun count(): Int

    /**
     * Keeps the limit rows with the latest timestamps and deletes the rest. With limit 10 and 12
     * rows, the two oldest are removed.
     */
    @Query(
        "DELETE FROM recently_viewed WHERE propertyId NOT IN (SELECT propertyId " +
            "FROM recently_viewed ORDER BY timestamp DESC LIMIT :limit)"
    )
    fun pruneDatabase(limit: Int)

    @Transaction
    fun insertRecentlyViewed(recentlyViewedEntity: RecentlyViewedEntity, limit: Int) {
        insert(recentlyViewedEntity)
        pruneDatabase(limit)
    }

    /**
     * Returns only the ids, newest first, read as Longs.
     */
    @Query("SELECT propertyId FROM recently_viewed ORDER BY timestamp DESC")
    fun getRecentlyViewed(): Single<List<Long>>

    @Query("SELECT * FROM recently_viewed")
    fun getRecentlyViewedEntities(): Single<List<RecentlyViewedEntity>>

    @Query("DELETE FROM recently_viewed")
    fun deleteAll()
}
