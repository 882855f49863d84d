/*
 * Declares coroutine-based Retrofit endpoints for a property's market insights: summary info and
 * primary region looked up by property id, plus two regional housing market graphs.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.marketInsights.MarketInsightsInfoPayload
import com.garraro.android.core.model.marketInsights.PrimaryRegionPayload
import com.garraro.android.core.model.marketInsights.RegionalHousingMarketPayload
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketInsightsService {
    @GET("/stingray/api/home/details/marketInsightsInfo")
    suspend fun getMarketInsightsInfo(
        @Query("propertyId") propertyId: Long
    ): MarketInsightsInfoPayload

    @GET("/stingray/api/home/details/primaryRegionId")
    suspend fun getPrimaryRegionId(
        @Query("propertyId") propertyId: Long
    ): PrimaryRegionPayload

    /**
     * Both graph endpoints put the same region type and table ids into the path and differ only in
     * the final segment, home_prices versus demand.
     */
    @GET("/stingray/api/graph/{regionTypeId}/{regionTableId}/All/regional-housing-market/home_prices")
    suspend fun getRegionalHousingMarketHomePrices(
        @Path("regionTypeId") regionTypeId: Int,
        @Path("regionTableId") regionTableId: Long
    ): RegionalHousingMarketPayload

    @GET("/stingray/api/graph/{regionTypeId}/{regionTableId}/All/regional-housing-market/demand")
    suspend fun getRegionalHousingMarketDemand(
        @Path("regionTypeId") regionTypeId: Int,
        @Path("regionTableId") regionTableId: Long
    ): RegionalHousingMarketPayload
}
