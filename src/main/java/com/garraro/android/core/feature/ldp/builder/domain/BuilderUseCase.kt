/*
 * Domain layer over BuilderRepository for builder conversion info. The on-market and off-market
 * getters pass calls straight through, so the repository's caching and errors reach callers
 * unchanged. The builder-lead experience check turns the on-market lookup into a Boolean that
 * never fails.
 */
package com.garraro.android.core.feature.ldp.builder.domain

import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.core.feature.ldp.builder.service.CustomerConversionInfoDTO
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.DetailsPageType

private const val LOG_TAG = "BuilderUseCase"

@Singleton
class BuilderUseCase @Inject constructor(
    private val builderRepository: BuilderRepository,
) {
    fun getOnMarketCustomerConversionInfo(
        propertyId: Long,
        listingId: Long?,
        pageType: DetailsPageType
    ): Single<CustomerConversionInfoDTO> {
        return builderRepository.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType)
    }

    fun getOffMarketCustomerConversionInfo(
        propertyId: Long,
        listingId: Long?,
        pageType: DetailsPageType
    ): Single<CustomerConversionInfoDTO> {
        return builderRepository.getOffMarketCustomerConversionInfo(propertyId, listingId, pageType)
    }

    /**
     * listingId is non-null here, so when the repository's caching flag is on, this reuses the
     * shared cached request for that listing.
     */
    fun getIsZillowBuilderLeadExperience(
        propertyId: Long,
        listingId: Long,
        pageType: DetailsPageType
    ): Single<Boolean> {
        // doOnError only logs. The error still flows on to onErrorReturn, which replaces it with
        // an empty DTO so that the map step always runs.
        return builderRepository.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType)
            .doOnError { throwable ->
                Logger.exception(
                    LOG_TAG,
                    "Failed to get customer conversion info for propertyId: $propertyId, listingId: $listingId, pageType: $pageType",
                    throwable
                )
            }
            // On failure, fall back to an empty conversion info
            .onErrorReturn { CustomerConversionInfoDTO(null, null, null) }
            .map { it.isZillowBuilderLeadExperienceType() }
    }
}
