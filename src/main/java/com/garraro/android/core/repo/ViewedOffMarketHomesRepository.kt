/*
 * Records views of off-market homes through a Room DAO and reads back property IDs from it, with
 * each DAO call subscribed on the RxJava io scheduler. Adding a view reads the stored counter for
 * the property and treats a missing row as zero. A zero counter inserts a new row with count 1,
 * and any other value updates the row with the counter plus one and the current time.
 */
package com.garraro.android.core.repo

import androidx.room.rxjava3.EmptyResultSetException
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO
import com.garraro.android.persistence.room.entity.ViewedOffMarketHomesEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "ViewedOffMarketHomesRepository"

@Singleton
class ViewedOffMarketHomesRepository @Inject constructor(
    private val viewedOffMarketHomesDAO: ViewedOffMarketHomesDAO
) {
    fun addViewedOffMarketHome(propertyId: Long): Completable {
        return viewedOffMarketHomesDAO
            .getCounterViewedOffMarketHomesById(propertyId)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { throwable ->
                // No stored row yet means the home has not been viewed before
                if (throwable is EmptyResultSetException) {
                    // Mapping the empty-result error to 0 sends a first-time view into the insert
                    // branch below, so a home never viewed gets a new row rather than an update of
                    // a row that is not there.
                    0
                } else {
                    Logger.exception(
                        LOG_TAG,
                        "Problem getting counter for home with propertyId: $propertyId to viewed sold homes",
                        throwable
                    )
                    // Rethrowing inside onErrorReturn passes the original error downstream, so the
                    // returned Completable fails after logging and neither the insert nor the
                    // update runs.
                    throw throwable
                }
            }
            .flatMapCompletable { counter ->
                if (counter == 0) {
                    viewedOffMarketHomesDAO.insert(
                        ViewedOffMarketHomesEntity(
                            propertyID = propertyId,
                            timestamp = System.currentTimeMillis(),
                            viewsCounter = 1
                        )
                    )
                } else {
                    // For example, a stored counter of 3 is written back as 4, along with a fresh
                    // timestamp.
                    viewedOffMarketHomesDAO.updateViewedOffMarketHome(
                        propertyId = propertyId,
                        timestamp = System.currentTimeMillis(),
                        count = counter + 1
                    )
                }
            }
    }

    /**
     * The limit is passed unchanged to the DAO query, and the list is whatever that query returns.
     */
    fun getTopPropertyIds(limit: Int): Single<List<Long>> {
        return viewedOffMarketHomesDAO
            .getTopViewedOffMarketHomesIds(limit)
            .subscribeOn(Schedulers.io())
    }
}
