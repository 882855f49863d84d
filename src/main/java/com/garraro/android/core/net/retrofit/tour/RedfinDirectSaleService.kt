/*
 * Retrofit interface that fetches one listing's agent details by its listing ID.
 */
package com.garraro.android.core.net.retrofit.tour

import retrofit2.http.GET
import retrofit2.http.Query

interface RedfinDirectSaleService {

    /**
     * The leading slash resolves this path against the base URL's host, dropping any base path.
     */
    @GET("/stingray/externalAgents/api/keyListings/keyListingAgent/get")
    suspend fun getRedfinDirectSaleAgentInfo(
        @Query("listingId") listingId: Long
    ): RedfinDirectSaleAgentInfoDTO
}
