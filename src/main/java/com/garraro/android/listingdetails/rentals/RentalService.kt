/*
 * Declares the rental HTTP endpoints for Retrofit. Most calls put rentalId into the path and send
 * an Accept header asking for protobuf, which the repository receives as generated message types.
 * Endpoints come in two styles: Single-returning ones that run when subscribed, and suspend ones
 * that return the decoded body directly. The amenities and about paths are each declared in both
 * styles.
 */
package com.garraro.android.listingdetails.rentals

import com.garraro.android.net.model.home.NeighborhoodStatsWalkScoreInfoDTO
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.AboutThisHome
import redfin.search.protos.Amenities
import redfin.search.protos.FeesAndPolicies
import redfin.search.protos.FloorPlans
import redfin.search.protos.HomeSearchResult
import redfin.search.protos.MlsData
import redfin.search.protos.RdpViews
import redfin.search.protos.RentalMediaBrowserInfo
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface RentalService {

    /**
     * As a suspend function, Retrofit throws on a non-success status or a decode failure. The
     * repository turns these into a response error.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/rdpViews")
    suspend fun getRentalPopularity(
        @Path("rentalId") rentalId: String,
    ): RdpViews

    /**
     * Same path and return type as getAboutThisProperty, but as a suspend function instead of a
     * Single.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/about")
    suspend fun getRentalPromotions(
        @Path("rentalId") rentalId: String,
    ): AboutThisHome

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/feesAndPolicies")
    fun getFeesAndPolicies(
        @Path("rentalId") rentalId: String,
    ): Single<FeesAndPolicies>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/about")
    fun getAboutThisProperty(
        @Path("rentalId") rentalId: String,
    ): Single<AboutThisHome>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/floorPlans")
    fun getFloorPlans(
        @Path("rentalId") rentalId: String,
    ): Single<FloorPlans>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/amenities")
    fun getAmenities(
        @Path("rentalId") rentalId: String,
    ): Single<Amenities>

    /**
     * Suspend version of getAmenities that hits the same path.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/amenities")
    suspend fun getAmenitiesDirect(
        @Path("rentalId") rentalId: String,
    ): Amenities

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/mediaBrowserInfo")
    fun getMediaBrowserInfo(
        @Path("rentalId") rentalId: String,
    ): Single<RentalMediaBrowserInfo>

    /**
     * Unlike the others, this call sends no protobuf Accept header and passes its ids as query
     * parameters. The body is decoded into a DTO that the repository then maps to a domain model.
     */
    @GET("/stingray/mobile/api/v1/home/details/neighborhoodStats/walkScore")
    fun getNeighborhoodInfo(
        @Query("propertyId") propertyId: String,
        @Query("accessLevel") accessLevel: Int,
    ): Single<NeighborhoodStatsWalkScoreInfoDTO>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/mlsData")
    fun getMlsData(@Path("rentalId") rentalId: String): Single<MlsData>

    /**
     * This path sits under the search API rather than the rentals API. It returns a generic search
     * result that the repository converts with GISHomeSearchResult.fromProtoResult.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/search/rentals/{rentalId}/suggestedPostContact")
    suspend fun getSuggestedRentals(
        @Path("rentalId") rentalId: String,
    ): HomeSearchResult
}
