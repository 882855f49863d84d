/*
 * Declares Retrofit endpoints that load the home feed as protobuf: a server-driven feed built from
 * a request body, a popular-homes feed for a location, a paginated feed, and separate logged-in
 * and logged-out feed updates. Every feed call appends the comma-joined supported virtual tour
 * source ids unless the caller passes its own string. markFeedViewed records a view time and
 * reports only completion.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.VirtualTourSource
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
     * A null lastViewedRequestTime is dropped from the query rather than sent empty.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/do/mobile/v1/get-server-driven-feed")
    fun getServerDrivenFeedData(
        @Query("lastViewedRequestTime") lastViewedRequestTime: Long?,
        @Body serverDrivenFeedData: ServerDrivenFeedData,
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualTourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ) : Single<UserFeedView>

    /**
     * Unlike the other feed calls, this takes no view time, and the location goes in the request
     * body.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/do/mobile/v1/api-get-popular-feed-apps")
    fun getPopularHomesFeedData(
        @Body locationData: PopularHomesLocationData,
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualTourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ) : Single<ProtoPopularHomesFeedWrapper>

    /**
     * offset and lastViewedRequestTime are omitted when null, while the non-null cacheId is always
     * sent.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/do/v1/get-server-driven-paginated-feed")
    fun getPaginatedFeedData(
        @Query("lastViewedRequestTime") lastViewedRequestTime: Long?,
        @Query("offset") offset: Int?,
        @Query("cacheId") cacheId: String,
        @Body serverDrivenFeedData: ServerDrivenFeedData,
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualTourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ) : Single<UserFeedResult>

    /**
     * Retrofit keeps the fixed eventTypes query written in the path and appends
     * lastViewedRequestTime and the tour sources after it.
     */
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    @GET("/stingray/do/mobile/v1/api-get-feed-apps?eventTypes=1,2,3,4,5,7,8,9,10,16")
    fun getLoggedInFeedUpdates(
        @Query("lastViewedRequestTime") lastViewedRequestTime: Long?,
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualTourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ) : Single<ProtoSectionedUserFeedWrapper>

    /**
     * Unlike the logged-in variant, this takes no time parameter and returns a non-sectioned
     * wrapper.
     */
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    @GET("/stingray/do/mobile/v1/api-get-nonsectioned-feed-apps")
    fun getLoggedOutFeedUpdates(
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualtourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
    ) : Single<ProtoNonSectionedUserFeedWrapper>

    /**
     * viewTime is non-null here, so the parameter is always present.
     */
    @POST("/stingray/do/update-last-viewed-nhfy-feed")
    fun markFeedViewed(@Query("lastViewedRequestTime") viewTime: Long) : Completable

}
