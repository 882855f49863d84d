package com.garraro.android.core.domain.feed

import com.garraro.android.core.net.retrofit.MaxPricePreference
import com.garraro.android.core.net.retrofit.PlacePreference
import com.garraro.android.core.net.retrofit.RecommendationsFeedback
import com.garraro.android.core.repo.InstantRecommendationsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance. It holds no state of its own and only forwards calls to the repository, so
 * the single copy is shared across the object graph without extra coordination.
 */
@Singleton
class InstantRecommendationsUseCase @Inject constructor(
    private val instantRecommendationsRepository: InstantRecommendationsRepository,
) {
    /**
     * Takes in a list of place IDs and passes it to the repository to get the
     * recommendations feedback.
     */
    fun getRecommendationsFeedback(placeIds: List<Long> = emptyList()): Single<RecommendationsFeedback> =
        instantRecommendationsRepository.getRecommendationsFeedback(placeIds)

    /**
     * Takes in the place preferences and the max price preference and passes them to the
     * repository to update the recommendations feedback.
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
