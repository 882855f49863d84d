/*
 * Declares Retrofit GET calls for rental listing details under the stingray API, keyed by rental
 * id or property id. Most send a protobuf Accept header and return generated proto messages,
 * either as an RxJava Single or from a suspend function. The two neighborhood-stats endpoints
 * carry no Accept header: one returns a DTO, and the other returns a raw body that the caller must
 * parse.
 */
package com.garraro.android.core.listingdetails.rentals

import com.garraro.android.core.listingdetails.rentalToolsEntryPoints.domain.RentalEstimateSectionInfo
import com.garraro.android.core.net.model.home.NeighborhoodStatsWalkScoreInfoDTO

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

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
     * This is the same about path that getRentalPromotions reads, exposed here as a Single for
     * reactive callers.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/about")
    fun getAboutThisProperty(@Path("rentalId") rentalId: String): Single<AboutThisHome>

    /**
     * The access level comes from the caller. RentalUseCase passes LoginManager's current access
     * level.
     */
    @GET("/stingray/mobile/api/v1/home/details/neighborhoodStats/walkScore")
    suspend fun getNeighborhoodInfo(
        @Query("propertyId") propertyId: String,
        @Query("accessLevel") accessLevel: Int
    ): NeighborhoodStatsWalkScoreInfoDTO

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/mlsData")
    fun getMlsData(@Path("rentalId") rentalId: String): Single<MlsData>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/mediaBrowserInfo")
    fun getMediaBrowserInfo(@Path("rentalId") rentalId: String): Single<RentalMediaBrowserInfo>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/floorPlans")
    suspend fun getFloorPlans(@Path("rentalId") rentalId: String): FloorPlans

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/feesAndPolicies")
    suspend fun getFeesAndPolicies(@Path("rentalId") rentalId: String): FeesAndPolicies

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/amenities")
    suspend fun getAmenitiesDirect(@Path("rentalId") rentalId: String): Amenities

    /**
     * This returns rentals suggested after a contact on this listing, as a standard search result.
     */
    @Headers("Accept: application/x-protobuf")
    @GET(value = "/stingray/api/v1/search/rentals/{rentalId}/suggestedPostContact")
    suspend fun getSuggestedRentals(
        @Path(value = "rentalId") rentalId: String
    ): HomeSearchResult

    /**
     * Nearby similar rentals use the same HomeSearchResult shape as the suggestions above.
     */
    @Headers("Accept: application/x-protobuf")
    @GET(value = "/stingray/api/v1/search/rentals/{rentalId}/nearby")
    suspend fun getSimilarNearbyRentals(
        @Path(value = "rentalId") rentalId: String
    ): HomeSearchResult

    /**
     * This reuses the about endpoint as a suspend call. The caller picks the promotion data out of
     * AboutThisHome.
     */
    @Headers("Accept: application/x-protobuf")
    @GET(value = "/stingray/api/v1/rentals/{rentalId}/about")
    suspend fun getRentalPromotions(
        @Path(value = "rentalId") rentalId: String
    ): AboutThisHome

    /**
     * The OkHttp ResponseBody is returned unparsed, so the caller must read and close it.
     */
    @GET("/stingray/mobile/api/v1/home/details/neighborhoodStats/locationScore")
    suspend fun getNeighborhoodStats(@Query("propertyId") propertyId: String): ResponseBody

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/rdpViews")
    suspend fun getRentalPopularity(@Path("rentalId") rentalId: String): RdpViews

    /**
     * Unlike the other rental calls, the estimate lives under the home details path and takes a
     * property id and access level rather than a rental id.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/home/details/rental-estimate")
    suspend fun getRentalEstimate(
        @Query("propertyId") propertyId: String,
        @Query("accessLevel") accessLevel: Int
    ): RentalEstimateSectionInfo
}
