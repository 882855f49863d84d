/*
 * Retrofit interface that requests the required tour forms for listings at a start time, returned
 * as a Single list of TourFormConfigDTO.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.tours.TourFormConfigDTO

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface TourRequiredFormsService {

  /**
   * Because listingIds is a List, Retrofit repeats the listingIds query parameter once for each
   * element.
   */
  @RedfinApiViewResponse
  @GET("/tools/api/tourForms/getRequiredForms")
  fun getRequiredForms(
    @Query("listingIds") listingIds: List<Long>,
    @Query("startTime") startTime: Long,
    @Query("isVideoTour") isVideoTour: Boolean,
    @Query("businessMarketId") businessMarketId: Long
  ): Single<List<TourFormConfigDTO>>

}
