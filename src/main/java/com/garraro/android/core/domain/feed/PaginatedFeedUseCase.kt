/*
 * Exposes the paginated feed by delegating to the repository, and reads two feature flags once at
 * construction. Fetching waits for the most recent user location, then restarts the repository's
 * flowable and requests the feed with feedSPAO's last viewed time. Results arrive through
 * getFeedDataFlowable, not the returned Disposable. Marking the feed viewed writes one clock
 * instant to both feedSPAO and the repository, so the next fetch uses that time.
 */
package com.garraro.android.core.domain.feed

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.PaginatedFeedRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.persistence.room.spao.FeedSPAO
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import javax.inject.Inject

class PaginatedFeedUseCase @Inject constructor(
    private val paginatedFeedRepository: PaginatedFeedRepository,
    private val popularHomesUseCase: PopularHomesUseCase,
    private val feedSPAO: FeedSPAO,
    private val clock: Clock,
    bouncer: Bouncer
) {

    val isPaginationEnabled =
        bouncer.isOnAndOfVariant(Feature.ANDROID_FEED_PAGINATION, "WITH_PAGINATION")

    val isAndroidSearchTabsInFeedOn =
        bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED, "Variant")

    /**
     * Delegated properties read and write the repository or feedSPAO directly; nothing is cached
     * here.
     */
    val badgeCountFlowable by paginatedFeedRepository::badgeCountFlowable

    var hasDismissedFeedWelcomeCard by feedSPAO::hasDismissedFeedWelcomeCard

    var lastRequestTime by paginatedFeedRepository::lastRequestTime

    fun getFeedDataFlowable(): Flowable<Result<PaginatedFeedRepository.FeedData>> =
        paginatedFeedRepository.getFeedDataFlowable()

    /**
     * If the location lookup never succeeds, no feed request is made.
     */
    fun getPaginatedFeed(): Disposable =
        popularHomesUseCase.getMostRecentUserLocationData()
            .subscribeBy(
                onSuccess = { locationData ->
                    paginatedFeedRepository.restartFlowable()
                    paginatedFeedRepository.getPaginatedFeed(
                        feedSPAO.feedLastViewedTime,
                        locationData
                    )
                }
            )

    fun markFeedViewed() {
        // Taking one instant keeps both stored times equal.
        val now = clock.instant()
        feedSPAO.feedLastViewedTime = now.toEpochMilli()
        paginatedFeedRepository.markFeedViewed(now)
    }

    fun hasCompletedRequest(): Boolean {
        return !paginatedFeedRepository.isRequesting
    }
}
