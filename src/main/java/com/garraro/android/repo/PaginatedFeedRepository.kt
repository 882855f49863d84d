/*
 * Fetches the server-driven feed page by page and publishes the merged result to replayed streams.
 * Callers push a request through getPaginatedFeed into a subject. The pipeline set up in init
 * switches to the newest request and calls the feed service with the shared offset and cacheId. On
 * success it merges the page into the held view, then emits FeedData and a BadgeCount. Failures
 * are emitted as a failed Result so the pipeline keeps running, and after the last page the paging
 * state resets so the next request starts again at offset zero.
 */
package com.garraro.android.repo

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.garraro.android.analytics.feed.FeedStatsDTracker
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.feed.toSDUserFeedView
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.retrofit.FeedService
import com.garraro.android.net.retrofit.PopularHomesLocationData
import com.garraro.android.net.retrofit.ServerDrivenFeedData
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.util.Bouncer
import com.garraro.android.util.feed.FeedPaginationUtil
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import redfin.search.protos.UserFeedResult
import redfin.search.protos.UserFeedView

private const val LOG_TAG = "PaginatedFeedRepository"

@Singleton
class PaginatedFeedRepository @Inject constructor(
    private val feedService: FeedService,
    private val clock: Clock,
    private val feedStatsDTracker: FeedStatsDTracker,
    private val bouncer: Bouncer,
) {
    /**
     * Offset of the next page to request, taken from the server's page details and reset to 0 once
     * a run ends.
     */
    private var offset: Int = 0
    /**
     * Cache id of the next page; it stays null until a response reports a non-empty next-page id.
     */
    private var cacheId: String? = null
    /**
     * Pages received so far in the current run, merged into one view; it is null between runs.
     */
    private var userFeedView: UserFeedView? = null
    /**
     * True from subscription of a service call until that call succeeds, fails or is disposed.
     */
    var isRequesting = false
        private set
    var lastRequestTime: Instant? = null

    data class FeedData(
        val sdUserFeedView: SDUserFeedView,
        val isLastPage: Boolean,
        val newHomesHash: Long?
    )

    data class BadgeCount(val badgeCountNumber: Int, val badgeCountText: String)

    /**
     * Keeps only the latest item, so late subscribers get the current feed at once. None clears it
     * without emitting a result.
     */
    private var _feedDataProcessor: ReplayProcessor<Option<Result<FeedData>>> =
        ReplayProcessor.createWithSize(1)
    private val _badgeCountProcessor: ReplayProcessor<BadgeCount> =
        ReplayProcessor.createWithSize(1)
    val badgeCountFlowable: Flowable<BadgeCount> = _badgeCountProcessor

    /**
     * Hides the None entries pushed by restartFlowable and unwraps Some. Each read builds a new
     * filtered Flowable over the same processor.
     */
    val feedDataFlowable: Flowable<Result<FeedData>>
        get() {
            return _feedDataProcessor.filter { feed -> feed is Some }
                .map { option -> (option as Some<Result<FeedData>>).value }
        }

    /**
     * Each item pairs lastViewedTime with location data. It feeds the single pipeline built in
     * init.
     */
    private val _paginatedFeedDataRequest = PublishSubject.create<Pair<Long?, PopularHomesLocationData>>()

    init {
        // switchMap disposes an in-flight call when a newer request arrives, so only the latest
        // request's page is applied. Offset and cacheId are read when a request is switched to.
        _paginatedFeedDataRequest.switchMap { requestData ->
            val (lastViewedTime, locationData) = requestData
            feedService
                .getPaginatedFeedData(lastViewedTime, offset, cacheId, ServerDrivenFeedData(locationData))
                .doOnSubscribe {
                    feedStatsDTracker.startTimer()
                    isRequesting = true
                }
                .doOnSuccess { feedResult ->
                    feedStatsDTracker.trackRequestTime()
                    onFeedResultSuccess(
                        feedResult = feedResult,
                        lastViewedTime = lastViewedTime,
                        locationData = locationData
                    )
                }
                .onErrorReturn { throwable ->
                    _feedDataProcessor.onNext(Some(Result.failure(throwable)))
                    // Returning an empty result keeps the stream alive after a failure. It is not
                    // processed, because doOnSuccess sits upstream and the elements are ignored.
                    UserFeedResult.newBuilder().build()
                }
                .doFinally {
                    // Also runs when switchMap disposes this call, so the flag is cleared for
                    // superseded requests too.
                    isRequesting = false
                }.toObservable()
        }.doOnError { Logger.exception(LOG_TAG, "Error getting paginated Feed", it) }
            .ignoreElements().subscribe()
    }

    private fun onFeedResultSuccess(
        feedResult: UserFeedResult,
        lastViewedTime: Long?,
        locationData: PopularHomesLocationData
    ) {
        var isLastPage = true
        var newHomesHash: Long? = null

        updateCurrentUserFeedView(feedResult)

        // Without page details, isLastPage stays true, so the run ends and the state resets.
        if (feedResult.hasPageDetails()) {
            offset = feedResult.pageDetails.nextPageOffset

            // Switch to next page if there are more cards, otherwise signal end
            if (feedResult.pageDetails.nextPageCacheId.value.isNotEmpty()) {
                isLastPage = false
                cacheId = feedResult.pageDetails.nextPageCacheId?.value
                // With the feature off, the next page is requested straight away; that request
                // re-enters the subject and switchMap.
                if (bouncer.isOff(Feature.ANDROID_REMOVE_DOUBLE_PAGINATION_ON_FEED)) {
                    getPaginatedFeed(
                        lastViewedTime = lastViewedTime,
                        locationData = locationData
                    )
                }
            }
            newHomesHash = feedResult.pageDetails.newHomesHash.value
        }

        // Emits before any reset, so the view merged from the final page is still published.
        updateProcessors(isLastPage = isLastPage, newHomesHash = newHomesHash)

        // Paging ended, reset offset, id, and view
        if (isLastPage) {
            resetProperties()
        }
    }

    private fun resetProperties() {
        offset = 0
        cacheId = null
        userFeedView = null
    }

    private fun updateProcessors(isLastPage: Boolean, newHomesHash: Long?) {
        userFeedView?.let {
            _feedDataProcessor.onNext(Some(
                Result.success(
                    FeedData(
                        sdUserFeedView = it.toSDUserFeedView(),
                        isLastPage = isLastPage,
                        newHomesHash = newHomesHash
                    )
                )
            ))

            _badgeCountProcessor.onNext(
                BadgeCount(
                    it.badgeAppIconCount,
                    it.badgeDisplay
                )
            )
        }
    }

    private fun updateCurrentUserFeedView(feedResult: UserFeedResult) {
        if (feedResult.hasView()) {
            // With a held view, the merge result is used, falling back to the new view if the
            // merge returns null; with none held, the new view is taken as is.
            userFeedView = userFeedView?.let { currentUserFeedView ->
                FeedPaginationUtil.mergeTwoUserFeedViews(currentUserFeedView, feedResult.view) ?: feedResult.view
            } ?: feedResult.view
        }
    }

    fun getPaginatedFeed(lastViewedTime: Long?, locationData: PopularHomesLocationData) {
        // Recorded on the caller's thread before the request is queued, not when the call
        // completes.
        lastRequestTime = clock.instant()
        _paginatedFeedDataRequest.onNext(Pair(lastViewedTime, locationData))
    }

    fun markFeedViewed(viewTime: Instant) {
        // The subscription is discarded and the outcome is only logged, so callers get no result.
        feedService.markFeedViewed(viewTime.toEpochMilli())
            .subscribeBy(
                onComplete = {
                    Logger.i(LOG_TAG, "Http Request to mark feed as viewed was a success")
                },
                onError = { error ->
                    Logger.w(LOG_TAG, "Error posting feed viewed: ${error.message ?: ""}")
                }
            ).ignoreDisposable()
    }

    fun restartFlowable() {
        // Replaces the replayed item, so new subscribers receive nothing until the next result.
        _feedDataProcessor.onNext(None)
    }
}
