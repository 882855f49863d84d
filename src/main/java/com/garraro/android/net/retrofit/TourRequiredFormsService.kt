/*
 * Declares one Retrofit GET that returns the form configs needed to tour the given listings at a
 * start time.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.tours.TourFormConfigDTO
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TourRequiredFormsService {

    @GET("/tools/api/tourForms/getRequiredForms")
    @RedfinApiViewResponse
    fun getRequiredForms(
        @Query("listingIds") listingIds: List<Long>,
        @Query("startTime") startTime: Long,
        @Query("isVideoTour") isVideoTour: Boolean,
        @Query("businessMarketId") businessMarketId: Long,
    ): Single<List<TourFormConfigDTO>>
}
