/*
 * Passes recommendation feedback between callers and the injected recommendations service. One
 * call fetches feedback for the given place IDs. The other wraps the place and price preferences
 * into a single request body and sends it.
 */
package com.garraro.feature.feed.ui.repo

import com.garraro.feature.feed.ui.service.InstantRecommendationsService
import com.garraro.feature.feed.ui.service.MaxPricePreference
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.service.RecommendationsFeedback
import com.garraro.feature.feed.ui.service.UpdateRecommendationsBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstantRecommendationsRepository @Inject constructor(
    private val instantRecommendationsService: InstantRecommendationsService
) {
    /**
     * Forwards the place IDs as given, with no filtering or deduplication.
     */
    fun getRecommendationsFeedback(placeIds: List<Long>): Single<RecommendationsFeedback> =
        instantRecommendationsService.getRecommendationsFeedback(placeIds)

    fun updateRecommendationsFeedback(
        placePreferences: Set<PlacePreference>,
        maxPricePreference: MaxPricePreference?
    ): Completable {
        // A null maxPricePreference goes into the body unchanged, next to the place preferences.
        val body = UpdateRecommendationsBody(placePreferences, maxPricePreference)
        return instantRecommendationsService.updateRecommendationsFeedback(body)
    }
}
