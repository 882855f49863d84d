/*
 * Implements the paginated feed manager on top of the feed repository, stored feed preferences and
 * a popular-homes use case. A feed load restarts the repository stream, reads the stored
 * last-viewed time, then waits for the latest user location before requesting the page. Marking
 * the feed viewed writes the clock's current time both to storage and to the repository, and
 * several properties simply delegate to one of the two.
 */
package com.garraro.feature.feed.ui.logic

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.feedUi.BadgeCount
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager
import com.garraro.android.core.util.Bouncer
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.feature.feed.ui.repo.PaginatedFeedRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import javax.inject.Inject

class PaginatedFeedManagerImpl @Inject constructor(
    private val paginatedFeedRepository: PaginatedFeedRepository,
    private val popularHomesUseCase: PopularHomesUseCase,
    private val feedSPAO: FeedSPAO,
    private val clock: Clock,
    bouncer: Bouncer
) : PaginatedFeedManager {

    /**
     * Evaluated once at construction, so later flag changes are not seen by this instance.
     */
    override val isAndroidSearchTabsInFeedOn = bouncer.isOnAndOfVariant(
        Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED,
        "Variant"
    )

    override val badgeCountFlowable: Flowable<BadgeCount> by paginatedFeedRepository::badgeCountFlowable

    override var hasDismissedFeedWelcomeCard: Boolean by feedSPAO::hasDismissedFeedWelcomeCard

    override var lastRequestTime by paginatedFeedRepository::lastRequestTime

    fun getFeedDataFlowable(): Flowable<Result<PaginatedFeedRepository.FeedData>> = paginatedFeedRepository.getFeedDataFlowable()

    /**
     * The last-viewed time is read before the location arrives, so a markFeedViewed in between
     * does not change this request; the returned Disposable is the location subscription's.
     */
    override fun getPaginatedFeed(forceRefresh: Boolean): Disposable {
        paginatedFeedRepository.restartFlowable()
        val feedLastViewedTime = feedSPAO.feedLastViewedTime
        return popularHomesUseCase.getMostRecentUserLocationData().subscribeBy { userLocationData ->
            paginatedFeedRepository.getPaginatedFeed(
                feedLastViewedTime,
                userLocationData,
                forceRefresh
            )
        }
    }

    override fun markFeedViewed() {
        val now = clock.instant()
        feedSPAO.feedLastViewedTime = now.toEpochMilli()
        paginatedFeedRepository.markFeedViewed(now)
    }

    /**
     * Also true before any request has started, since it only inverts the repository's
     * isRequesting flag.
     */
    override fun hasCompletedRequest(): Boolean {
        return !paginatedFeedRepository.isRequesting
    }
}
