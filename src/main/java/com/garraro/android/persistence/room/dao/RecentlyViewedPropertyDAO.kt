/*
 * Declares Room access to the recently_viewed_property table. It holds a timestamped history of
 * property ids, and insertRecentlyViewed prunes it to a given number of newest rows.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garraro.android.persistence.room.entity.RecentlyViewedPropertyEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface RecentlyViewedPropertyDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentlyViewedEntity: RecentlyViewedPropertyEntity)

    @Query("SELECT count(*) FROM recently_viewed_property")
    fun count(): Int

    /**
     * The subquery keeps the limit newest propertyIds by timestamp, and the outer DELETE drops
     * every other row. With limit 5 and 7 rows, the two oldest go.
     */
    @Query(
        "DELETE FROM recently_viewed_property WHERE propertyId NOT IN (SELECT propertyId " +
            "FROM recently_viewed_property ORDER BY timestamp DESC LIMIT :limit)"
    )
    fun pruneDatabase(limit: Int)

    /**
     * Insert and prune share one transaction, so a thrown error in either leaves the table as it
     * was before the call.
     */
    @Transaction
    fun insertRecentlyViewed(recentlyViewedEntity: RecentlyViewedPropertyEntity, limit: Int) {
        insert(recentlyViewedEntity)
        pruneDatabase(limit)
    }

    /**
     * Ids come back ordered by descending timestamp, the most recent view first.
     */
    @Query("SELECT propertyId FROM recently_viewed_property ORDER BY timestamp DESC")
    fun getRecentlyViewed(): Single<List<Long>>

    /**
     * No ORDER BY, so callers must not rely on the row order of this list.
     */
    @Query("SELECT * FROM recently_viewed_property")
    fun getRecentlyViewedEntities(): Single<List<RecentlyViewedPropertyEntity>>

    @Query("DELETE FROM recently_viewed_property")
    fun deleteAll()
}
