/*
 * Asks the remote service for the forms a tour needs and turns each returned config into a domain
 * notice. The service's Single is mapped once, so errors pass through unchanged and an empty list
 * stays empty.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.RequiredFormNotice
import com.garraro.android.model.tours.TourFormConfigDTO
import com.garraro.android.net.retrofit.TourRequiredFormsService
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
        return tourRequiredFormsService
            .getRequiredForms(listingIds, startTime, isVideoTour, businessMarketId)
            .map(::toDomainModels)
    }

    private fun toDomainModels(dtos: List<TourFormConfigDTO>) = dtos.map(::toDomainModel)

    /**
     * Only the description is carried over from the config into the notice.
     */
    private fun toDomainModel(dto: TourFormConfigDTO) = RequiredFormNotice(
        description = dto.description
    )
}
