/*
 * Drives a paginated feed screen. It starts a first-page load, listens to the use case's stream of
 * page results, and folds each result into one observable State. State has two request slots:
 * feedRequest holds the feed the user sees, and feedRefreshRequest holds a background reload from
 * requestUpdates. That reload can be compared by isNewFeedData and swapped in by
 * onLoadMoreHomesBannerClicked. Each result goes to whichever slot is loading, and the
 * isPullToRefresh and isRefreshing flags are plain fields outside State.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.feed.PaginatedFeedUseCase
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.repo.PaginatedFeedRepository.FeedData
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

class PaginatedFeedViewModel @Inject
constructor(
    statsDUseCase: StatsDUseCase,
    private val paginatedFeedUseCase: PaginatedFeedUseCase,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {
    val isPaginationEnabled by paginatedFeedUseCase::isPaginationEnabled
    private val isAndroidSearchTabsInFeedOn by paginatedFeedUseCase::isAndroidSearchTabsInFeedOn
    // The starting State matches what refresh builds, with feedRefreshRequest left at its default
    // Uninitialized.
    private val _state = LiveStateProcessor(
        State(
            feedRequest = PaginationRequest.LoadingFirstPage,
            isLoggedIn = loginManager.isLoggedIn(),
            currentAccessLevel = loginManager.getCurrentAccessLevel(),
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
        )
    )
    val state = _state.asLiveState()
    var isPullToRefresh = false
    var isRefreshing = false

    // Property delegation passes every read and write straight to the use case, so this view model
    // keeps no copy of its own.
    var lastRequestTime by paginatedFeedUseCase::lastRequestTime
    var hasDismissedFeedWelcomeCard by paginatedFeedUseCase::hasDismissedFeedWelcomeCard

    // When pagination is disabled, nothing is subscribed and no request is made, so state stays at
    // LoadingFirstPage.
    init {
        if (isPaginationEnabled) {
            observeFeedUpdates()
            observeLoginUpdates()
        }
    }

    private fun observeLoginUpdates() {
        // Errors on the login stream are logged through doOnError, and only NewLogin events lead
        // to a full refresh, which resets State.
        subscribeScoped(loginManager.loginEventProcessor.doOnError(Logger::exception)) {
            if (it is LoginEvent.NewLogin) {
                refresh()
            }
        }
    }

    private fun observeFeedUpdates() {
        if (isRefreshing) {
            return
        }
        // The first request is issued before the result stream is subscribed.
        refresh()
        subscribeScoped(paginatedFeedUseCase.getFeedDataFlowable()) { result ->
            result.onSuccess {
                // isLastPage decides whether the slot finishes as Success or stays in
                // LoadingMorePages with the newer page.
                if (it.isLastPage) {
                    handleOnLastPageReceived(it)
                } else {
                    handleOnNextPageReceived(it)
                }
            }.onFailure { throwable ->
                handleError(throwable)
            }
        }
    }

    private fun handleOnLastPageReceived(feedData: FeedData) {
        val currentState = _state.value
        // Branch order matters: feedRequest is checked before feedRefreshRequest, so a result that
        // arrives while both are loading goes to the visible feed. If no slot is loading, for
        // example both are Success or Error, the when yields null and State is left unchanged.
        _state.value = when {
            currentState.feedRequest is PaginationRequest.LoadingFirstPage || isPullToRefresh -> {
                // isPullToRefresh is cleared only when the last page arrives. For a
                // pull-to-refresh that returns three pages, pages one and two take the
                // pull-to-refresh branch in handleOnNextPageReceived, and page three ends here as
                // Success.
                isPullToRefresh = false
                markFeedViewed()
                currentState.copy(feedRequest = PaginationRequest.Success(feedData))
            }
            currentState.feedRequest is PaginationRequest.LoadingMorePages -> {
                currentState.copy(feedRequest = PaginationRequest.Success(feedData))
            }
            currentState.feedRefreshRequest is PaginationRequest.LoadingFirstPage ||
                    currentState.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                currentState.copy(feedRefreshRequest = PaginationRequest.Success(feedData))
            }
            else -> null
        } ?: return
    }

    private fun handleOnNextPageReceived(
        feedData: FeedData
    ) {
        val currentState = _state.value
        val nextPage = feedData.sdUserFeedView
        _state.value = when {
            currentState.feedRequest is PaginationRequest.LoadingFirstPage || isPullToRefresh -> {
                // While isPullToRefresh stays set, this runs for every page before the last one.
                markFeedViewed()
                // Each new page view replaces the one held before; pages are not merged here.
                currentState.copy(feedRequest = PaginationRequest.LoadingMorePages(nextPage))
            }
            currentState.feedRequest is PaginationRequest.LoadingMorePages -> {
                currentState.copy(feedRequest = PaginationRequest.LoadingMorePages(nextPage))
            }
            currentState.feedRefreshRequest is PaginationRequest.LoadingFirstPage ||
                    currentState.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                currentState.copy(feedRefreshRequest = PaginationRequest.LoadingMorePages(nextPage))
            }
            else -> null
        } ?: return
    }

    // Unlike the page handlers, this ignores isPullToRefresh, so a failed pull-to-refresh changes
    // feedRequest only if it is still loading. A failure mid-pagination keeps the last page view
    // in Error so it can still be shown, while a first-page failure has no view.
    private fun handleError(throwable: Throwable) {
        val currentState = this._state.value
        val newState = when {
            currentState.feedRequest is PaginationRequest.LoadingFirstPage -> {
                currentState.copy(
                    feedRequest = PaginationRequest.Error(
                        t = throwable
                    )
                )
            }
            currentState.feedRequest is PaginationRequest.LoadingMorePages -> {
                currentState.copy(
                    feedRequest = PaginationRequest.Error(
                        sdUserFeedView = (currentState.feedRequest as PaginationRequest.LoadingMorePages).sdUserFeedView,
                        t = throwable
                    )
                )
            }
            currentState.feedRefreshRequest is PaginationRequest.LoadingFirstPage -> {
                currentState.copy(
                    feedRefreshRequest = PaginationRequest.Error(
                        t = throwable
                    )
                )
            }
            currentState.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                currentState.copy(
                    feedRefreshRequest = PaginationRequest.Error(
                        sdUserFeedView = (currentState.feedRefreshRequest as PaginationRequest.LoadingMorePages).sdUserFeedView,
                        t = throwable
                    )
                )
            }
            else -> null
        }
        if (newState != null) {
            this._state.value = newState
        }
    }

    private fun markFeedViewed() {
        // Logged-out users never mark the feed viewed.
        if (loginManager.isLoggedIn()) {
            paginatedFeedUseCase.markFeedViewed()
        }
    }

    // The background result is moved into the visible slot and the refresh slot is reset, but only
    // once that result is Success; isRefreshing is set either way.
    fun onLoadMoreHomesBannerClicked() {
        isRefreshing = true
        val currentState = _state.value
        if (currentState.feedRefreshRequest is PaginationRequest.Success) {
            _state.value = currentState.copy(
                feedRequest = PaginationRequest.Success((currentState.feedRefreshRequest as PaginationRequest.Success).feedData),
                feedRefreshRequest = PaginationRequest.Uninitialized
            )
        }
    }

    fun requestUpdates() {
        // Starts a background load into feedRefreshRequest only after the use case reports a
        // completed request, leaving the visible feed untouched.
        if (paginatedFeedUseCase.hasCompletedRequest()) {
            _state.value = _state.value.copy(feedRefreshRequest = PaginationRequest.LoadingFirstPage)
            paginatedFeedUseCase.getPaginatedFeed().collectDisposable()
        }
    }

    // Returns true only when both slots are Success and their newHomesHash values differ; any
    // loading or error state yields false.
    fun isNewFeedData(state: State): Boolean {
        return state.feedRequest is PaginationRequest.Success &&
                state.feedRefreshRequest is PaginationRequest.Success &&
                (state.feedRequest as PaginationRequest.Success).feedData.newHomesHash !=
                (state.feedRefreshRequest as PaginationRequest.Success).feedData.newHomesHash
    }

    fun refresh() {
        isRefreshing = true
        // The whole State is replaced, which drops any background result and rereads login status
        // and access level.
        _state.value = State(
            feedRequest = PaginationRequest.LoadingFirstPage,
            feedRefreshRequest = PaginationRequest.Uninitialized,
            isLoggedIn = loginManager.isLoggedIn(),
            currentAccessLevel = loginManager.getCurrentAccessLevel(),
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
        )
        paginatedFeedUseCase.getPaginatedFeed().collectDisposable()
    }

    fun onPullToRefresh() {
        isPullToRefresh = true
        // The visible feed stays on screen until results arrive and, through isPullToRefresh,
        // replace it. Clearing the refresh slot drops a pending background result.
        _state.value = _state.value.copy(feedRefreshRequest = PaginationRequest.Uninitialized)
        paginatedFeedUseCase.getPaginatedFeed().collectDisposable()
    }

    data class State(
        val feedRequest: PaginationRequest = PaginationRequest.Uninitialized,
        val feedRefreshRequest: PaginationRequest = PaginationRequest.Uninitialized,
        val isLoggedIn: Boolean = false,
        val currentAccessLevel: AccessLevel = AccessLevel.HIDDEN,
        val isAndroidSearchTabsInFeedOn: Boolean
    )

    // A slot normally goes from Uninitialized to LoadingFirstPage, then through LoadingMorePages,
    // and ends as Success or Error.
    sealed class PaginationRequest {
        object Uninitialized : PaginationRequest()
        object LoadingFirstPage : PaginationRequest()
        data class LoadingMorePages(val sdUserFeedView: SDUserFeedView) : PaginationRequest()
        data class Success(val feedData: FeedData) : PaginationRequest()
        data class Error(
            val sdUserFeedView: SDUserFeedView? = null,
            val t: Throwable
        ) : PaginationRequest()
    }
}
