/*
 * Fetches the notices for forms that must be completed before a tour of the given listings, and
 * turns each returned DTO into a domain notice.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.tours.TourFormConfigDTO
import com.garraro.android.core.net.retrofit.TourRequiredFormsService
import com.garraro.android.domain.model.RequiredFormNotice

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TourRequiredFormsRepository @Inject constructor(
    private val tourRequiredFormsService: TourRequiredFormsService
) {

    fun getRequiredForms(
        listingIds: List<Long>,
        startTime: Long,
        isVideoTour: Boolean,
        businessMarketId: Long
    ): Single<List<RequiredFormNotice>> {
        // The mapping runs inside the Single, so a service error passes through unchanged and an
        // empty list maps to an empty list.
        return tourRequiredFormsService
            .getRequiredForms(listingIds, startTime, isVideoTour, businessMarketId)
            .map(this::toDomainModels)
    }

    private fun toDomainModels(models: List<TourFormConfigDTO>): List<RequiredFormNotice> {
        return models.map(this::toDomainModel)
    }

    private fun toDomainModel(dto: TourFormConfigDTO): RequiredFormNotice {
        // Only the DTO's description is read into the notice.
        return RequiredFormNotice(dto.description)
    }
}
