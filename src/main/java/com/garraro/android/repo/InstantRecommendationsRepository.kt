/*
 * Reads and updates feedback on recommended places through the instant recommendations service. A
 * read sends a list of place ids and returns the feedback as a Single. An update packs the place
 * preferences and an optional maximum price preference into one request body. It returns a
 * Completable that emits no value.
 */
package com.garraro.android.repo

import com.garraro.android.net.retrofit.InstantRecommendationsService
import com.garraro.android.net.retrofit.MaxPricePreference
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.net.retrofit.RecommendationsFeedback
import com.garraro.android.net.retrofit.UpdateRecommendationsBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstantRecommendationsRepository @Inject constructor(
    private val instantRecommendationsService: InstantRecommendationsService
) {
    fun getRecommendationsFeedback(placeIds: List<Long>): Single<RecommendationsFeedback> {
        return instantRecommendationsService.getRecommendationsFeedback(placeIds = placeIds)
    }

    fun updateRecommendationsFeedback(
        placePreferences: MutableSet<PlacePreference>,
        maxPricePreference: MaxPricePreference?
    ): Completable {
        // A null maxPricePreference is kept as null in the body.
        return instantRecommendationsService.updateRecommendationsFeedback(
            UpdateRecommendationsBody(
                placePreferences = placePreferences,
                maxPricePreference = maxPricePreference
            )
        )
    }
}
