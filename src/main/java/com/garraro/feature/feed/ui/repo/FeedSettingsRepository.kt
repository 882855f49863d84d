/*
 * Reads and writes the feed's recommendations setting through the injected settings service, as
 * one shared instance that exposes results as RxJava streams.
 */
package com.garraro.feature.feed.ui.repo

import com.garraro.android.core.net.retrofit.FeedSettingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedSettingsRepository @Inject constructor(
    private val feedSettingsService: FeedSettingsService
){

    /**
     * Fetches the whole settings object and keeps only its recommendations flag.
     */
    fun areRecommendationsAllowedInFeed(): Single<Boolean> =
        feedSettingsService.getFeedSettings().map { it.recommendationsEnabled }

    fun setRecommendationsAllowedInFeed(recommendationsAllowed: Boolean): Completable =
        feedSettingsService.saveFeedSettings(recommendationsAllowed)
}
