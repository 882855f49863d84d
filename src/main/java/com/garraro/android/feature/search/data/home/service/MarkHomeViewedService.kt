/*
 * Declares Retrofit POST calls that mark homes as viewed: rental ids under a login id as repeated
 * rentalIds queries, and brokerage ids joined by commas into one listing_id.
 */
package com.garraro.android.feature.search.data.home.service

import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarkHomeViewedService {
    @POST("/api/v1/rentals/users/{loginId}/markViewed")
    suspend fun markRentalListings(
        @Path("loginId") loginId: String,
        @Query("rentalIds") rentalIds: List<String>
    )

    @POST("/stingray/do/gis-mark-listing")
    suspend fun markBrokerageListings(
        @Query("listing_id") commaDelimitedListingIds: String
    )
}
