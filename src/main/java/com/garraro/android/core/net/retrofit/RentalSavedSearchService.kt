/*
 * Declares Retrofit calls to list, fetch, create, update and delete rental saved searches under
 * one base path. Listing and updating also have suspend variants that return the value directly
 * instead of an Rx Single. Single-item fetch and delete address a search by id in the path, while
 * create and update carry their data in the request body.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.rentalsavesearch.CreateSavedSearchRequest
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchesResponse
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.rentalsavesearch.UpdateSavedSearchRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RentalSavedSearchService {

    /**
     * Paged through limit and offset. The defaults request the first MAX_SEARCH_RESULTS entries
     * starting at offset 0.
     */
    @Deprecated("Use getRentalSavedSearchesSuspend instead")
    @GET("/stingray/api/v1/rentals/savedSearch")
    fun getRentalSavedSearches(
        @Query("limit") limit: Int = MAX_SEARCH_RESULTS,
        @Query("offset") offset: Int = 0,
    ): Single<RentalSavedSearchesResponse>

    /**
     * Sends the same query as getRentalSavedSearches, but suspends and returns the response
     * directly instead of a Single.
     */
    @GET("/stingray/api/v1/rentals/savedSearch")
    suspend fun getRentalSavedSearchesSuspend(
        @Query("limit") limit: Int = MAX_SEARCH_RESULTS,
        @Query("offset") offset: Int = 0,
    ): RentalSavedSearchesResponse

    @GET("/stingray/api/v1/rentals/savedSearch/{rentalSavedSearchId}")
    fun getRentalSavedSearch(
        @Path("rentalSavedSearchId") rentalSavedSearchId: String,
    ): Single<SavedSearchWithFilters>

    @POST("/stingray/api/v1/rentals/savedSearch")
    fun createRentalSaveSearch(
        @Body body: CreateSavedSearchRequest,
    ): Single<SavedSearchWithFilters>

    /**
     * The search to update is identified by the body rather than the path, and the updated search
     * is returned.
     */
    @PATCH("/stingray/api/v1/rentals/savedSearch")
    fun updateRentalSavedSearch(
        @Body body: UpdateSavedSearchRequest,
    ): Single<SavedSearchWithFilters>

    @PATCH("/stingray/api/v1/rentals/savedSearch")
    suspend fun updateRentalSavedSearchSuspend(
        @Body body: UpdateSavedSearchRequest,
    ): SavedSearchWithFilters

    /**
     * Completes without a value once the server accepts the delete.
     */
    @DELETE("/stingray/api/v1/rentals/savedSearch/{rentalSavedSearchId}")
    fun deleteRentalSavedSearch(
        @Path("rentalSavedSearchId") rentalSavedSearchId: String,
    ): Completable

    companion object {
        /**
         * Default page size for listing calls.
         */
        const val MAX_SEARCH_RESULTS = 500
    }
}
