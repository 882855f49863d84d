/*
 * Declares the Retrofit endpoints for a rental's tours, both keyed by the rental id placed in the
 * URL path and both asking for protobuf bodies through the Accept header.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.rentApi

import io.reactivex.rxjava3.core.Single

import redfin.search.protos.RentalTour
import redfin.search.protos.RentalTourTimes

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RentApiService {

    /**
     * The type id is sent as the rentalTourType query parameter, and the reply arrives as a single
     * RentalTourTimes.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/tourTimes")
    fun getRentalTourTimes(
        @Path("rentalId") rentalId: String,
        @Query("rentalTourType") rentApiTypeId: String
    ): Single<RentalTourTimes>

    /**
     * The tour goes out as the request body, and the RentalTour the server returns is emitted.
     */
    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/api/v1/rentals/{rentalId}/tours")
    fun scheduleTour(@Path("rentalId") rentalId: String, @Body rentalTour: RentalTour): Single<RentalTour>
}
