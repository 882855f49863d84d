/*
 * Declares Retrofit endpoints that read and change a user's favorited, commented and shortlisted
 * homes. The calls that return protobuf messages send protobuf Accept and Content-Type headers, so
 * decoding them relies on a protobuf converter; the other calls are decoded by whatever converter
 * handles plain payloads. Nearly every call returns an RxJava Single or Completable, which sends
 * the request only when subscribed. updateFavoriteSuspend is the coroutine twin of
 * updateFavoriteSingle on the same URL.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.VirtualTourSource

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
 * The leading slash makes Retrofit resolve this against the host root, discarding any path in the
 * base URL; add, remove and set build on it.
 */
private const val SHORTLIST_PATH = "/stingray/do/api/favorites/shortlist/items"

interface FavoritesService {

    /**
     * The default source list joins every supported id with commas, so ids [x, y] become "x,y";
     * encoded = true sends those commas unescaped. A null loginGroupId leaves that parameter out
     * entirely.
     */
    @GET("/stingray/do/mobile/api/v1/user-comments/get-properties")
    @Headers(value = ["Accept: application/x-protobuf", "Content-Type: application/x-protobuf"])
    fun getCommentedHomes(
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualtourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("loginGroupId") loginGroupId: String? = null,
        @Query("includeListingTags") includeListingTags: Boolean = false,
    ): Single<HomeSearchResult>

    /**
     * Same defaults as getCommentedHomes but without a login group, targeting the "mine" favorites
     * path.
     */
    @GET("/stingray/do/mobile/api/v1/favorites/mine")
    @Headers(value = ["Accept: application/x-protobuf", "Content-Type: application/x-protobuf"])
    fun getFavorites(
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualtourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("includeListingTags") includeListingTags: Boolean = false,
    ): Single<HomeSearchResult>

    /**
     * Identical parameters to getFavorites; only the path differs, "ours" instead of "mine".
     */
    @GET("/stingray/do/mobile/api/v1/favorites/ours")
    @Headers(value = ["Accept: application/x-protobuf", "Content-Type: application/x-protobuf"])
    fun getSharedFavorites(
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualtourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ","),
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("includeListingTags") includeListingTags: Boolean = false,
    ): Single<HomeSearchResult>

    /**
     * Must be called from a coroutine; each list element becomes its own repeated
     * favPropertyListIdsToAddTo parameter, and the empty default adds none.
     */
    @POST("/stingray/api/property/{property_id}/user/favorite")
    suspend fun updateFavoriteSuspend(
        @Path("property_id") propertyId: Long,
        @Query("favoritePropertyType") favoriteType: Int,
        @Query("favPropertyListIdsToAddTo") favPropertyListIdsToAddTo: List<Long> = emptyList(),
    ): UpdateFavoriteResponsePayload

    /**
     * Same URL and query shape as updateFavoriteSuspend, returned as a Single instead of a suspend
     * result.
     */
    @POST("/stingray/api/property/{property_id}/user/favorite")
    fun updateFavoriteSingle(
        @Path("property_id") propertyId: Long,
        @Query("favoritePropertyType") favoritePropertyType: Int,
        @Query("favPropertyListIdsToAddTo") favPropertyListIdsToAddTo: List<Long> = emptyList(),
    ): Single<UpdateFavoriteResponsePayload>

    /**
     * Carries no protobuf headers, so the list is decoded by the non-protobuf converter.
     */
    @GET("/stingray/do/api/favorites/shortlist/items/get")
    fun getShortlist(): Single<List<FavoritePropertyListItem>>

    @GET("/stingray/do/api/favorites/lists/interactions")
    fun checkListsInteractions(): Single<CheckListsInteractionsPayLoad>

    /**
     * Unlike the favorite endpoints, the property id travels as a query parameter, not in the
     * path.
     */
    @POST("${SHORTLIST_PATH}/add")
    fun addToShortlist(
        @Query("propertyId") propertyId: Long
    ): Single<AddToShortlistPayload>

    /**
     * Completable, so any response body is ignored and only success or error reaches the caller.
     */
    @POST("${SHORTLIST_PATH}/remove")
    fun removeFromShortlist(
        @Query("propertyId") propertyId: Long
    ): Completable

    /**
     * Each candidate id is sent as a repeated candidatePropertyIds parameter; an empty list sends
     * the request with none.
     */
    @GET("/stingray/do/mobile/api/favorites/shortlist/homecards")
    @Headers(value = ["Accept: application/x-protobuf", "Content-Type: application/x-protobuf"])
    fun getShortlistHomeCards(
        @Query("candidatePropertyIds") candidatePropertyIds: List<Long>
    ): Single<ShortlistHomeResults>

    /**
     * The request body is serialized by the configured converter, replacing the shortlist via the
     * set path.
     */
    @POST("${SHORTLIST_PATH}/set")
    fun updateShortlist(
        @Body shortlistItemsSetRequestBody: ShortlistItemsSetRequestBody
    ): Completable
}
