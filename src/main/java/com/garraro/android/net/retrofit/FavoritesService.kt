/*
 * Declares Retrofit endpoints for a user's favorites: marking a property favorite, loading own,
 * shared and commented homes, and managing a shortlist. Calls return RxJava Single or Completable,
 * except one suspend variant for coroutine callers. Home lists are requested as protobuf. Each
 * home-list call sends the comma-joined supported virtual tour source ids by default. Shortlist
 * item endpoints share one path prefix and differ only in their last segment.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.VirtualTourSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.HomeSearchResult
import redfin.search.protos.ShortlistHomeResults
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A compile-time constant, so the shortlist annotations can build their paths from it with string
 * templates.
 */
private const val SHORTLIST_PATH = "/stingray/do/api/favorites/shortlist/items"

interface FavoritesService {

    @GET("/stingray/do/api/favorites/lists/interactions")
    fun checkListsInteractions(): Single<CheckListsInteractionsPayLoad>

    /**
     * Each list id becomes its own repeated favPropertyListIdsToAddTo parameter, and the default
     * empty list adds none.
     */
    @POST("/stingray/api/property/{property_id}/user/favorite")
    fun updateFavoriteSingle(
        @Path("property_id") propertyId: Long,
        @Query("favoritePropertyType") favoritePropertyType: Int,
        @Query("favPropertyListIdsToAddTo") favPropertyListIdsToAddTo: List<Long> = emptyList()
    ): Single<UpdateFavoriteResponsePayload>

    /**
     * This makes the same request as updateFavoriteSingle, but as a suspend function Retrofit
     * returns the decoded body directly and throws instead of emitting an error.
     */
    @POST("/stingray/api/property/{property_id}/user/favorite")
    suspend fun updateFavoriteSuspend(
        @Path("property_id") propertyId: Long,
        @Query("favoritePropertyType") favoriteType: Int,
        @Query("favPropertyListIdsToAddTo") favPropertyListIdsToAddTo: List<Long> = emptyList()
    ): UpdateFavoriteResponsePayload

    /**
     * Setting encoded = true keeps the commas of the joined id string unescaped; for example, ids
     * 1 and 3 give supported_virtualtour_sources=1,3.
     */
    @GET("/stingray/do/mobile/api/v1/favorites/mine")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getFavorites(
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualtourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
        @Query("sortAsc") sortAsc: Boolean = false
    ): Single<HomeSearchResult>

    @GET("/stingray/do/mobile/api/v1/favorites/ours")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getSharedFavorites(
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualtourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
        @Query("sortAsc") sortAsc: Boolean = false
    ): Single<HomeSearchResult>

    /**
     * A null loginGroupId is left out of the URL.
     */
    @GET("/stingray/do/mobile/api/v1/user-comments/get-properties")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getCommentedHomes(
        @Query(
            value = "supported_virtualtour_sources",
            encoded = true
        ) supportedVirtualtourSources: String = VirtualTourSource.allSupportedIds.joinToString(separator = ","),
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("loginGroupId") loginGroupId: String? = null
    ): Single<HomeSearchResult>

    /* Shortlist */
    @GET("$SHORTLIST_PATH/get")
    fun getShortlist(): Single<List<FavoritePropertyListItem>>

    /**
     * Each candidate id is sent as its own candidatePropertyIds parameter.
     */
    @GET("/stingray/do/mobile/api/favorites/shortlist/homecards")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getShortlistHomeCards(@Query("candidatePropertyIds") candidatePropertyIds: List<Long>): Single<ShortlistHomeResults>

    @POST("$SHORTLIST_PATH/add")
    fun addToShortlist(@Query("propertyId") propertyId: Long): Single<AddToShortlistPayload>

    /**
     * Because this returns a Completable, only success or failure reaches the caller, and any
     * response body is ignored.
     */
    @POST("$SHORTLIST_PATH/remove")
    fun removeFromShortlist(@Query("propertyId") propertyId: Long): Completable

    @POST("$SHORTLIST_PATH/set")
    fun updateShortlist(@Body shortlistItemsSetRequestBody: ShortlistItemsSetRequestBody): Completable
}
