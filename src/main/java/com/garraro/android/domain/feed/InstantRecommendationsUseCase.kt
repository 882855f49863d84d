/*
 * Passes reads and writes of recommendation feedback straight through to
 * InstantRecommendationsRepository, adding only a default empty place id list.
 */
package com.garraro.android.domain.feed

import com.garraro.android.net.retrofit.MaxPricePreference
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.net.retrofit.RecommendationsFeedback
import com.garraro.android.repo.InstantRecommendationsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstantRecommendationsUseCase @Inject constructor(
    private val instantRecommendationsRepository: InstantRecommendationsRepository,
) {
    /**
     * With no argument, an empty list is passed to the repository unchanged.
     */
    fun getRecommendationsFeedback(placeIds: List<Long> = emptyList()): Single<RecommendationsFeedback> {
        return instantRecommendationsRepository.getRecommendationsFeedback(placeIds)
    }

    /**
     * A null maxPricePreference is forwarded as is, and the repository's Completable is returned
     * without being subscribed.
     */
    fun saveRecommendationFeedback(
        placePreferences: Set<PlacePreference>,
        maxPricePreference: MaxPricePreference?,
    ): Completable {
        return instantRecommendationsRepository.updateRecommendationsFeedback(
            placePreferences,
            maxPricePreference
        )
    }
}
