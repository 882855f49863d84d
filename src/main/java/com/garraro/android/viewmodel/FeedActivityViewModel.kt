/*
 * Holds the feed screen's state: Initializing, then an Initialized variant (LoggedIn, LoggedOut,
 * ServerDriven or Error) built from FeedManager updates. With the pagination variant off, init
 * wires the home counters to state changes, loads the first feed update and reacts to logins.
 * Favorite updates are always relayed into continuousAccessEvent. Updates that arrive while a feed
 * is shown are stored as pendingUpdate and applied on onRefresh; with nothing pending, onRefresh
 * forces a fetch. forceUpdate, observeNewUpdates and postPendingUpdate share isForceUpdating and
 * observeUpdatesDisposable, so background updates are ignored during a forced fetch and only one
 * long-lived update subscription is kept.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.LastTabUseCase
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.feed.FeedTabGroupCollator
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.logging.Logger
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.feed.FeedTabGroup
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.util.Bouncer
import com.garraro.android.util.NetworkHelper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

private const val LOG_TAG = "FeedActivityViewModel"

class FeedActivityViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val clock: Clock,
    private val feedManager: FeedManager,
    private val loginManager: LoginManager,
    private val lastTabUseCase: LastTabUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val networkHelper: NetworkHelper,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase) {
    /**
     * Lazy, so the flag is checked once per view model and later flag changes don't affect it.
     */
    val isServerDriven: Boolean by lazy { bouncer.isOnAndOfVariant(Feature.ANDROID_SERVER_DRIVEN_FEED) }
    private val isPagination: Boolean by lazy { bouncer.isOnAndOfVariant(Feature.ANDROID_FEED_PAGINATION, "WITH_PAGINATION") }

    /**
     * Set inside the network-available callback and cleared in the fetch's doFinally. While it is
     * true, forceUpdate returns at once and postPendingUpdate drops updates.
     */
    private var isForceUpdating = false

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Initializing)
    val state = _state.asLiveState()

    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    private val stateMediator = MediatorLiveData<List<State>>()
    /**
     * This no-op observer exists only to keep the mediator active through observeForever, so that
     * its source lambda runs and keeps the counters current. It is removed in onCleared.
     */
    private val stateMediatorObserver = Observer<List<State>> { }
    var isTabMenuImpressionFired: Boolean = false
    /**
     * Set from the state: unseenCount for LoggedIn and ServerDriven, the item count for LoggedOut.
     * Error and Initializing leave it unchanged.
     */
    var numNewHomes = 0
        private set
    /**
     * Updated only from LoggedIn states.
     */
    var numPrevHomes = 0
        private set
    val lastUpdateTime: Instant? get() = feedManager.lastUpdateTime
    var selectedTabName: String
        get() = feedManager.selectedTabName
        set(value) {
            feedManager.selectedTabName = value
        }

    private var observeUpdatesDisposable: Disposable? = null
    private var loginEventDisposable: Disposable? = null

    init {
        // All three observers depend on each other's order: the counters must be hooked before the
        // first state is posted, and the first-update load starts the long-lived subscription when
        // it finishes.
        if (!isPagination) {
            observeStateChanges()
            observeFeedUpdates()
            observeLoginProcessor()
        }

        collectFavoritesDataEvents()
    }

    private fun collectFavoritesDataEvents() =
        viewModelScope.launch {
            // Only FavoriteUpdated is passed on. With no replay or buffer on the shared flow, an
            // emit with no collectors is dropped.
            favoritesDataEventRelay.event.collect {
                if (it is FavoritesDataEventRelay.Event.FavoriteUpdated) {
                    _continuousAccessEvent.emit(FeedActivityViewModel.ContinuousAccessEvent.FavoriteUpdated(it.updatedFavoriteProperty))
                }
            }
        }

    fun runIfNetworkAvailable(onNetworkAvailable: () -> Unit = {}) {
        networkHelper.isNetworkAvailable()
            .subscribeScoped(Logger::exception) { networkState ->
                if (networkState == NetworkHelper.State.NO_NETWORK) {
                    // Without a network this replaces any current state, including a shown feed,
                    // with a non-refreshing Error, and the callback does not run.
                    _state.postValue(State.Initialized.Error(isRefreshing = false))
                } else {
                    onNetworkAvailable.invoke()
                }
            }
    }

    /**
     * With a stored pendingUpdate, the stored update is shown (its new state has no pendingUpdate)
     * and the feed is marked viewed. Otherwise a network fetch is forced. While Initializing,
     * refresh does nothing.
     */
    fun onRefresh() = when (val state = state.value) {
        is State.Initialized -> state.pendingUpdate
            ?.let { update ->
                _state.postValue(update.toInitializedState())
                feedManager.markFeedViewed()
            }
            ?: forceUpdate()
        State.Initializing -> {
        }
    }

    val shouldShowFeedWelcomeCard: Boolean get() = !feedManager.hasDismissedFeedWelcomeCard
    fun onDismissFeedWelcomeCard() {
        feedManager.hasDismissedFeedWelcomeCard = true
    }
    fun updateLastTab(tabPage: TabPage) {
        lastTabUseCase.lastSelectedTab = tabPage
    }

    override fun onCleared() {
        // Detaches the forever observer so the mediator no longer holds this view model's lambda.
        stateMediator.removeObserver(stateMediatorObserver)
        loginEventDisposable?.dispose()
        super.onCleared()
    }

    private fun observeStateChanges() {
        stateMediator.addSource(state) { state ->
            when (state) {
                is State.Initialized.LoggedIn -> {
                    numNewHomes = state.unseenCount
                    numPrevHomes = state.prevCount
                }
                is State.Initialized.LoggedOut -> numNewHomes = state.feedItems.size
                is State.Initialized.ServerDriven -> numNewHomes = state.unseenCount
                else -> {
                }
            }
        }
        stateMediator.observeForever(stateMediatorObserver)
    }

    private fun observeFeedUpdates() {
        // Takes only the first update. doFinally runs after success or error and then starts the
        // long-lived subscription.
        feedManager.updates
            .firstOrError()
            .doFinally {
                observeNewUpdates()
                // Asks for a refresh when the last update is over 60 seconds old. At 90 seconds
                // old it refreshes, at 30 seconds it doesn't, and with no time recorded it
                // doesn't.
                feedManager.lastUpdateTime?.let { lastUpdate -> if (lastUpdate.isBefore(clock.instant().minusSeconds(60))) feedManager.refresh() }
            }
            .subscribeScoped(
                { Logger.exception("FeedActivityViewModel", "Error loading initial updates", it); _state.postValue(State.Initialized.Error(isRefreshing = false)) }
            ) { pendingUpdate ->
                _state.postValue(pendingUpdate.toInitializedState())
                feedManager.markFeedViewed()
            }
    }

    private fun observeLoginProcessor() {
        // Errors and completion of the login stream are ignored, and so are all login events other
        // than NewLogin.
        loginEventDisposable = loginManager.loginEventProcessor.subscribeBy(
            onError = {},
            onComplete = {},
            onNext = {
                when (it) {
                    is LoginEvent.NewLogin -> when (val currentState = state.value) {
                        is State.Initialized.LoggedOut -> {
                            // The flag is carried into the next LoggedIn or ServerDriven state by
                            // toInitializedState. The refreshed feed arrives later through the
                            // update stream rather than here.
                            _state.postValue(currentState.copy(isRecentlyLoggedIn = true))
                            feedManager.refresh()
                        }
                        is State.Initialized.ServerDriven -> {
                            _state.postValue(currentState.copy(isRecentlyLoggedIn = true))
                            feedManager.refresh()
                        }
                        else -> forceUpdate()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun forceUpdate() {
        // Skips a second request while one is in flight. The flag is only set once the network
        // check has passed.
        if (isForceUpdating) return

        runIfNetworkAvailable {
            isForceUpdating = true
            // Shows the current content as refreshing. Initializing has no content to mark, so
            // nothing is posted for it.
            when (val currentState = state.value) {
                is State.Initialized.Error -> currentState.copy(isRefreshing = true)
                is State.Initialized.LoggedIn -> currentState.copy(isRefreshing = true)
                is State.Initialized.LoggedOut -> currentState.copy(isRefreshing = true)
                is State.Initialized.ServerDriven -> currentState.copy(isRefreshing = true)
                State.Initializing -> null
            }?.let { _state.postValue(it) }

            // Stops the long-lived subscription so its emissions can't race the forced fetch.
            // doFinally starts it again after success or error.
            observeUpdatesDisposable?.dispose()
            feedManager.getFeedUpdates()
                .doFinally {
                    observeNewUpdates()
                    isForceUpdating = false
                }
                .subscribeScoped(
                    { Logger.exception("FeedActivityViewModel", "Error requesting force updates", it); _state.postValue(State.Initialized.Error(isRefreshing = false)) }
                ) { pendingUpdate ->
                    _state.postValue(pendingUpdate.toInitializedState())
                    feedManager.markFeedViewed()
                }
        }
    }

    private fun observeNewUpdates() {
        // Keep an active subscription; only resubscribe when none exists or it was disposed.
        if (observeUpdatesDisposable?.isDisposed == false) return
        // Every emission goes through postPendingUpdate. Both error and completion are only
        // logged, and the disposable is then reported as disposed, which lets a later call
        // subscribe again.
        observeUpdatesDisposable = feedManager.updates
            .subscribeScoped(
                { Logger.exception("FeedActivityViewModel", "Feed updates error", it) },
                { Logger.exception("FeedActivityViewModel", "Feed updates completed unexpectedly.") }
            ) { pendingUpdate ->
                postPendingUpdate(pendingUpdate)
            }
    }

    private fun postPendingUpdate(pendingUpdate: FeedManager.FeedUpdate) {
        // LoggedOut updates from the background stream are never stored or shown here. They only
        // reach the screen through the first load or a forced fetch.
        if (isForceUpdating || pendingUpdate is FeedManager.FeedUpdate.LoggedOut) {
            return
        }
        // With no feed yet, or an Error, the update is shown at once. A shown feed keeps its
        // content and only records the update, so the user applies it with onRefresh. For example,
        // a LoggedIn screen that gets an update keeps its items until a refresh.
        when (val currentState = state.value) {
            State.Initializing, is State.Initialized.Error -> _state.postValue(pendingUpdate.toInitializedState())
            is State.Initialized.LoggedOut -> _state.postValue(currentState.copy(pendingUpdate = pendingUpdate))
            is State.Initialized.LoggedIn -> _state.postValue(currentState.copy(pendingUpdate = pendingUpdate))
            is State.Initialized.ServerDriven -> _state.postValue(currentState.copy(pendingUpdate = pendingUpdate))
        }
    }

    /**
     * Every built state has isRefreshing false and no pendingUpdate. It reads _state.value, so it
     * must run before the new state is posted. LoggedIn keeps isRecentlyLoggedIn only when the
     * current state is a LoggedOut with it set, while ServerDriven keeps it from any Initialized
     * state.
     */
    private fun FeedManager.FeedUpdate.toInitializedState() = when (this) {
        is FeedManager.FeedUpdate.LoggedOut -> State.Initialized.LoggedOut(
            isRefreshing = false,
            feedItems = feedItems,
            pendingUpdate = null,
            isRecentlyLoggedIn = false
        )
        is FeedManager.FeedUpdate.LoggedIn -> State.Initialized.LoggedIn(
            isRefreshing = false,
            feedTabGroups = FeedTabGroupCollator.collate(feedSections),
            unseenCount = unseenCount,
            prevCount = prevSeenCount,
            pendingUpdate = null,
            isRecentlyLoggedIn = (_state.value as? State.Initialized.LoggedOut)?.isRecentlyLoggedIn == true,
            currentAccessLevel = loginManager.getCurrentAccessLevel()
        )
        is FeedManager.FeedUpdate.ServerDriven -> State.Initialized.ServerDriven(
            isRefreshing = false,
            userFeedView = userFeedView,
            unseenCount = unseenCount,
            pendingUpdate = null,
            isLoggedIn = loginManager.isLoggedIn(),
            currentAccessLevel = loginManager.getCurrentAccessLevel(),
            isRecentlyLoggedIn = (_state.value as? State.Initialized?)?.isRecentlyLoggedIn == true
        )
    }

    sealed class State {
        sealed class Initialized : State() {
            abstract val isRefreshing: Boolean
            abstract val pendingUpdate: FeedManager.FeedUpdate?
            open val isRecentlyLoggedIn = false

            data class LoggedIn(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
                val feedTabGroups: List<FeedTabGroup>,
                val unseenCount: Int,
                val prevCount: Int,
                override val isRecentlyLoggedIn: Boolean,
                val currentAccessLevel: AccessLevel
            ) : Initialized()

            data class LoggedOut(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
                val feedItems: List<RecommendationsFeedHomeItem>,
                override val isRecentlyLoggedIn: Boolean
            ) : Initialized()

            /**
             * pendingUpdate defaults to null, so the network and fetch-failure paths build it with
             * only isRefreshing.
             */
            data class Error(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate? = null
            ) : Initialized()

            data class ServerDriven(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
                val userFeedView: SDUserFeedView,
                val unseenCount: Int,
                val isLoggedIn: Boolean,
                val currentAccessLevel: AccessLevel,
                override val isRecentlyLoggedIn: Boolean
            ) : Initialized()
        }

        /**
         * The starting state. onRefresh ignores it, and forceUpdate posts no refreshing copy of
         * it.
         */
        object Initializing : State()
    }

    /**
     * Sent through a shared flow rather than the state, so each favorite change is delivered once
     * to active collectors and never replayed.
     */
    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(val updatedFavoriteProperty: UpdatedFavoriteProperty) : FeedActivityViewModel.ContinuousAccessEvent()
    }
}
