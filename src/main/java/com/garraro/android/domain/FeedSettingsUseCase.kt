/*
 * Exposes the user's setting for whether recommendations may appear in their feed, reading and
 * writing it by passing calls straight through to the feed settings repository.
 */
package com.garraro.android.domain

import com.garraro.android.repo.FeedSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedSettingsUseCase @Inject constructor(
    private val feedSettingsRepository: FeedSettingsRepository
) {
    fun areRecommendationsAllowedInFeed(): Single<Boolean> =
        feedSettingsRepository.areRecommendationsAllowedInFeed()

    fun setAreRecommendationsAllowedInFeed(recommendationsAllowed: Boolean): Completable =
        feedSettingsRepository.setRecommendationsAllowedInFeed(recommendationsAllowed)
}
