/*
 * Saves an open house for a listing between a start and an end time by passing the arguments to
 * the repository and returning its Single. Unlike the other use cases, no subscribeOn is applied
 * here.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult
import com.garraro.android.core.repo.SaveOpenHouseRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SaveOpenHouseUseCase @Inject constructor(
    private val saveOpenHouseRepository: SaveOpenHouseRepository,
) {
    fun saveOpenHouse(
        listingId: Long,
        startTime: Long,
        endTime: Long,
    ): Single<OpenHouseListSearchResult> {
        return saveOpenHouseRepository.saveOpenHouse(
            listingId,
            startTime,
            endTime,
        )
    }
}
