package com.garraro.android.repo

import androidx.room.rxjava3.EmptyResultSetException
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO
import com.garraro.android.persistence.room.entity.ViewedOffMarketHomesEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewedOffMarketHomesRepository @Inject constructor(
    private val viewedOffMarketHomesDAO: ViewedOffMarketHomesDAO
) {
    /**
     * tracks every off market property that a user visits
     * @return Completable to track if an insert or update error has occurred
     */
    fun addViewedOffMarketHome(propertyId: Long): Completable {
        // Reads the stored view count. A row that does not exist becomes count 0 and is inserted.
        // A row that exists is incremented.
        return viewedOffMarketHomesDAO.getCounterViewedOffMarketHomesById(propertyId)
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                // Room signals a missing row with EmptyResultSetException instead of emitting a
                // value.
                if (it is EmptyResultSetException) {
                    0
                } else {
                    Logger.exception(
                        LOG_TAG,
                        "Problem getting counter for home with propertyId: $propertyId to viewed sold homes",
                        it
                    )
                    // Throwing inside onErrorReturn sends the original error on downstream, after
                    // it has been logged.
                    throw it
                }
            }
            .flatMapCompletable { viewCounter ->
                if (viewCounter == 0) {
                    // The first view is stored with a counter of 1.
                    viewedOffMarketHomesDAO.insert(
                        ViewedOffMarketHomesEntity(
                            propertyId = propertyId,
                            lastViewedTimeStamp = System.currentTimeMillis(),
                            viewCounter = 1
                        )
                    )
                } else { //updates home when the counter is greater than 0
                    // For example, a stored count of 4 is written as 5, along with the current
                    // time.
                    viewedOffMarketHomesDAO.updateViewedOffMarketHome(
                        propertyId,
                        System.currentTimeMillis(),
                        viewCounter + 1
                    )
                }
            }
    }

    /**
     * Returns top most viewed sold homes
     * @param limit - to get count of homes
     * @return a single list of top sold home ids
     */
    fun getTopPropertyIds(limit: Int): Single<List<Long>> {
        return viewedOffMarketHomesDAO.getTopViewedOffMarketHomesIds(limit)
            .subscribeOn(Schedulers.io())
    }
}

/**
 * This is a file-level constant because the class has no companion object.
 */
private const val LOG_TAG = "ViewedOffMarketHomesRepository"
