package com.garraro.feature.feed.ui.groupie

import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.retrofit.FeedService
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import com.garraro.android.core.net.retrofit.ServerDrivenFeedData
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.feature.feed.ui.model.FeedItemsSection
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.feature.feed.ui.model.toSDUserFeedView

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.time.Instant
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRepository @Inject constructor(
    private val appState: AppState,
    private val feedService: FeedService,
    private val favoritesRepo: FavoritesRepository,
    private val feedSPAO: FeedSPAO,
) {
    var hasDismissedFeedWelcomeCard: Boolean
        get() = feedSPAO.hasDismissedFeedWelcomeCard
        set(value) { feedSPAO.hasDismissedFeedWelcomeCard = value }

    /**
     * Stored in appState as a Date; null stays null both ways, and millisecond precision is kept,
     * e.g. Date(1000) reads back as Instant.ofEpochMilli(1000).
     */
    var feedLastViewedTime: Instant?
        get() = appState.dateOfLastViewedNHFYRequest?.time?.let { Instant.ofEpochMilli(it) }
        set(value) { appState.dateOfLastViewedNHFYRequest = value?.toEpochMilli()?.let { Date(it) } }

    /**
     * A response without a home list gives an empty list rather than an error.
     */
    fun getLoggedOutFeedUpdates(): Single<List<RecommendationsFeedHomeItem>> =
        feedService.getLoggedOutFeedUpdates().map { userFeedResponse ->
            userFeedResponse.userFeedHomeList?.map { it.toDomainModel() } ?: emptyList()
        }

    /**
     * Sends the time as epoch milliseconds, or null when none is known; a missing result list maps
     * to empty.
     */
    fun getLoggedInFeedUpdates(
        lastViewedTime: Instant?
    ): Single<List<FeedItemsSection>> =
        feedService
            .getLoggedInFeedUpdates(lastViewedTime?.toEpochMilli())
            .map { homeFeedResponse ->
                homeFeedResponse.userFeedResultList?.map { it.toDomainModel() } ?: emptyList()
            }

    fun getServerDrivenFeedUpdates(
        lastViewedTime: Instant?,
        locationData: PopularHomesLocationData
    ): Single<SDUserFeedView> =
        feedService.getServerDrivenFeedData(
            lastViewedTime?.toEpochMilli(),
            ServerDrivenFeedData(
                locationData
            )
        ).map {
            it.toSDUserFeedView()
        }

    /**
     * The server receives viewTime as epoch milliseconds.
     */
    fun postFeedViewed(viewTime: Instant): Completable =
        feedService.markFeedViewed(viewTime.toEpochMilli())

    /**
     * Only homes whose favoriteType is not 2 become anti-favorites; ignoreElement drops the
     * updated value, so callers see only completion or error.
     */
    fun removeFeedItem(feedItem: RecommendationsFeedHomeItem): Completable =
        if (feedItem.home.favoriteType == 2) {
            // A home with favorite type 2 is left unchanged
            Completable.complete()
        } else {
            // Otherwise, we should mark the home as an anti-favorite
            favoritesRepo.updateFavoriteSingle(feedItem.home.propertyId, FavoritePropertyType.ANTI_FAVORITE).ignoreElement()
        }
}
