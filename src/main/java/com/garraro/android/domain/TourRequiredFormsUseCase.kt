/*
 * Looks up the notices for forms required before a tour. A single shared instance forwards the
 * listings, start time, video flag and business market to TourRequiredFormsRepository.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.RequiredFormNotice
import com.garraro.android.repo.TourRequiredFormsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TourRequiredFormsUseCase @Inject constructor(
    private val tourRequiredFormsRepository: TourRequiredFormsRepository
) {
    /**
     * Adds no filtering or caching; the repository's Single is returned as is.
     */
    fun getRequiredForms(
        listingIds: List<Long>,
        startTime: Long,
        isVideoTour: Boolean,
        businessMarketId: Long
    ): Single<List<RequiredFormNotice>> {
        return tourRequiredFormsRepository.getRequiredForms(
            listingIds,
            startTime,
            isVideoTour,
            businessMarketId
        )
    }
}
