/*
 * Declares Retrofit endpoints that fetch home feeds for logged-in, logged-out, server-driven,
 * paginated and popular-homes views, and mark a feed as viewed. Each fetch sends the comma-joined
 * list of supported virtual tour source ids, unescaped because of encoded = true. Nullable
 * lastViewedRequestTime values are omitted from the query when null. The POST fetches set only an
 * Accept header, so the body's content type comes from the converter serializing it.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.VirtualTourSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import redfin.search.protos.ProtoNonSectionedUserFeedWrapper
import redfin.search.protos.ProtoPopularHomesFeedWrapper
import redfin.search.protos.ProtoSectionedUserFeedWrapper
import redfin.search.protos.UserFeedResult
import redfin.search.protos.UserFeedView

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedService {

    /**
     * The fixed eventTypes list is written into the path string and Retrofit appends the annotated
     * query parameters after it.
     */
    @GET("/stingray/do/mobile/v1/api-get-feed-apps?eventTypes=1,2,3,4,5,7,8,9,10,16")
    @Headers(value = ["Accept: application/x-protobuf", "Content-Type: application/x-protobuf"])
    fun getLoggedInFeedUpdates(
        @Query("lastViewedRequestTime") lastViewedRequestTime: Long?,
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualTourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ): Single<ProtoSectionedUserFeedWrapper>

    @GET("/stingray/do/mobile/v1/api-get-nonsectioned-feed-apps")
    @Headers(value = ["Accept: application/x-protobuf", "Content-Type: application/x-protobuf"])
    fun getLoggedOutFeedUpdates(
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualtourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ): Single<ProtoNonSectionedUserFeedWrapper>

    /**
     * Takes a non-null time, so the parameter is always sent, unlike the nullable times on the
     * fetches.
     */
    @POST("/stingray/do/update-last-viewed-nhfy-feed")
    fun markFeedViewed(
        @Query("lastViewedRequestTime") viewTime: Long,
    ): Completable

    /**
     * The body is serialized by the converter while the response is read as protobuf.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/do/mobile/v1/get-server-driven-feed")
    fun getServerDrivenFeedData(
        @Query("lastViewedRequestTime") lastViewedRequestTime: Long?,
        @Body serverDrivenFeedData: ServerDrivenFeedData,
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualTourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ): Single<UserFeedView>

    /**
     * A null offset drops the offset parameter, whereas cacheId and showSavedSearches are non-null
     * and always sent.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/do/v1/get-server-driven-paginated-feed")
    fun getPaginatedFeedData(
        @Query("lastViewedRequestTime") lastViewedRequestTime: Long?,
        @Query("offset") offset: Int?,
        @Query("cacheId") cacheId: String,
        @Query("showSavedSearches") showSavedSearches: Boolean,
        @Body serverDrivenFeedData: ServerDrivenFeedData,
        @Query(value = "supported_virtualtour_sources", encoded = true)
        supportedVirtualTourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ): Single<UserFeedResult>

    /**
     * Location goes in the body rather than the query.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/do/mobile/v1/api-get-popular-feed-apps")
    fun getPopularHomesFeedData(
        @Body locationData: PopularHomesLocationData,
        @Query(value = "supported_virtualtour_sources", encoded = true)
        supportedVirtualTourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ): Single<ProtoPopularHomesFeedWrapper>
}
