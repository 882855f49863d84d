/*
 * Singleton pass-through to FeedSettingsRepository for the setting that decides whether
 * recommendations appear in the feed. One call reads it as a Single<Boolean>; the other writes it
 * and completes when the repository finishes.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.FeedSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedSettingsUseCase @Inject constructor(
    private val feedSettingsRepository: FeedSettingsRepository
) {

    fun areRecommendationsAllowedInFeed(): Single<Boolean> {
        return feedSettingsRepository.areRecommendationsAllowedInFeed()
    }

    fun setAreRecommendationsAllowedInFeed(recommendationsAllowed: Boolean): Completable {
        return feedSettingsRepository.setRecommendationsAllowedInFeed(recommendationsAllowed)
    }
}
