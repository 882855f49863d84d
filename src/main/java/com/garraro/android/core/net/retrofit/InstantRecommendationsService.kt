/*
 * Retrofit API that reads recommendation feedback for a list of place ids and posts feedback
 * updates, as RxJava Single and Completable results.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InstantRecommendationsService {

    /**
     * Retrofit sends each id as a repeated places query parameter.
     */
    @GET("/stingray/do/recommendations-feedback")
    fun getRecommendationsFeedback(
        @Query("places") placeIds: List<Long>
    ): Single<RecommendationsFeedback>

    @POST("/stingray/do/update-recommendations-feedback")
    fun updateRecommendationsFeedback(
        @Body params: UpdateRecommendationsBody
    ): Completable
}
