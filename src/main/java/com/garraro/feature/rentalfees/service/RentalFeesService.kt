/*
 * Declares a Retrofit suspend GET call that fetches a rental's costs and fees, filling rentalId
 * into the URL path.
 */
package com.garraro.feature.rentalfees.service

import com.garraro.feature.rentalfees.model.RentalFeesResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RentalFeesService {
    @GET("/api/v1/rentals/{rentalId}/costsAndFees")
    suspend fun getTotalRentalCostsAndFees(@Path("rentalId") rentalId: String): RentalFeesResponse
}
