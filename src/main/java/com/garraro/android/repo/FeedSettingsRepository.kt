/*
 * Exposes only the recommendations flag of the feed settings service, passing the service's Rx
 * streams straight through with no caching.
 */
package com.garraro.android.repo

import com.garraro.android.net.retrofit.FeedSettingsService

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedSettingsRepository @Inject constructor(
    private val feedSettingsService: FeedSettingsService
) {

    /**
     * Maps the fetched settings to their flag; a failed fetch surfaces as an error of this Single.
     */
    fun areRecommendationsAllowedInFeed(): Single<Boolean> {
        return feedSettingsService
            .getFeedSettings()
            .map { feedSettings ->
                feedSettings.recommendationsEnabled
            }
    }

    /**
     * Passes only the flag to the save call and completes when that save completes.
     */
    fun setRecommendationsAllowedInFeed(recommendationsAllowed: Boolean): Completable {
        return feedSettingsService
            .saveFeedSettings(recommendationsAllowed)
    }

}
