/*
 * Declares Retrofit endpoints that read and update recommendation feedback for a set of places.
 */
package com.garraro.android.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InstantRecommendationsService {

    /**
     * Each place id becomes a repeated places parameter.
     */
    @GET("/stingray/do/recommendations-feedback")
    fun getRecommendationsFeedback(@Query("places") placeIds: List<Long>): Single<RecommendationsFeedback>

    @POST("/stingray/do/update-recommendations-feedback")
    fun updateRecommendationsFeedback(@Body params: UpdateRecommendationsBody): Completable
}
