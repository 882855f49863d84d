/*
 * Room DAO for per-property view counts of off-market homes, with every call returning an RxJava 3
 * type that does its database work only when subscribed.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.ViewedOffMarketHomesEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ViewedOffMarketHomesDAO {
    /**
     * REPLACE deletes any existing row that conflicts on a key or unique constraint and inserts
     * this entity in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(offMarketHomesEntity: ViewedOffMarketHomesEntity): Completable

    /**
     * Highest counts come first and at most limit ids are returned; SQL leaves the order of equal
     * counts unspecified.
     */
    @Query("SELECT propertyID FROM viewed_off_market_homes ORDER BY viewsCounter DESC LIMIT :limit")
    fun getTopViewedOffMarketHomesIds(limit: Int): Single<List<Long>>

    /**
     * Fails with EmptyResultSetException when no row has this propertyId (RxJava 3 Singles carry no
     * null); ViewedOffMarketHomesRepository reads that as a count of 0.
     */
    @Query("SELECT viewsCounter FROM viewed_off_market_homes WHERE propertyID = :propertyId ")
    fun getCounterViewedOffMarketHomesById(propertyId: Long): Single<Int>

    /**
     * Changes only an existing row, so an unknown propertyId completes without writing anything.
     */
    @Query("UPDATE viewed_off_market_homes SET viewsCounter = :count, timestamp = :timestamp WHERE propertyID = :propertyId")
    fun updateViewedOffMarketHome(propertyId: Long, timestamp: Long, count: Int): Completable
}
