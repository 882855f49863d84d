/*
 * Domain layer over BuilderRepository for the on-market conversion info request. Both methods make
 * the same repository call and neither caches the result, so using both fetches twice. The second
 * method reduces the response to one experience-type flag.
 */
package com.garraro.android.feature.ldp.builder.domain

import com.garraro.android.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.feature.ldp.builder.service.CustomerConversionInfoDTO
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.DetailsPageType

@Singleton
class BuilderUseCase @Inject constructor(
    private val builderRepository: BuilderRepository,
) {
    fun getOnMarketCustomerConversionInfo(propertyId: Long, listingId: Long, pageType: DetailsPageType): Single<CustomerConversionInfoDTO> =
        builderRepository.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType)

    /**
     * Emits true only when experienceType maps to NEW_CONSTRUCTION_BUILDER; an error from the
     * fetch passes through map unchanged.
     */
    fun getIsZillowBuilderLeadExperience(propertyId: Long, listingId: Long, pageType: DetailsPageType): Single<Boolean> =
        builderRepository.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType)
            .map { it.isZillowBuilderLeadExperienceType() }
}
