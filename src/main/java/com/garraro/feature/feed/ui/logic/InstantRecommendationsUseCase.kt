/*
 * Passes recommendation feedback reads and writes straight to the instant recommendations
 * repository, as a singleton holding no state beyond that repository reference.
 */
package com.garraro.feature.feed.ui.logic

import com.garraro.feature.feed.ui.repo.InstantRecommendationsRepository
import com.garraro.feature.feed.ui.service.MaxPricePreference
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.service.RecommendationsFeedback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstantRecommendationsUseCase @Inject constructor(private val instantRecommendationsRepository: InstantRecommendationsRepository) {

    /**
     * With no argument the repository receives an empty place ID list; what an empty list selects
     * is decided there.
     */
    fun getRecommendationsFeedback(placeIds: List<Long> = emptyList()): Single<RecommendationsFeedback> {
        return instantRecommendationsRepository.getRecommendationsFeedback(placeIds)
    }

    /**
     * A null max price preference is forwarded as null, together with the whole place preference
     * set.
     */
    fun saveRecommendationFeedback(
        placePreferences: Set<PlacePreference>,
        maxPricePreference: MaxPricePreference?
    ): Completable =
        instantRecommendationsRepository.updateRecommendationsFeedback(
            placePreferences,
            maxPricePreference
        )
}
