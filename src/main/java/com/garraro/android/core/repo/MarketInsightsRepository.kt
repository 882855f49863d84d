/*
 * Wraps a market insights network service as one injected instance and exposes four suspend
 * lookups, keyed either by property id or by region type and table id. Each lookup passes its
 * arguments unchanged to the matching service call and turns any thrown error into a null result,
 * except coroutine cancellation, which is rethrown. No state is kept between calls, so they can be
 * made in any order.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.marketInsights.MarketInsightsInfoPayload
import com.garraro.android.core.model.marketInsights.PrimaryRegionPayload
import com.garraro.android.core.model.marketInsights.RegionalHousingMarketPayload
import com.garraro.android.core.net.retrofit.MarketInsightsService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Singleton

@Singleton
class MarketInsightsRepository @Inject constructor (
    private val marketInsightsService: MarketInsightsService
) {

    // Each call returns null when the request fails.
    suspend fun primaryRegionId(propertyId: Long): PrimaryRegionPayload? {
        return try {
            marketInsightsService.getPrimaryRegionId(propertyId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            null
        }
    }

    suspend fun marketInsightsInfo(propertyId: Long): MarketInsightsInfoPayload? {
        return try {
            marketInsightsService.getMarketInsightsInfo(propertyId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            null
        }
    }

    suspend fun regionalHousingMarketDemand(regionTypeId: Int, regionTableId: Long): RegionalHousingMarketPayload? {
        return try {
            marketInsightsService.getRegionalHousingMarketDemand(regionTypeId, regionTableId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            null
        }
    }

    suspend fun regionalHousingMarketHomePrices(regionTypeId: Int, regionTableId: Long): RegionalHousingMarketPayload? {
        return try {
            marketInsightsService.getRegionalHousingMarketHomePrices(regionTypeId, regionTableId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            null
        }
    }

}
