/*
 * Loads feed updates and tracks how many feed items the user has not yet seen. getFeedUpdates
 * picks a source (server-driven when the feature flag is on, otherwise the logged-in or logged-out
 * feed) and shares one cached in-flight request among callers. On success it publishes the update
 * to the updates stream, sets the unseen count and records lastUpdateTime. markFeedViewed stores
 * the view time, resets the count to zero and, when logged in, reports the view to the server.
 */
package com.garraro.android.domain.feed

import com.garraro.android.domain.LoginManager
import com.garraro.android.feed.FeedTabBadgeCount
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.feed.FeedItemsSection
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.repo.FeedRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedManager @Inject constructor(
    private val clock: Clock,
    private val loginManager: LoginManager,
    internal val feedRepository: FeedRepository,
    private val popularHomesUseCase: PopularHomesUseCase,
    private val bouncer: Bouncer,
) {
    /**
     * The cached request and the disposable of its eager subscription; together they decide
     * whether getFeedUpdates reuses the request or builds a new one.
     */
    private var lastUpdateRequestCachedSingle: Single<FeedUpdate>? = null
    private var lastUpdateRequestDisposable: Disposable? = null
    /**
     * Set only after a successful update, from the injected clock.
     */
    var lastUpdateTime: Instant? = null
        private set

    var selectedTabName: String = ""
    var hasDismissedFeedWelcomeCard: Boolean by feedRepository::hasDismissedFeedWelcomeCard

    sealed class FeedUpdate {
        abstract val unseenCount: Int
        data class LoggedIn(override val unseenCount: Int, val prevSeenCount: Int, val feedSections: List<FeedItemsSection>) : FeedUpdate()
        data class LoggedOut(override val unseenCount: Int, val feedItems: List<RecommendationsFeedHomeItem>) : FeedUpdate()
        data class ServerDriven(val userFeedView: SDUserFeedView) : FeedUpdate() {
            /**
             * Only a Number badge contributes a count; any other badge display yields 0. For
             * example, Number with count 3 gives 3.
             */
            override val unseenCount: Int = (userFeedView.badgeDisplay as? FeedTabBadgeCount.Number)?.count ?: 0
        }
    }

    /**
     * A behavior processor replays the latest update to each new subscriber, and hide() keeps
     * outside code from pushing values.
     */
    private val updatesProcessor: BehaviorProcessor<FeedUpdate> = BehaviorProcessor.create()
    val updates: Flowable<FeedUpdate> = updatesProcessor.hide()

    private val unseenFeedItemsCountBehaviorSubject = BehaviorSubject.create<Int>()

    /**
     * Reads 0 until the first update or view resets the count.
     */
    val unseenCount: Int
        get() = unseenFeedItemsCountBehaviorSubject.value ?: 0

    fun refresh() {
        // The result is only logged; the call shares any request already cached by getFeedUpdates.
        getFeedUpdates().subscribeBy(
            onError = { t: Throwable -> Logger.w("FeedManager", "Error refreshing feed updates: ${t.message.orEmpty()}") },
            onSuccess = { feedUpdates -> Logger.i("FeedManager", "Refresh Feed was a success: ${feedUpdates.unseenCount} new FeedItems") },
        )
    }

    fun getFeedUpdates(): Single<FeedUpdate> {
        // Reuse the cached request until its subscription has been disposed
        val cachedSingle = lastUpdateRequestCachedSingle
        // A null disposable alongside a cached Single also counts as not disposed, so the cached
        // Single is returned.
        if (cachedSingle != null && lastUpdateRequestDisposable?.isDisposed != true) return cachedSingle

        lastUpdateRequestDisposable = null
        lastUpdateRequestCachedSingle = null
        // Because of cache(), the success side effects run once per request, no matter how many
        // callers subscribe.
        val newCachedSingle = getFeedUpdateSingle()
            .doOnSuccess { feedUpdate: FeedUpdate ->
                updatesProcessor.onNext(feedUpdate)
                unseenFeedItemsCountBehaviorSubject.onNext(feedUpdate.unseenCount)
                lastUpdateTime = clock.instant()
            }
            .cache().also {
                // This eager subscription starts the request at once, even if the caller never
                // subscribes; errors are only logged.
                lastUpdateRequestDisposable = it.subscribe(
                    { },
                    { t: Throwable -> Logger.w("FeedManager", t.message.orEmpty()) }
                )
            }

        lastUpdateRequestCachedSingle = newCachedSingle
        return newCachedSingle
    }

    private fun getFeedUpdateSingle(): Single<FeedUpdate> {
        return if (bouncer.isOnAndOfVariant(Feature.ANDROID_SERVER_DRIVEN_FEED)) {
            getServerDrivenFeedSingle()
        } else {
            getNonServerDrivenFeedSingle()
        }
    }

    private fun getServerDrivenFeedSingle(): Single<FeedUpdate> {
        // The location lookup must succeed before the feed is requested with it and the stored
        // last-viewed time.
        return popularHomesUseCase.getMostRecentUserLocationData().flatMap { locationData ->
            feedRepository.getServerDrivenFeedUpdates(
                feedRepository.getFeedLastViewedTime(),
                locationData
            ).map { feedUpdates ->
                FeedUpdate.ServerDriven(feedUpdates)
            }
        }
    }

    private fun getNonServerDrivenFeedSingle(): Single<FeedUpdate> {
        return if (loginManager.isLoggedIn()) {
            feedRepository.getLoggedInFeedUpdates(feedRepository.getFeedLastViewedTime()).map { feedUpdates ->
                val unreadSections = feedUpdates.filter { it.isNew }
                val unreadFeedItemsCount = unreadSections.sumOf { it.feedItems.size }

                val readSections = feedUpdates.filter { it.isNew.not() }
                val readFeedItemsCount = readSections.sumOf { it.feedItems.size }

                FeedUpdate.LoggedIn(
                    unseenCount = unreadFeedItemsCount,
                    prevSeenCount = readFeedItemsCount,
                    feedSections = feedUpdates
                )
            }
        } else {
            // Every recommendation counts as unseen, so the count is the list size.
            feedRepository.getLoggedOutFeedUpdates().map { recommendations ->
                FeedUpdate.LoggedOut(recommendations.size, recommendations)
            }
        }
    }

    /**
     * Marks the FeedItems as seen by setting the "feed last viewed" timestamp
     * in the repository, resetting the unseen count and, when logged in,
     * posting the view time to the server.
     */
    fun markFeedViewed() {
        val viewedTime = clock.instant()
        // The stored time is what the next feed request sends as last viewed.
        feedRepository.setFeedLastViewedTime(viewedTime)

        // Observers of observeFeedItemCount see 0 right away, without waiting for a new fetch.
        unseenFeedItemsCountBehaviorSubject.onNext(0)

        if (loginManager.isLoggedIn()) {
            // The post runs on its own; a failure is only logged and the local reset stays in
            // place.
            feedRepository.postFeedViewed(viewedTime).subscribeBy(
                onError = { error ->
                    Logger.w("FeedManager", "Error posting feed viewed: ${error.message.orEmpty()}")
                },
                onComplete = { Logger.i("FeedManager", "Http Request to mark feed as viewed was a success") },
            )
        }
    }

    /**
     * Exposes the subject itself, so a new observer first receives the latest count.
     */
    fun observeFeedItemCount(): Observable<Int> = unseenFeedItemsCountBehaviorSubject

    sealed class FeedAsDefaultState {
        object LoggedIn : FeedAsDefaultState()
        object Control : FeedAsDefaultState()
    }
}

private const val LOG_TAG = "FeedManager"
