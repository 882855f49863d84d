/*
 * Exposes the repository's market-insight lookups as suspend calls: the primary region for a
 * property and that property's insight summary, plus regional demand and home-price data by region
 * type and table ID. Each call passes its arguments through unchanged and returns the repository's
 * nullable payload as is.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.marketInsights.MarketInsightsInfoPayload
import com.garraro.android.core.model.marketInsights.PrimaryRegionPayload
import com.garraro.android.core.model.marketInsights.RegionalHousingMarketPayload
import com.garraro.android.core.repo.MarketInsightsRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketInsightsUseCase @Inject constructor(
    private val repository: MarketInsightsRepository
) {

    suspend fun primaryRegionId(propertyId: Long): PrimaryRegionPayload? =
        repository.primaryRegionId(propertyId)

    suspend fun marketInsightsInfo(propertyId: Long): MarketInsightsInfoPayload? =
        repository.marketInsightsInfo(propertyId)

    suspend fun regionalHousingMarketDemand(
        regionTypeId: Int,
        regionTableId: Long
    ): RegionalHousingMarketPayload? =
        repository.regionalHousingMarketDemand(regionTypeId, regionTableId)

    suspend fun regionalHousingMarketHomePrices(
        regionTypeId: Int,
        regionTableId: Long
    ): RegionalHousingMarketPayload? =
        repository.regionalHousingMarketHomePrices(regionTypeId, regionTableId)
}
