/*
 * Drives the paginated feed. It exposes the repository's data and badge streams and keeps the
 * last-viewed time and welcome-card dismissal in FeedSPAO. It starts a load from the user's most
 * recent location, and results arrive through feedDataFlowable, not through the returned
 * Disposable.
 */
package com.garraro.android.domain.feed

import com.garraro.android.model.bouncer.Feature
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.android.repo.PaginatedFeedRepository
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import java.time.Instant
import javax.inject.Inject

class PaginatedFeedUseCase @Inject constructor(
        private val paginatedFeedRepository: PaginatedFeedRepository,
        private val popularHomesUseCase: PopularHomesUseCase,
        private val feedSPAO: FeedSPAO,
        private val clock: Clock,
        bouncer: Bouncer
)  {

    /**
     * Read once at construction, so later flag changes do not reach an existing instance.
     */
    val isPaginationEnabled: Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_FEED_PAGINATION, "WITH_PAGINATION")

    val feedDataFlowable: Flowable<Result<PaginatedFeedRepository.FeedData>>
        get() = paginatedFeedRepository.feedDataFlowable

    val badgeCountFlowable: Flowable<PaginatedFeedRepository.BadgeCount>
        get() = paginatedFeedRepository.badgeCountFlowable

    var hasDismissedFeedWelcomeCard : Boolean
        get() = feedSPAO.hasDismissedFeedWelcomeCard
        set(dismissedWelcomeCard) { feedSPAO.hasDismissedFeedWelcomeCard = dismissedWelcomeCard }

    var lastRequestTime : Instant?
        get() = paginatedFeedRepository.lastRequestTime
        set(value) { paginatedFeedRepository.lastRequestTime = value }

    /**
     * The caller owns the returned Disposable. Nothing reaches the repository until the location
     * Single succeeds.
     */
    fun getPaginatedFeed() : Disposable =
        popularHomesUseCase.getMostRecentUserLocationData().subscribeBy(
            onSuccess = { mostRecentLocation ->
                paginatedFeedRepository.restartFlowable()

                paginatedFeedRepository.getPaginatedFeed(feedSPAO.feedLastViewedTime, mostRecentLocation)
            }
        )

    fun markFeedViewed() {
        // One instant is used for both the stored epoch millis and the repository, so the two
        // agree.
        val currentTime = clock.instant()
        feedSPAO.feedLastViewedTime = currentTime.toEpochMilli()
        paginatedFeedRepository.markFeedViewed(currentTime)
    }

    fun hasCompletedRequest() : Boolean {
        // Also true before any request has been made.
        return !paginatedFeedRepository.isRequesting()
    }
}
