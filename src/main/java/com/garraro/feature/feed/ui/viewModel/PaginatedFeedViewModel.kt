/*
 * Drives a paginated feed screen by keeping two request tracks in one observable State:
 * feedRequest for the feed on screen, and feedRefreshRequest for a background fetch that can be
 * swapped in later. Fetches start through the manager from refresh, requestUpdates or
 * onPullToRefresh. Each Result emitted by the manager's feed flowable is routed to one track,
 * where a page that is not the last becomes LoadingMorePages and the last page becomes Success. A
 * new login resets everything through refresh. onLoadMoreHomesBannerClicked promotes a finished
 * background result to the shown feed, and isNewFeedData tells whether that result differs from
 * the shown one.
 */
package com.garraro.feature.feed.ui.viewModel

import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import com.garraro.feature.feed.ui.logic.PaginatedFeedManagerImpl
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.feature.feed.ui.repo.PaginatedFeedRepository

import java.time.Instant

import javax.inject.Inject

class PaginatedFeedViewModel
@Inject
constructor(private val paginatedFeedManager: PaginatedFeedManagerImpl, private val loginManager: LoginManager) :
    BaseViewModel() {

    // Read from the manager on every access
    private val isAndroidSearchTabsInFeedOn: Boolean by paginatedFeedManager::isAndroidSearchTabsInFeedOn

    // Set true by refresh and by the banner click; observeFeedUpdates skips its setup while it is
    // true.
    var isRefreshing: Boolean = false
    // While set, the page handlers send results to the shown feed whatever its current request.
    // onPullToRefresh sets it, and only the arrival of a last page clears it.
    var isPullToRefresh: Boolean = false

    // Reads and writes pass through to the manager's property, so the value is held by the manager
    // and not by this class, and the same holds for hasDismissedFeedWelcomeCard.
    var lastRequestTime: Instant? by paginatedFeedManager::lastRequestTime

    var hasDismissedFeedWelcomeCard: Boolean by paginatedFeedManager::hasDismissedFeedWelcomeCard

    // Starts in LoadingFirstPage because init triggers refresh right away. The search-tabs flag is
    // sampled here and again on each refresh.
    private val _state =
        LiveStateProcessor(
            State(
                feedRequest = PaginationRequest.LoadingFirstPage,
                isLoggedIn = loginManager.isLoggedIn(),
                currentAccessLevel = loginManager.getCurrentAccessLevel(),
                isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
            )
        )
    val state: LiveState<State> = _state.asLiveState()

    // Status of one track. LoadingMorePages carries the view from the latest page that was not the
    // last, Error keeps that view when a later page fails, and Success holds the final data.
    sealed class PaginationRequest {
        object Uninitialized : PaginationRequest()

        object LoadingFirstPage : PaginationRequest()

        data class LoadingMorePages(val sdUserFeedView: SDUserFeedView) : PaginationRequest()

        data class Error(val sdUserFeedView: SDUserFeedView? = null, val t: Throwable) : PaginationRequest()

        data class Success(val feedData: PaginatedFeedRepository.FeedData) : PaginationRequest()
    }

    // Uninitialized on feedRefreshRequest means no background fetch is pending or its result has
    // already been taken.
    data class State(
        val feedRequest: PaginationRequest = PaginationRequest.Uninitialized,
        val feedRefreshRequest: PaginationRequest = PaginationRequest.Uninitialized,
        val isLoggedIn: Boolean = false,
        val currentAccessLevel: AccessLevel = AccessLevel.HIDDEN,
        val isAndroidSearchTabsInFeedOn: Boolean
    )

    init {
        observeFeedUpdates()
        observeLoginUpdates()
    }

    private fun observeLoginUpdates() {
        // Errors in the login stream are logged. Only NewLogin reacts, by reloading the feed from
        // scratch with fresh login status and access level.
        subscribeScoped(
            flowable = loginManager.loginEventProcessor.doOnError(Logger::exception),
            onNext = { loginEvent ->
                when (loginEvent) {
                    is LoginEvent.NewLogin -> {
                        refresh()
                    }
                    else -> {}
                }
            }
        )
    }

    private fun observeFeedUpdates() {
        if (isRefreshing) {
            return
        }

        // Starts the first fetch before subscribing, so the handlers below receive its pages.
        refresh()

        subscribeScoped(
            flowable = paginatedFeedManager.getFeedDataFlowable(),
            onNext = { result ->
                result
                    .onSuccess { data ->
                        if (data.isLastPage) {
                            handleOnLastPageReceived(data)
                        } else {
                            handleOnNextPageReceived(data)
                        }
                    }
                    .onFailure { t: Throwable? ->
                        if (t != null) {
                            handleError(t)
                        }
                    }
            }
        )
    }

    // Results go to the shown feed (feedRequest) when it is loading or a pull to refresh is
    // pending, and to the background track (feedRefreshRequest) only otherwise. A result that
    // arrives when neither track is loading is dropped.
    private fun handleOnLastPageReceived(feedData: PaginatedFeedRepository.FeedData) {
        val state =
            when {
                // Checked first, so a pull to refresh replaces a shown feed that is already
                // Success. Clearing isPullToRefresh here ends the pull-to-refresh cycle once its
                // last page lands.
                _state.value.feedRequest is PaginationRequest.LoadingFirstPage || isPullToRefresh -> {
                    isPullToRefresh = false
                    markFeedViewed()
                    _state.value.copy(feedRequest = PaginationRequest.Success(feedData))
                }
                _state.value.feedRequest is PaginationRequest.LoadingMorePages ->
                    _state.value.copy(feedRequest = PaginationRequest.Success(feedData))
                (_state.value.feedRefreshRequest is PaginationRequest.LoadingFirstPage ||
                    _state.value.feedRefreshRequest is PaginationRequest.LoadingMorePages) -> {
                    _state.value.copy(feedRefreshRequest = PaginationRequest.Success(feedData))
                }
                else -> null
            }
        if (state != null) {
            _state.value = state
        }
    }

    private fun handleOnNextPageReceived(feedData: PaginatedFeedRepository.FeedData) {
        val state =
            when {
                // isPullToRefresh stays set on these intermediate pages, so the remaining pages of
                // the same pull keep going to the shown feed, and markFeedViewed runs on each of
                // them while the flag is set.
                _state.value.feedRequest is PaginationRequest.LoadingFirstPage || isPullToRefresh -> {
                    markFeedViewed()
                    _state.value.copy(feedRequest = PaginationRequest.LoadingMorePages(feedData.sdUserFeedView))
                }
                _state.value.feedRequest is PaginationRequest.LoadingMorePages ->
                    _state.value.copy(feedRequest = PaginationRequest.LoadingMorePages(feedData.sdUserFeedView))
                (_state.value.feedRefreshRequest is PaginationRequest.LoadingFirstPage ||
                    _state.value.feedRefreshRequest is PaginationRequest.LoadingMorePages) -> {
                    _state.value.copy(feedRefreshRequest = PaginationRequest.LoadingMorePages(feedData.sdUserFeedView))
                }
                else -> null
            }
        if (state != null) {
            _state.value = state
        }
    }

    // Uses the same track order as the page handlers but has no isPullToRefresh branch, so an
    // error that arrives while neither track is loading is dropped. A failure after some pages
    // keeps the last partial view inside Error.
    private fun handleError(throwable: Throwable) {
        val state =
            when {
                _state.value.feedRequest is PaginationRequest.LoadingFirstPage ->
                    _state.value.copy(feedRequest = PaginationRequest.Error(t = throwable))
                _state.value.feedRequest is PaginationRequest.LoadingMorePages -> {
                    _state.value.copy(
                        feedRequest =
                            PaginationRequest.Error(
                                sdUserFeedView = (_state.value.feedRequest as PaginationRequest.LoadingMorePages).sdUserFeedView,
                                t = throwable
                            )
                    )
                }
                _state.value.feedRefreshRequest is PaginationRequest.LoadingFirstPage ->
                    _state.value.copy(feedRefreshRequest = PaginationRequest.Error(t = throwable))
                _state.value.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                    _state.value.copy(
                        feedRefreshRequest =
                            PaginationRequest.Error(
                                sdUserFeedView =
                                    (_state.value.feedRefreshRequest as PaginationRequest.LoadingMorePages)
                                        .sdUserFeedView,
                                t = throwable
                            )
                    )
                }
                else -> null
            }
        if (state != null) {
            _state.value = state
        }
    }

    private fun markFeedViewed() {
        // The feed is marked viewed only for logged-in users, and only when a page lands on the
        // shown feed.
        if (loginManager.isLoggedIn()) {
            paginatedFeedManager.markFeedViewed()
        }
    }

    // Moves a completed background result onto the shown feed and empties the background track. If
    // the background fetch has not reached Success, state is left unchanged.
    fun onLoadMoreHomesBannerClicked() {
        isRefreshing = true
        val state =
            when {
                _state.value.feedRefreshRequest is PaginationRequest.Success -> {
                    _state.value.copy(
                        feedRequest =
                            PaginationRequest.Success((_state.value.feedRefreshRequest as PaginationRequest.Success).feedData),
                        feedRefreshRequest = PaginationRequest.Uninitialized
                    )
                }
                else -> null
            }
        if (state != null) {
            _state.value = state
        }
    }

    fun requestUpdates() {
        // Does nothing until the manager reports a completed request.
        if (!paginatedFeedManager.hasCompletedRequest()) {
            return
        }

        // Only the background track is marked loading and the shown feed is left as it is. Results
        // land on this track only once feedRequest is no longer loading and no pull to refresh is
        // pending.
        _state.value = _state.value.copy(feedRefreshRequest = PaginationRequest.LoadingFirstPage)
        paginatedFeedManager.getPaginatedFeed().collectDisposable()
    }

    // Example: a shown Success with newHomesHash 5 and a background Success with 7 give true.
    // Equal hashes, or either track not in Success, give false.
    fun isNewFeedData(state: State): Boolean {
        return state.feedRequest is PaginationRequest.Success &&
            state.feedRefreshRequest is PaginationRequest.Success &&
            (state.feedRequest as PaginationRequest.Success).feedData.newHomesHash !=
                (state.feedRefreshRequest as PaginationRequest.Success).feedData.newHomesHash
    }

    fun refresh() {
        isRefreshing = true
        // Builds a fresh State rather than copying the old one, so any background result or error
        // is discarded and login data is read again.
        _state.value =
            State(
                feedRequest = PaginationRequest.LoadingFirstPage,
                feedRefreshRequest = PaginationRequest.Uninitialized,
                isLoggedIn = loginManager.isLoggedIn(),
                currentAccessLevel = loginManager.getCurrentAccessLevel(),
                isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
            )
        paginatedFeedManager.getPaginatedFeed().collectDisposable()
    }

    fun onPullToRefresh() {
        isPullToRefresh = true
        // Clearing the background track means the banner click has nothing to promote until a new
        // background fetch succeeds.
        _state.value = _state.value.copy(feedRefreshRequest = PaginationRequest.Uninitialized)

        paginatedFeedManager.getPaginatedFeed(true).collectDisposable()
    }
}
