/*
 * Declares calls for recently viewed homes: a JSON fetch keyed by listing ids, a protobuf fetch
 * keyed by property ids, and a call that marks one listing as viewed.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.RecentlyViewedHomesResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RecentlyViewedService {

    @GET("/stingray/do/api-get-recent-viewed-ios")
    @ObjectGraphResponse
    fun getRecentlyViewedHomes(
        @Query("recentListings") listingIds: String?
    ): Single<RecentlyViewedPayload>

    /**
     * Retrieves Recently Viewed Homes data as protobuf.
     *
     * @param propertyIds property ids (required)
     */
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    @GET("/stingray/do/v2/api-get-recent-viewed")
    fun getRecentlyViewedProperties(
        @Query("propertyIds") propertyIds: String
    ): Single<RecentlyViewedHomesResult>

    /**
     * Returns a Completable, so any response body is ignored.
     */
    @GET("/stingray/do/gis-mark-listing")
    fun markListingAsViewed(@Query("listing_id") listingId: String): Completable
}
