/*
 * Saves an open house for a listing by passing its id and start and end times straight to the
 * service, returning the service's result unchanged.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult
import com.garraro.android.core.net.retrofit.SaveOpenHouseService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveOpenHouseRepository @Inject constructor(
    private val saveOpenHouseService: SaveOpenHouseService
) {
    fun saveOpenHouse(listingId: Long, startTime: Long, endTime: Long): Single<OpenHouseListSearchResult> {
        // The fourth argument is always the string "true"; callers have no way to change it.
        return saveOpenHouseService.saveOpenHouse(listingId, startTime, endTime, "true")
    }
}
