/*
 * Fetches a paged user feed from the feed service, merges the pages into one accumulated view, and
 * publishes that view and a badge count through replaying processors. Callers start a request with
 * getPaginatedFeed. A PublishSubject switchMaps each request onto a service call that reads the
 * current offset and cacheId. On success, onFeedResultSuccess merges the page, advances the paging
 * state, and requests the next page by itself while the next cache id is non-empty. On the last
 * page, or on an error, the paging state is reset.
 */
package com.garraro.android.core.repo

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.garraro.android.core.analytics.feed.FeedStatsDTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.retrofit.FeedService
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import com.garraro.android.core.net.retrofit.ServerDrivenFeedData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.feature.feed.ui.model.toSDUserFeedView
import com.garraro.feature.feed.ui.util.FeedPaginationUtil

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.subjects.PublishSubject

import java.time.Clock
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

import redfin.search.protos.UserFeedResult
import redfin.search.protos.UserFeedView

private const val LOG_TAG = "PaginatedFeedRepository"

@Singleton
class PaginatedFeedRepository @Inject constructor(
    private val feedService: FeedService,
    private val clock: Clock,
    private val feedStatsDTracker: FeedStatsDTracker,
    bouncer: Bouncer
) {
    /**
     * Offset sent with the next request; set from each page's nextPageOffset and set back to 0 by
     * resetProperties.
     */
    private var offset: Int = 0
    /**
     * Sent as an empty string while null, which is the case for the first page.
     */
    private var cacheId: String? = null
    /**
     * Pages merged so far; stays null until a result carries a view.
     */
    private var userFeedView: UserFeedView? = null
    /**
     * Set true when a service call is subscribed and false when it finishes, fails or is disposed.
     */
    var isRequesting = false
        private set
    /**
     * Updated by every getPaginatedFeed call, including the follow-up calls made for later pages.
     */
    var lastRequestTime: Instant? = null

    data class FeedData(val sdUserFeedView: SDUserFeedView, val isLastPage: Boolean, val newHomesHash: Long?)
    data class BadgeCount(val badgeCountNumber: Int, val badgeCountText: String)

    /**
     * The Option wrapper lets restartFlowable replace the replayed value with None; size 1 means
     * late subscribers get only the latest value.
     */
    private var _feedDataProcessor: ReplayProcessor<Option<Result<FeedData>>> = ReplayProcessor.createWithSize(1)
    private val _badgeCountProcessor: ReplayProcessor<BadgeCount> = ReplayProcessor.createWithSize(1)
    val badgeCountFlowable: Flowable<BadgeCount> = _badgeCountProcessor

    /**
     * Read once at construction, so later flag changes have no effect on this singleton.
     */
    private val isAndroidSearchTabsInFeedOn: Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)

    /**
     * Filters out the None pushed by restartFlowable, so a subscriber only ever sees real results.
     */
    fun getFeedDataFlowable(): Flowable<Result<FeedData>> {
        return _feedDataProcessor
            .filter { feedData ->
                feedData is Some
            }
            .map { feedData ->
                (feedData as Some).value
            }
    }

    private val _paginatedFeedDataRequest: PublishSubject<Pair<Long?, PopularHomesLocationData>> = PublishSubject.create<Pair<Long?, PopularHomesLocationData>>()

    init {
        // With switchMap, a new request disposes any call still in flight; this subscription lives
        // as long as the singleton.
        _paginatedFeedDataRequest
            .switchMap { (lastViewedTime, locationData) ->
                feedService
                    .getPaginatedFeedData(
                        lastViewedRequestTime = lastViewedTime,
                        offset = offset,
                        cacheId = cacheId.orEmpty(),
                        isAndroidSearchTabsInFeedOn,
                        ServerDrivenFeedData(locationData)
                    )
                    .doOnSubscribe {
                        // The timer starts at subscription and is read by trackRequestTime only on
                        // success.
                        feedStatsDTracker.startTimer()
                        isRequesting = true
                    }
                    .doOnSuccess { feedResult ->
                        feedStatsDTracker.trackRequestTime()
                        // This may push the next-page request back into the subject before this
                        // call completes.
                        onFeedResultSuccess(feedResult, lastViewedTime, locationData)
                    }
                    .onErrorReturn { throwable ->
                        resetProperties()
                        // The failure is published here, and the empty result keeps the outer
                        // stream alive; that result never reaches onFeedResultSuccess because
                        // doOnSuccess sits upstream.
                        _feedDataProcessor.onNext(Some(Result.failure(throwable)))
                        UserFeedResult.newBuilder().build()
                    }.doFinally {
                        isRequesting = false
                    }
                    .toObservable()
            }
            .doOnError { throwable ->
                Logger.exception(LOG_TAG, "Error getting paginated Feed", throwable)
            }
            .ignoreElements()
            .subscribe()
    }

    /**
     * Makes the next request start again from the first page with no merged view.
     */
    private fun resetProperties() {
        offset = 0
        cacheId = null
        userFeedView = null
    }

    /**
     * Nothing is emitted while no view has been accumulated.
     */
    private fun updateProcessors(isLastPage: Boolean, newHomesHash: Long?) {
        userFeedView?.let {
            _feedDataProcessor.onNext(Some(Result.success(FeedData(it.toSDUserFeedView(), isLastPage, newHomesHash))))
            _badgeCountProcessor.onNext(BadgeCount(it.badgeAppIconCount, it.badgeDisplay))
        }
    }

    fun getPaginatedFeed(lastViewedTime: Long?, locationData: PopularHomesLocationData) {
        lastRequestTime = clock.instant()
        _paginatedFeedDataRequest.onNext(Pair(lastViewedTime, locationData))
    }

    /**
     * Example: a page with nextPageOffset 20 and a non-empty cache id sets offset to 20, requests
     * the next page, and publishes partial data with isLastPage false.
     */
    internal fun onFeedResultSuccess(
        feedResult: UserFeedResult,
        lastViewedTime: Long?,
        locationData: PopularHomesLocationData
    ) {
        updateCurrentUserFeedView(feedResult)

        val isLastPage: Boolean
        var newHomesHash: Long? = null
        if (feedResult.hasPageDetails()) {
            offset = feedResult.pageDetails.nextPageOffset
            // A non-empty cache id means there is another page to fetch
            if (feedResult.pageDetails.nextPageCacheId.value.isNotEmpty()) {
                cacheId = feedResult.pageDetails.nextPageCacheId?.value
                getPaginatedFeed(lastViewedTime, locationData)
                isLastPage = false
            } else {
                isLastPage = true
            }
            // The hash is taken from every page that has details, not only from the last page.
            newHomesHash = feedResult.pageDetails.newHomesHash.value
        } else {
            isLastPage = true
        }

        updateProcessors(isLastPage, newHomesHash)

        // The reset runs after publishing, because updateProcessors reads userFeedView.
        if (isLastPage) resetProperties()
    }

    /**
     * If the merge returns null, the new page replaces the accumulated view; a result without a
     * view leaves the current view unchanged.
     */
    private fun updateCurrentUserFeedView(feedResult: UserFeedResult) {
        if (feedResult.hasView()) {
            userFeedView = if (userFeedView != null) {
                FeedPaginationUtil.mergeTwoUserFeedViews(userFeedView!!, feedResult.view)
                    ?: feedResult.view
            } else {
                feedResult.view
            }
        }
    }

    /**
     * The call is not awaited; its outcome is only logged.
     */
    fun markFeedViewed(viewTime: Instant) {
        feedService
            .markFeedViewed(viewTime = viewTime.toEpochMilli())
            .subscribeBy(
                onError = {
                    Logger.w(LOG_TAG, "Error posting feed viewed: ${it.message ?: ""}")
                },
                onComplete = {
                    Logger.i(LOG_TAG, "Http Request to mark feed as viewed was a success")
                }
            )
            .ignoreDisposable()
    }

    fun restartFlowable() {
        _feedDataProcessor.onNext(None)
    }
}
