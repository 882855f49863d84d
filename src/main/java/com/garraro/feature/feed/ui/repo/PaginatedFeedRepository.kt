/*
 * Loads a paginated user feed from FeedService and publishes the merged result, along with badge
 * counts, through single-value replay processors. getPaginatedFeed pushes a request into a subject
 * that a switchMap turns into service calls. Each successful response stores the next offset and
 * cache id and pushes the next page back into the same subject, until a page lacks a next cache
 * id. Pagination state is shared across these steps and cleared at each new load, after the last
 * page and on failure. With the retry-disabling feature on, a 429 blocks requests for a while, and
 * repeat calls are answered from cached data.
 */
package com.garraro.feature.feed.ui.repo

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.garraro.android.core.feature.feed.FeedBadgeStore
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.feedUi.BadgeCount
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
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.UserFeedResult
import redfin.search.protos.UserFeedView
import retrofit2.HttpException

@Singleton
class PaginatedFeedRepository
@Inject
constructor(
    private val feedService: FeedService,
    private val clock: Clock,
    bouncer: Bouncer,
) {
    // The switchMap lambda reads offset and cacheId when a request is pushed, so both must be set
    // before each push.
    private var offset = 0
    private var cacheId: String? = null
    // Stores the most recent UserFeedView that has had updates merged into it
    private var userFeedView: UserFeedView? = null

    // Keeps only the latest Option. restartFlowable replaces it with None, which the public
    // flowable filters out, so later subscribers get nothing until new data arrives.
    private var _feedDataProcessor =
        ReplayProcessor.createWithSize<Option<Result<FeedData>>>(1).toSerialized()
    private val _badgeCountProcessor = ReplayProcessor.createWithSize<BadgeCount>(1).toSerialized()
    val badgeCountFlowable: Flowable<BadgeCount> = _badgeCountProcessor
    fun getFeedDataFlowable(): Flowable<Result<FeedData>> =
        _feedDataProcessor
            .filter { it is Some }
            .map { (it as Some).value }

    // Set when a page request is subscribed and cleared when it finishes, fails or is disposed.
    var isRequesting = false
        private set

    private val isAndroidSearchTabsInFeedOn =
        bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)

    // Store the last successful feed data to show while rate limited
    private var lastSuccessfulFeedData: FeedData? = null

    // Timestamp of the last request, for debouncing
    var lastRequestTime: Instant? = null

    // Each item carries a last-viewed time and location. Both the first page and every following
    // page go through this subject.
    private val _paginatedFeedDataRequest = PublishSubject.create<Pair<Long?, PopularHomesLocationData>>()
    private var rateLimitedUntil: Instant? = null
    private val isDisableRetryOn = bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)

    init {
        // switchMap disposes any in-flight request when a new item arrives, so a fresh
        // getPaginatedFeed supersedes a pagination that is still running.
        _paginatedFeedDataRequest
            .switchMap { (lastViewedTime, locationData) ->
                feedService
                    .getPaginatedFeedData(
                        lastViewedRequestTime = lastViewedTime,
                        offset = offset,
                        cacheId = cacheId.orEmpty(),
                        showSavedSearches = isAndroidSearchTabsInFeedOn,
                        serverDrivenFeedData = ServerDrivenFeedData(locationData),
                    ).doOnSubscribe { isRequesting = true }
                    .doOnSuccess { feedResult ->
                        onFeedResultSuccess(feedResult, lastViewedTime, locationData)
                    }.onErrorReturn { error: Throwable ->
                        handleError(error)
                        // On failure, pagination state is cleared and the error is emitted to feed
                        // subscribers. An empty result replaces the error, so it never reaches the
                        // outer chain and the subject keeps serving requests.
                        resetProperties()
                        _feedDataProcessor.onNext(Some(Result.failure(error)))
                        UserFeedResult.newBuilder().build()
                    }.doFinally {
                        isRequesting = false
                    }.toObservable()
            }.doOnError {
                // Only errors escaping the inner request reach this point. The chain is not
                // resubscribed afterwards.
                Logger.exception(LOG_TAG, "Error getting paginated Feed", it)
            }.ignoreElements()
            .subscribe()
    }

    /*
    This is called on the success of the User Feed response. It updates the
    processor with our data and requests the next page if there is one
     */
    private fun onFeedResultSuccess(
        feedResult: UserFeedResult,
        lastViewedTime: Long?,
        locationData: PopularHomesLocationData,
    ) {
        // Stays true unless the response has a non-empty next cache id. For example, with no page
        // details this is the last page and the hash stays null.
        var isLastPage = true
        var newHomesHash: Long? = null

        // A successful response ends any rate-limit window opened by a 429.
        if (isDisableRetryOn) rateLimitedUntil = null

        // Merging before emitting means each emission holds every page loaded so far.
        updateCurrentUserFeedView(feedResult)
        if (feedResult.hasPageDetails()) {
            offset = feedResult.pageDetails.nextPageOffset
            // The next page is requested before this page's merged view is emitted. offset and
            // cacheId are stored first because the request reads them.
            if (feedResult.pageDetails.nextPageCacheId.value.isNotEmpty()) {
                cacheId = feedResult.pageDetails.nextPageCacheId?.value
                requestNextPage(lastViewedTime, locationData)
                isLastPage = false
            }
            newHomesHash = feedResult.pageDetails.newHomesHash.value
        }

        updateProcessors(isLastPage, newHomesHash)
        // Once the final page is handled, the state is cleared so the next load starts at offset 0
        // with no cache id.
        if (isLastPage) resetProperties()
    }

    private fun resetProperties() {
        offset = 0
        cacheId = null
        userFeedView = null
    }

    private fun updateProcessors(
        isLastPage: Boolean,
        newHomesHash: Long?,
    ) {
        // If no response so far carried a view, nothing is emitted for this one.
        userFeedView?.let {
            val sdUserFeedView = it.toSDUserFeedView()
            val feedData = FeedData(sdUserFeedView, isLastPage, newHomesHash)

            // Store the successful feed data for debouncing
            if (isDisableRetryOn) {
                lastSuccessfulFeedData = feedData
            }

            _feedDataProcessor.onNext(Some(Result.success(feedData)))
            _badgeCountProcessor.onNext(BadgeCount(it.badgeAppIconCount, it.badgeDisplay))

            // Update the global FeedBadgeStore
            FeedBadgeStore.setBadgeCount(it.badgeAppIconCount)
        }
    }

    // Responses without a view leave the accumulated view untouched. The first view is taken as
    // is, and later views are merged into it.
    private fun updateCurrentUserFeedView(feedResult: UserFeedResult) {
        if (feedResult.hasView()) {
            userFeedView =
                userFeedView?.let { FeedPaginationUtil.mergeTwoUserFeedViews(it, feedResult.view) }
                    ?: feedResult.view
        }
    }

    fun getPaginatedFeed(
        lastViewedTime: Long?,
        locationData: PopularHomesLocationData,
        forceRefresh: Boolean = false,
    ) {
        // Both checks only apply with the feature on. Otherwise every call resets state and sends
        // a request.
        if (isDisableRetryOn) {
            // Check if rate limited (unless force refresh is requested)
            if (!forceRefresh && isRateLimited()) {
                // While rate limited, a non-forced call returns without a request, even when there
                // is no cached data to serve.
                lastSuccessfulFeedData?.let { cachedData ->
                    Logger.w(
                        LOG_TAG,
                        "Rate limited - serving cached data (rate limit expires in ${getSecondsUntilRateLimitExpires()}s)",
                    )
                    // Serve from cache while rate limited
                    _feedDataProcessor.onNext(Some(Result.success(cachedData)))
                }
                return
            }

            // Debounce check - skip if we recently made a request (unless force refresh)
            if (!forceRefresh && !shouldMakeRequest()) {
                // The call returns only when cached data exists; with none, the request proceeds.
                // For example, a previous request at 0s and a call at 20s gives 20 < 30, so cached
                // data is served.
                lastSuccessfulFeedData?.let { cachedData ->
                    Logger.i(
                        LOG_TAG,
                        "Debouncing feed request - serving cached data (last request was ${getSecondsSinceLastRequest()}s ago)",
                    )
                    _feedDataProcessor.onNext(Some(Result.success(cachedData)))
                    return
                }
            }
        }

        // Clear any previous user feed view and pagination state
        resetProperties()

        // Make the request
        lastRequestTime = clock.instant()
        _paginatedFeedDataRequest.onNext(lastViewedTime to locationData)
    }

    // Also refreshes lastRequestTime, so the debounce window counts from the latest page request
    // rather than the first.
    private fun requestNextPage(
        lastViewedTime: Long?,
        locationData: PopularHomesLocationData,
    ) {
        // Record request time for debouncing
        lastRequestTime = clock.instant()

        _paginatedFeedDataRequest.onNext(lastViewedTime to locationData)
    }


    // Only HTTP 429 opens a window; other errors leave rateLimitedUntil unchanged.
    private fun handleError(error: Throwable) {
        if (!isDisableRetryOn) return

        // Check if this is a rate limit error (HTTP 429)
        if (error is HttpException && error.code() == 429) {
            // A 429 at time T blocks non-forced calls until T plus 60 seconds, or until a later
            // success clears the window.
            rateLimitedUntil = clock.instant().plusSeconds(RATE_LIMIT_BACKOFF_SECONDS)
            Logger.w(
                LOG_TAG,
                "Received 429 rate limit error - blocking requests for ${RATE_LIMIT_BACKOFF_SECONDS}s",
            )
        }
    }

    private fun isRateLimited(): Boolean {
        val limitUntil = rateLimitedUntil ?: return false
        return clock.instant().isBefore(limitUntil)
    }

    private fun getSecondsUntilRateLimitExpires(): Long {
        val limitUntil = rateLimitedUntil ?: return 0
        val now = clock.instant()
        // Whole seconds, floored at zero once the window has passed.
        return Duration.between(now, limitUntil).seconds.coerceAtLeast(0)
    }

    private fun shouldMakeRequest(): Boolean {
        // Check if the last request was made within the debounce interval
        lastRequestTime ?: return true

        val secondsSinceLastRequest = getSecondsSinceLastRequest()
        // Whole seconds truncate, so a gap of 29.9s counts as 29 and is still debounced.
        return secondsSinceLastRequest >= DEBOUNCE_INTERVAL_SECONDS
    }

    private fun getSecondsSinceLastRequest(): Long {
        // Long.MAX_VALUE with no previous request makes the interval check pass.
        val lastRequest = lastRequestTime ?: return Long.MAX_VALUE
        val now = clock.instant()
        return Duration.between(lastRequest, now).seconds
    }

    // Fire-and-forget: the subscription is not kept and failures are only logged.
    fun markFeedViewed(viewTime: Instant) {
        feedService
            .markFeedViewed(viewTime.toEpochMilli())
            .subscribeBy(
                onError = {
                    Logger.w(LOG_TAG, "Error posting feed viewed: ${it.message ?: ""}")
                },
                onComplete = {
                    Logger.i(LOG_TAG, "Http Request to mark feed as viewed was a success")
                },
            ).ignoreDisposable()
    }

    // Clears replayed feed data and resets the badge count to zero in both the local processor and
    // FeedBadgeStore.
    fun restartFlowable() {
        _feedDataProcessor.onNext(None)
        _badgeCountProcessor.onNext(BadgeCount(0, ""))
        FeedBadgeStore.setBadgeCount(0)
    }

    // One emission of the accumulated feed. isLastPage is false while later pages are still being
    // requested.
    data class FeedData(
        val sdUserFeedView: SDUserFeedView,
        val isLastPage: Boolean,
        val newHomesHash: Long?,
    )
}

private const val RATE_LIMIT_BACKOFF_SECONDS = 60L

private const val DEBOUNCE_INTERVAL_SECONDS = 30L

private const val LOG_TAG = "PaginatedFeedRepository"
