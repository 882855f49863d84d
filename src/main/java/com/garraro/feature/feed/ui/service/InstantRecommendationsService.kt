/*
 * Retrofit endpoints that read recommendation feedback for given place ids and post updated
 * preferences back.
 */
package com.garraro.feature.feed.ui.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InstantRecommendationsService {

    /**
     * Each id is sent as a repeated places query parameter.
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
