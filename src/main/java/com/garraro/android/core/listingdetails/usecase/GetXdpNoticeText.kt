/*
 * Returns the wildfire estimate notice string when the listing's service region is in the mobile
 * config's wildfire region list, and null otherwise. The config lookup and the conversion info
 * lookup run concurrently on the IO dispatcher, and withContext does not return until both child
 * coroutines finish.
 */
package com.garraro.android.core.listingdetails.usecase

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.rx.util.await
import com.garraro.android.rx.util.awaitOrNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import redfin.search.protos.DetailsPageType

class GetXdpNoticeText @Inject constructor(
    val context: Context,
    val mobileConfigUseCase: MobileConfigUseCase,
    val builderUseCase: BuilderUseCase

) {
    suspend operator fun invoke(
        propertyId: Long,
        listingId: Long?,
        pageType: DetailsPageType
    ): String? = withContext(Dispatchers.IO) {
        val basicMobileConfigDeferred = async {
            mobileConfigUseCase.getCurrentMobileConfig().awaitOrNull()?.basicMobileConfig
        }
        // Off-market pages ask for off-market conversion info; every other page type uses the
        // on-market lookup.
        val conversionInfoDeferred = async {
            (
                if (pageType == DetailsPageType.OFF_MARKET_DP) {
                    builderUseCase
                        .getOffMarketCustomerConversionInfo(
                            propertyId,
                            listingId,
                            pageType
                        )
                } else {
                    builderUseCase
                        .getOnMarketCustomerConversionInfo(propertyId, listingId, pageType)
                }
                ).await()
        }

        // Without the basic config no regions can match, so the notice is null.
        val mobileConfig = basicMobileConfigDeferred.await() ?: return@withContext null
        val conversionInfo = conversionInfoDeferred.await()
        val serviceRegionId = conversionInfo.serviceRegionId
        // Only the service region ID decides; if it is in the wildfire list, the localized notice
        // comes from the injected Context.
        if (mobileConfig.redfinEstimateNoticeWildfireServiceRegions.contains(serviceRegionId)) {
            return@withContext context.getString(R.string.estimate_section_notice_wildfire)
        }
        return@withContext null
    }
}
