package com.garraro.android.net.retrofit

import com.garraro.android.model.rentalsavesearch.CreateSavedSearchRequest
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchesResponse
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.rentalsavesearch.UpdateSavedSearchRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** API for rider-saved searches (aka saved searches). */
interface RentalSavedSearchService {
  /**
   * Default limit for getRentalSavedSearches. With offset 0, one call returns at most 500
   * searches. A rider with more needs further calls with a larger offset, for example offset 500
   * for the next batch.
   */
  companion object {
    /** Default number of rider-saved searches requested in one call. */
    const val MAX_SEARCH_RESULTS = 500
  }

  /** Create a rider-saved search based on a query. */
  @POST("/stingray/api/v1/rentals/savedSearch") fun createRentalSaveSearch(@Body body: CreateSavedSearchRequest): Single<SavedSearchWithFilters>

  /** Delete a rider-saved search. */
  @DELETE("/stingray/api/v1/rentals/savedSearch/{rentalSavedSearchId}")
  fun deleteRentalSavedSearch(@Path("rentalSavedSearchId") rentalSavedSearchId: String): Completable

  /** Get all rider-saved searches for the authenticated rider. */
  @GET("/stingray/api/v1/rentals/savedSearch")
  fun getRentalSavedSearches(
    @Query("limit") limit: Int = MAX_SEARCH_RESULTS,
    @Query("offset") offset: Int = 0
  ): Single<RentalSavedSearchesResponse>

  /** Get a rider-saved search for the authenticated rider by ID. */
  @GET("/stingray/api/v1/rentals/savedSearch/{rentalSavedSearchId}")
  fun getRentalSavedSearch(@Path("rentalSavedSearchId") rentalSavedSearchId: String): Single<SavedSearchWithFilters>

  /** Updates a saved (rental) search */
  @PATCH("/stingray/api/v1/rentals/savedSearch")
  fun updateRentalSavedSearch(@Body body: UpdateSavedSearchRequest): Single<SavedSearchWithFilters>
}
