/*
 * Declares the Retrofit endpoints that load favorites data: your own favorites, favorites shared
 * with you, homes with comments, and shortlist home cards. Every endpoint is a suspend GET call
 * that asks for and sends protobuf through its headers. The response is returned as a protobuf
 * message. The three list endpoints return HomeSearchResult, and the shortlist endpoint returns
 * ShortlistHomeResults.
 */
package com.garraro.feature.favorites.data

import redfin.search.protos.HomeSearchResult
import redfin.search.protos.ShortlistHomeResults

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FavoritesService {

    /**
     * With encoded = true, the virtual tour sources string goes into the query unescaped, so
     * callers must pass it already URL-encoded.
     */
    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    /**
     * Retrofit leaves out a null loginGroupId, so the default call sends only the other
     * parameters.
     */
    @GET("/stingray/do/mobile/api/v1/user-comments/get-properties")
    suspend fun getCommentedHomes(
        @Query(
            value = "supportedVirtualTourSources",
            encoded = true
        ) supportedVirtualtourSources: String,
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("loginGroupId") loginGroupId: String? = null,
        @Query("includeListingTags") includeListingTags: Boolean = false,
    ): HomeSearchResult

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    @GET("/stingray/do/mobile/api/v1/favorites/mine")
    suspend fun getFavorites(
        @Query(
            value = "supportedVirtualTourSources",
            encoded = true
        ) supportedVirtualtourSources: String,
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("includeListingTags") includeListingTags: Boolean = false,
    ): HomeSearchResult

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    @GET("/stingray/do/mobile/api/v1/favorites/ours")
    suspend fun getSharedFavorites(
        @Query(
            value = "supportedVirtualTourSources",
            encoded = true
        ) supportedVirtualtourSources: String,
        @Query("sortAsc") sortAsc: Boolean = false,
        @Query("includeListingTags") includeListingTags: Boolean = false,
    ): HomeSearchResult

    /**
     * Gets the shortlisted homes together with the home cards of the given candidate homes.
     */
    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    /**
     * Retrofit sends each id as its own repeated candidatePropertyIds parameter. For example, [5,
     * 9] becomes candidatePropertyIds=5&candidatePropertyIds=9.
     */
    @GET("/stingray/do/mobile/api/favorites/shortlist/homecards")
    suspend fun getShortlistHomeCards(
        @Query("candidatePropertyIds") candidatePropertyIds: List<Long>
    ): ShortlistHomeResults
}
