/*
 * Answers whether the user is blocked from touring one listing, using the customer status fetched
 * for that listing alone; on failure a default result decides, so the Single never errors.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

private const val LOG_TAG = "IsUserBlockedUseCase"

class IsUserBlockedUseCase @Inject constructor(private val tourRepository: TourRepository) {

    operator fun invoke(listingId: Long): Single<Boolean> {
        return tourRepository.getCustomerStatus(listOf(listingId))
            .doOnError {
                Logger.exception(LOG_TAG, "Failed to get customer touring info for listingId: $listingId", it)
            }
            .onErrorReturn { CustomerTouringQualificationsResult() }
            .map {
                it.shouldBlockFromTouring
            }
    }
}
