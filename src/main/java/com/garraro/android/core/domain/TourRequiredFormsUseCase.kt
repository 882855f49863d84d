/*
 * Singleton pass-through that fetches the notices of required forms for a tour from
 * TourRequiredFormsRepository.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.TourRequiredFormsRepository
import com.garraro.android.domain.model.RequiredFormNotice

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TourRequiredFormsUseCase @Inject constructor(private val tourRequiredFormsRepository: TourRequiredFormsRepository) {
    fun getRequiredForms(
        listingIds: List<Long>,
        startTime: Long,
        isVideoTour: Boolean,
        businessMarketId: Long,
    ): Single<List<RequiredFormNotice>> {
        // All four arguments reach the repository unchanged, and nothing is filtered or cached
        // here.
        return tourRequiredFormsRepository.getRequiredForms(listingIds, startTime, isVideoTour, businessMarketId)
    }
}
