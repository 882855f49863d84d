/*
 * Exposes the feed recommendations-allowed setting as a read and a write, each handed unchanged to
 * the injected settings repository.
 */
package com.garraro.feature.feed.ui.logic

import com.garraro.feature.feed.ui.repo.FeedSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedSettingsUseCase @Inject constructor(private val feedSettingsRepository: FeedSettingsRepository) {
    fun areRecommendationsAllowedInFeed(): Single<Boolean> {
        return feedSettingsRepository.areRecommendationsAllowedInFeed()
    }

    /**
     * The repository's Completable is returned as is, so completion and errors come straight from
     * it.
     */
    fun setAreRecommendationsAllowedInFeed(recommendationsAllowed: Boolean): Completable {
        return feedSettingsRepository.setRecommendationsAllowedInFeed(recommendationsAllowed)
    }
}
