/*
 * Holds the paginated feed screen's state as two request slots, a primary feedRequest and a
 * secondary feedRefreshRequest. Each slot moves through Uninitialized, LoadingFirstPage,
 * LoadingMorePages, Success or Error. When pagination is enabled, the view model subscribes at
 * construction to the use case's feed stream and to login events. Each emitted page or error goes
 * to the first slot that is still loading, and is dropped if no slot is loading. The public
 * actions set a loading state before they start a fetch, so the handlers can match the result to
 * the right slot.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.feed.PaginatedFeedUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.logging.Logger
import com.garraro.android.model.AccessLevel
import com.garraro.android.repo.PaginatedFeedRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject

class PaginatedFeedViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val paginatedFeedUseCase: PaginatedFeedUseCase,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Delegates to the use case's property, so every read returns its current value.
     */
    val isPaginationEnabled by paginatedFeedUseCase::isPaginationEnabled

    sealed class PaginationRequest {
        object Uninitialized : PaginationRequest()
        object LoadingFirstPage : PaginationRequest()
        data class Success(val feedData: PaginatedFeedRepository.FeedData) : PaginationRequest()
        data class LoadingMorePages(val sdUserFeedView: SDUserFeedView) : PaginationRequest()
        /**
         * sdUserFeedView is the view of the last page received when the failure came during
         * LoadingMorePages. It is null when the first page failed.
         */
        data class Error(val sdUserFeedView: SDUserFeedView? = null, val t: Throwable) : PaginationRequest()
    }

    /**
     * The two slots are independent: refresh fills feedRequest, and requestUpdates fills
     * feedRefreshRequest so the result can be compared against feedRequest.
     */
    data class State(
        val feedRequest: PaginationRequest = PaginationRequest.Uninitialized,
        val feedRefreshRequest: PaginationRequest = PaginationRequest.Uninitialized,
        val isLoggedIn: Boolean = false,
        val currentAccessLevel: AccessLevel = AccessLevel.HIDDEN
    )

    /**
     * The state starts at LoadingFirstPage with a snapshot of the login status, but no fetch is
     * started here.
     */
    private val _state = LiveStateProcessor(
        State(
            feedRequest = PaginationRequest.LoadingFirstPage,
            isLoggedIn = loginManager.isLoggedIn,
            currentAccessLevel = loginManager.currentAccessLevel
        )
    )
    val state = _state.asLiveState()

    /**
     * Reads and writes both go straight through to the use case.
     */
    var lastRequestTime by paginatedFeedUseCase::lastRequestTime
    var hasDismissedFeedWelcomeCard by paginatedFeedUseCase::hasDismissedFeedWelcomeCard

    var isRefreshing = false
    /**
     * While this is true, both page handlers put every page into feedRequest, whatever state it is
     * in; nothing in this class sets it back to false.
     */
    var isPullToRefresh = false

    /**
     * If pagination is disabled at construction, nothing is observed and the state stays at its
     * initial value.
     */
    init {
        if (isPaginationEnabled) {
            observeFeedUpdates()
            observeLoginUpdates()
        }
    }

    /**
     * A NewLogin event triggers a full refresh. doOnError logs the error before it reaches the
     * scoped subscriber.
     */
    private fun observeLoginUpdates() {
        loginManager.loginEventProcessor
            .doOnError(Logger::exception)
            .subscribeScoped {
                if (it is LoginEvent.NewLogin) {
                    refresh()
                }
            }
    }

    private fun observeFeedUpdates() {
        // Each emission is a Kotlin Result, and isLastPage decides between a final Success and
        // continued LoadingMorePages.
        paginatedFeedUseCase.feedDataFlowable
            .subscribeScoped { result ->
                result.onSuccess {
                    if (it.isLastPage) {
                        handleOnLastPageReceived(it)
                    } else {
                        handleOnNextPageReceived(it)
                    }
                }.onFailure {
                    handleError(it)
                }
            }
    }

    /**
     * For example, if feedRequest is LoadingMorePages and feedRefreshRequest is Uninitialized,
     * feedRequest becomes Success(feedData).
     */
    private fun handleOnLastPageReceived(feedData: PaginatedFeedRepository.FeedData) {
        _state.value.let {
            // Order matters: the primary feedRequest is checked before feedRefreshRequest, so when
            // both are loading, the page goes to feedRequest. If neither is loading and no pull to
            // refresh is in progress, the page is dropped.
            val newState = when {
                it.feedRequest is PaginationRequest.LoadingFirstPage || isPullToRefresh -> {
                    markFeedViewed()
                    it.copy(feedRequest = PaginationRequest.Success(feedData))
                }
                it.feedRequest is PaginationRequest.LoadingMorePages -> {
                    it.copy(feedRequest = PaginationRequest.Success(feedData))
                }
                it.feedRefreshRequest is PaginationRequest.LoadingFirstPage -> {
                    it.copy(feedRefreshRequest = PaginationRequest.Success(feedData))
                }
                it.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                    it.copy(feedRefreshRequest = PaginationRequest.Success(feedData))
                }
                else -> null
            }
            newState?.let { _state.value = it }
        }
    }

    /**
     * Keeps the slot in LoadingMorePages but stores the newest feed view, so an error later on can
     * carry it. A first page, or any page during pull to refresh, also marks the feed viewed.
     */
    private fun handleOnNextPageReceived(feedData: PaginatedFeedRepository.FeedData) {
        _state.value.let {
            val feedView = feedData.sdUserFeedView
            val newState = when {
                it.feedRequest is PaginationRequest.LoadingFirstPage || isPullToRefresh -> {
                    markFeedViewed()
                    it.copy(feedRequest = PaginationRequest.LoadingMorePages(feedView))
                }
                it.feedRequest is PaginationRequest.LoadingMorePages -> {
                    it.copy(feedRequest = PaginationRequest.LoadingMorePages(feedView))
                }
                it.feedRefreshRequest is PaginationRequest.LoadingFirstPage -> {
                    it.copy(feedRefreshRequest = PaginationRequest.LoadingMorePages(feedView))
                }
                it.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                    it.copy(feedRefreshRequest = PaginationRequest.LoadingMorePages(feedView))
                }
                else -> null
            }
            newState?.let { _state.value = it }
        }
    }

    /**
     * Unlike the page handlers, there is no isPullToRefresh branch here, so an error is only
     * recorded if a slot is loading. For example, feedRequest LoadingMorePages(v) becomes Error(v,
     * throwable).
     */
    private fun handleError(throwable: Throwable) {
        _state.value.let {
            val newState = when {
                it.feedRequest is PaginationRequest.LoadingFirstPage -> {
                    it.copy(feedRequest = PaginationRequest.Error(t = throwable))
                }
                it.feedRequest is PaginationRequest.LoadingMorePages -> {
                    val feedView = it.feedRequest.sdUserFeedView
                    it.copy(feedRequest = PaginationRequest.Error(feedView, throwable))
                }
                it.feedRefreshRequest is PaginationRequest.LoadingFirstPage -> {
                    it.copy(feedRefreshRequest = PaginationRequest.Error(t = throwable))
                }
                it.feedRefreshRequest is PaginationRequest.LoadingMorePages -> {
                    val feedView = it.feedRefreshRequest.sdUserFeedView
                    it.copy(feedRefreshRequest = PaginationRequest.Error(feedView, throwable))
                }
                else -> null
            }
            newState?.let { _state.value = it }
        }
    }

    private fun markFeedViewed() {
        // The feed is only marked viewed for logged-in users.
        if (loginManager.isLoggedIn) {
            paginatedFeedUseCase.markFeedViewed()
        }
    }

    /**
     * For example, if feedRefreshRequest is Success(d), then feedRequest becomes Success(d) and
     * the refresh slot is reset to Uninitialized. For any other refresh state, only isRefreshing
     * changes.
     */
    fun onLoadMoreHomesBannerClicked() {
        isRefreshing = true
        _state.value.apply {
            // Promotes the last successful, refreshed request to the primary request
            if (feedRefreshRequest is PaginationRequest.Success) {
                _state.value = copy(
                    feedRequest = PaginationRequest.Success(feedRefreshRequest.feedData),
                    feedRefreshRequest = PaginationRequest.Uninitialized
                )
            }
        }
    }

    fun requestUpdates() {
        // Fetches only after the use case reports a completed request. The result lands in
        // feedRefreshRequest only if feedRequest is not loading and no pull to refresh is active,
        // because those cases are checked first.
        if (paginatedFeedUseCase.hasCompletedRequest()) {
            _state.value = _state.value.copy(
                feedRefreshRequest = PaginationRequest.LoadingFirstPage
            )
            collectDisposable(paginatedFeedUseCase.getPaginatedFeed())
        }
    }

    /**
     * Returns true only when both slots are Success and their newHomesHash values differ. If
     * either slot is loading or failed, it returns false.
     */
    fun isNewFeedData(state: State): Boolean {
        return (
            state.feedRequest is PaginationRequest.Success &&
                state.feedRefreshRequest is PaginationRequest.Success &&
                state.feedRequest.feedData.newHomesHash != state.feedRefreshRequest.feedData.newHomesHash
            )
    }

    fun refresh() {
        isRefreshing = true
        // Replaces the whole state, discarding any refresh result, and takes a fresh snapshot of
        // the login status before fetching.
        _state.value = State(
            PaginationRequest.LoadingFirstPage,
            PaginationRequest.Uninitialized,
            loginManager.isLoggedIn,
            loginManager.currentAccessLevel
        )
        collectDisposable(paginatedFeedUseCase.getPaginatedFeed())
    }

    fun onPullToRefresh() {
        isPullToRefresh = true
        // Keeps feedRequest as it is and clears the refresh slot. Together with the
        // isPullToRefresh flag, this sends the next pages into feedRequest.
        _state.value = _state.value.copy(
            feedRefreshRequest = PaginationRequest.Uninitialized
        )
        collectDisposable(paginatedFeedUseCase.getPaginatedFeed())
    }
}
