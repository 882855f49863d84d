/*
 * Declares Room access to the recent_search table: insert or replace an entry, stream one
 * filterType's entries newest first, clear the table, and trim it to the newest rows.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.RecentSearchEntity
import io.reactivex.rxjava3.core.Observable

@Dao
interface RecentSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentSearch: RecentSearchEntity)

    @Query("SELECT * FROM recent_search where filterType = :filterType ORDER BY timestamp DESC")
    fun getRecentSearches(filterType: String): Observable<List<RecentSearchEntity>>

    @Query("DELETE FROM recent_search")
    fun clear()

    /**
     * The subquery spans all filter types, and LIMIT -1 means no limit. With 5 rows and num 3,
     * OFFSET 3 selects the two oldest queries, and those rows are deleted.
     */
    @Query(
        "DELETE FROM recent_search WHERE `query` IN (SELECT `query` FROM recent_search ORDER BY timestamp DESC LIMIT -1 OFFSET :num)"
        )
    fun keepNewest(num: Int)
}
