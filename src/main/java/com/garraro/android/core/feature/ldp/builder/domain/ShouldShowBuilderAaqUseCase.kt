/*
 * Decides whether to show the builder Aaq by fetching on-market conversion info and reading the
 * builder's email contact preference; fetch errors reach the subscriber unchanged.
 */
package com.garraro.android.core.feature.ldp.builder.domain

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

class ShouldShowBuilderAaqUseCase @Inject constructor(
    private val builderUseCase: BuilderUseCase
) {

    operator fun invoke(
        propertyId: Long,
        listingId: Long?,
        pageType: DetailsPageType
    ): Single<Boolean> {
        return builderUseCase.getOnMarketCustomerConversionInfo(
            propertyId = propertyId,
            listingId = listingId,
            pageType = pageType
        ).map { customerConversionInfo ->
            customerConversionInfo.experienceData?.businessInfo?.contactPreferences?.email == true
        }
    }
}
