package com.garraro.android.repo

import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.feed.toSDUserFeedView
import com.garraro.android.model.AppState
import com.garraro.android.model.feed.FeedItemsSection
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.net.retrofit.FeedService
import com.garraro.android.net.retrofit.PopularHomesLocationData
import com.garraro.android.net.retrofit.ServerDrivenFeedData
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.android.repo.favorites.FavoritesRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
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

    /**
     * Reads and writes go straight through to feedSPAO.
     */
    var hasDismissedFeedWelcomeCard by feedSPAO::hasDismissedFeedWelcomeCard

    /**
     * Null when no view time is stored; the stored Date holds millisecond precision.
     */
    fun getFeedLastViewedTime() = appState.dateOfLastViewedNHFYRequest?.let { Instant.ofEpochMilli(it.time) }
    fun setFeedLastViewedTime(instant: Instant?) {
        // Passing null clears the stored time; sub-millisecond parts of the Instant are dropped.
        appState.dateOfLastViewedNHFYRequest = instant?.let { Date(it.toEpochMilli()) }
    }

    fun removeFeedItem(feedItem: RecommendationsFeedHomeItem): Completable {
        // Favorite type 2 means the home is already anti-favorited
        return when (feedItem.home.favoriteType) {
            2 -> Completable.complete()
            else -> {
                val feedItemId = feedItem.home.propertyId
                // Any other type, including a regular favorite, is replaced by an anti-favorite;
                // the returned value is discarded, so only completion or error reaches the caller.
                favoritesRepo.updateFavoriteSingle(feedItemId, FavoritePropertyType.ANTI_FAVORITE)
                    .ignoreElement()
            }
        }
    }

    /**
     * A missing list in the response yields an empty list rather than an error.
     */
    fun getLoggedOutFeedUpdates(): Single<List<RecommendationsFeedHomeItem>> =
        feedService.getLoggedOutFeedUpdates().map { wrapper ->
            wrapper.userFeedHomeList?.map { userFeedHomeData -> userFeedHomeData.toDomainModel() }
                ?: emptyList()
        }

    /**
     * A null instant is passed on as a null timestamp; otherwise it is sent as epoch milliseconds.
     */
    fun getLoggedInFeedUpdates(instant: Instant?): Single<List<FeedItemsSection>> =
        feedService.getLoggedInFeedUpdates(instant?.toEpochMilli()).map { wrapper ->
            wrapper.userFeedResultList?.map { userFeedResultData -> userFeedResultData.toDomainModel() }
                ?: emptyList()
        }

    fun getServerDrivenFeedUpdates(instant: Instant?, locationData: PopularHomesLocationData): Single<SDUserFeedView> =
        feedService.getServerDrivenFeedData(
            instant?.toEpochMilli(),
            ServerDrivenFeedData(locationData),
        ).map { feedView -> feedView.toSDUserFeedView() }


    fun postFeedViewed(viewTime: Instant): Completable =
        feedService.markFeedViewed(viewTime.toEpochMilli())
}
