package com.garraro.android.core.net.retrofit

import com.garraro.android.core.net.model.home.CostOfHomeOwnershipResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API service interface for Cost of Home Ownership related endpoints.
 */
interface CostOfHomeOwnershipService {

    /**
     * Fetches cost of home ownership details for a specific property.
     *
     * @param propertyId The ID of the property to get cost details for
     * @return CostOfHomeOwnershipResponse containing the property's ownership cost data
     */
    @GET("/stingray/do/api/costOfHomeOwnershipDetails")
    suspend fun getCostOfHomeOwnershipDetails(
        @Query("propertyId") propertyId: Long,
    ): CostOfHomeOwnershipResponse
}
