/*
 * Declares Room access to the search_param table: an insert that aborts on a key conflict, a
 * Flowable of all rows, a full clear, and a delete by id list.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.SearchParamEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface SearchParamDao {

    // ABORT - Reject the transaction and roll back.
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(searchParam: SearchParamEntity)

    @Query("SELECT * FROM search_param")
    fun getSearchParams(): Flowable<List<SearchParamEntity>>

    @Query("DELETE FROM search_param")
    fun clear()

    /**
     * :ids expands into one placeholder per list element. An empty list yields an empty IN list
     * and deletes nothing.
     */
    @Query("DELETE FROM search_param where id in (:ids)")
    fun prune(ids: List<Long>)
}
