/*
 * Turns feed data from FeedManager into a single State that the screen observes, plus one-off
 * save-search events and a flow of favourite updates. Unless the pagination variant is on, init
 * loads the first update and shows it, then keeps listening to later updates. Later updates are
 * held on the current state as pendingUpdate until onRefresh applies them. A forced update sets
 * isForceUpdating, which blocks a second forced update and drops pending updates until it ends; it
 * then restarts the ongoing listener. Login events either mark the current state as recently
 * logged in and ask FeedManager to refresh, or force an update.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.feed.FeedManager
import com.garraro.feature.feed.ui.logic.FeedTabGroupCollator
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NetworkHelper
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class FeedActivityViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val clock: Clock,
    internal val feedManager: FeedManager,
    private val loginManager: LoginManager,
    private val lastTabUseCase: LastTabUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val networkHelper: NetworkHelper,
    private val bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {

    companion object {
        /**
         * Starting value of _selectedTabFilterText, so the filter label shows this text until
         * updateSelectedTabFilterText replaces it.
         */
        const val LATEST_UPDATES_DEFAULT_FILTER_TEXT = "Based on all of your saved searches & activity"
    }

    // region State
    internal val _state = LiveStateProcessor<State>(State.Initializing)
    /**
     * Every write goes through _state.postValue, while the methods below read state.value to
     * choose the next state from the current one.
     */
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Read straight from feedManager each time; null when it has no update time, which also stops
     * the staleness refresh in observeFeedUpdates.
     */
    val lastUpdateTime: Instant?
        get() = feedManager.lastUpdateTime

    sealed class State {
        object Initializing : State()

        sealed class Initialized : State() {
            abstract val isRefreshing: Boolean
            /**
             * An update that arrived in the background but is not shown yet; onRefresh turns it
             * into the displayed state without a network request.
             */
            abstract val pendingUpdate: FeedManager.FeedUpdate?
            open val isRecentlyLoggedIn = false

            /**
             * isRecentlyLoggedIn is set to true by observeLoginProcessor on a new login, and
             * toInitializedState reads it to carry the flag into the next LoggedIn state.
             */
            data class LoggedOut(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
                val feedItems: List<RecommendationsFeedHomeItem>,
                override val isRecentlyLoggedIn: Boolean,
            ) : Initialized()

            data class ServerDriven(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
                val userFeedView: SDUserFeedView,
                val unseenCount: Int,
                val isLoggedIn: Boolean,
                val currentAccessLevel: AccessLevel,
                override val isRecentlyLoggedIn: Boolean,
            ) : Initialized()

            /**
             * unseenCount and prevCount are copied into numNewHomes and numPrevHomes by the
             * mediator source in observeStateChanges.
             */
            data class LoggedIn(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
                val feedTabGroups: List<FeedTabGroup>,
                val unseenCount: Int,
                val prevCount: Int,
                override val isRecentlyLoggedIn: Boolean,
                val currentAccessLevel: AccessLevel,
            ) : Initialized()

            /**
             * Every Error posted in this class has isRefreshing false and no pending update, so
             * onRefresh on it always forces an update.
             */
            data class Error(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedManager.FeedUpdate?,
            ) : Initialized()
        }
    }
    // endregion

    // region Events
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    sealed class Event {
        // isLoggedIn records the login status at click time; when false,
        // shouldNavigateToSaveSearch is also set.
        data class SaveNewSearch(
            val isLoggedIn: Boolean,
        ): Event()
    }
    // endregion

    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    /**
     * Created with default parameters, so there is no replay and each emit suspends until current
     * collectors take the value.
     */
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent


    /**
     * Manages the state of the feed
     */
    private val stateMediator: MediatorLiveData<List<State>> = MediatorLiveData<List<State>>()
    /**
     * Empty on purpose: a MediatorLiveData only forwards source changes while it has an active
     * observer, so observeForever with this is what keeps the counters below updated.
     */
    private val stateMediatorObserver = Observer<List<State>> {}

    /**
     * Holds the ongoing updates subscription; observeNewUpdates checks it to avoid subscribing
     * twice, and forceUpdate disposes it so the listener can be restarted.
     */
    private var observeUpdatesDisposable: Disposable? = null
    private var loginEventDisposable: Disposable? = null
    /**
     * True from the moment forceUpdate passes the network check until its request finishes, either
     * way.
     */
    private var isForceUpdating: Boolean = false
    public var isTabMenuImpressionFired: Boolean = false

    private val isPagination by lazy {
        // Computed on first use, which is the check in init.
        bouncer.isOnAndOfVariant(Feature.ANDROID_FEED_PAGINATION, "WITH_PAGINATION")
    }


    /**
     * With pagination on, none of the state, feed or login observers start, so state stays
     * Initializing unless runIfNetworkAvailable posts Error; favourite events are collected in
     * both cases.
     */
    init {
        if (!isPagination) {
            observeStateChanges()
            observeFeedUpdates()
            observeLoginProcessor()
        }
        collectFavoritesDataEvents()
    }

    /**
     * Stored in feedManager only, so the value lives beyond this ViewModel.
     */
    var selectedTabName: String
        get() = feedManager.selectedTabName
        set(value) {
            feedManager.selectedTabName = value
        }

    /**
     * Display text kept apart from selectedTabName; it starts empty and changes only through
     * updateSelectedTabNameText.
     */
    private val _selectedTabNameText = MutableStateFlow("")
    val selectedTabNameText: StateFlow<String> = _selectedTabNameText

    fun updateSelectedTabName(newTabName: String) {
        _selectedTabNameText.value =  newTabName
    }

    private val _selectedTabFilterText = MutableStateFlow(LATEST_UPDATES_DEFAULT_FILTER_TEXT)
    val selectedTabFiltersText: StateFlow<String> = _selectedTabFilterText

    fun updateSelectedTabFilterText(newFilters: String) {
        _selectedTabFilterText.value =  newFilters
    }

    /**
     * Runs in viewModelScope, so collection ends when the ViewModel is cleared; since emit
     * suspends, a slow collector of continuousAccessEvent also holds back the relay.
     */
    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when(event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        _continuousAccessEvent.emit(
                            ContinuousAccessEvent.FavoriteUpdated(
                                updatedFavoriteProperty = event.updatedFavoriteProperty
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * With no network the state becomes Error and the callback does not run; a failed network
     * check is only logged and leaves the state unchanged.
     */
    fun runIfNetworkAvailable(onNetworkAvailable: () -> Unit = {}) {
        networkHelper.isNetworkAvailable().subscribeScoped(
            onError = { Logger.exception(it) },
            onSuccess = { networkState ->
                when (networkState) {
                    NetworkHelper.State.NO_NETWORK -> _state.postValue(State.Initialized.Error(false, null))
                    else -> onNetworkAvailable()
                }
            }
        )
    }

    fun onRefresh() {
        // Initializing is ignored; an Initialized state shows its pending update if it has one,
        // otherwise it loads fresh data.
        when (val value = state.value) {
            State.Initializing -> {}
            is State.Initialized -> {
                val pendingUpdate = value.pendingUpdate
                if (pendingUpdate != null) {
                    _state.postValue(pendingUpdate.toInitializedState())
                    // Marks the feed viewed only after the pending content has been posted for
                    // display.
                    feedManager.markFeedViewed()
                } else {
                    forceUpdate()
                }
            }
        }
    }

    /**
     * True until onDismissFeedWelcomeCard stores the dismissal in feedManager.
     */
    fun getShouldShowFeedWelcomeCard(): Boolean
        = !feedManager.hasDismissedFeedWelcomeCard

    fun onDismissFeedWelcomeCard()
        = run { feedManager.hasDismissedFeedWelcomeCard = true }

    /**
     * Changed only by the mediator source in observeStateChanges, so it stays 0 when pagination is
     * on.
     */
    var numNewHomes: Int = 0
        private set

    var numPrevHomes: Int = 0
        private set

    fun updateLastTab(tabPage: TabPage) {
       lastTabUseCase.setLastSelectedTab(tabPage)
    }

    /**
     * LoggedOut sets only numNewHomes, from the item count, so numPrevHomes keeps its last value;
     * Initializing and Error leave both counters as they are.
     */
    private fun observeStateChanges() {
        stateMediator.addSource(state) {
            when (it) {
                is State.Initialized.LoggedIn -> {
                    numNewHomes = it.unseenCount
                    numPrevHomes = it.prevCount
                }
                is State.Initialized.LoggedOut -> {
                    numNewHomes = it.feedItems.size
                }
                is State.Initialized.ServerDriven -> {
                    numNewHomes = it.unseenCount
                }
                else -> {}
            }
        }
        stateMediator.observeForever(stateMediatorObserver)
    }

    private fun observeFeedUpdates() {
        // firstOrError takes only the first update for direct display; doFinally runs after
        // success or error and then starts the ongoing listener, so later emissions become pending
        // updates.
        feedManager.updates
                .firstOrError()
                .doFinally {
                    observeNewUpdates()

                    // Refresh when the last update is more than a minute old
                    feedManager.lastUpdateTime?.let {
                        // Example: with the last update 90 seconds before now it is earlier than
                        // now minus 60 seconds, so refresh runs; at 30 seconds it does not.
                        if (it.isBefore(clock.instant().minusSeconds(60)))
                            feedManager.refresh()
                    }
                }
                .subscribeScoped(
                        onError = { exception ->
                            Logger.exception("FeedActivityViewModel", "Error loading initial updates", exception)
                            _state.postValue(State.Initialized.Error(false, null))
                        },
                        onSuccess = { update ->
                            _state.postValue(update.toInitializedState())
                            feedManager.markFeedViewed()
                        }
                )
    }

    private fun observeLoginProcessor() {
        // Only NewLogin is acted on, and errors and completion are ignored; the disposable is kept
        // so onCleared can end this subscription.
        loginEventDisposable = loginManager.loginEventProcessor.subscribeBy(
                onError = {},
                onComplete = {},
                onNext = {
                    if (it is LoginEvent.NewLogin) {
                        val latest = state.value
                        if (latest is State.Initialized.LoggedOut) {
                            // LoggedOut and ServerDriven keep their content, gain the
                            // recently-logged-in flag and ask feedManager to refresh; any other
                            // state forces a full update.
                            _state.postValue(latest.copy(isRecentlyLoggedIn = true))

                            feedManager.refresh()
                        } else if (latest is State.Initialized.ServerDriven) {
                            _state.postValue(latest.copy(isRecentlyLoggedIn = true))

                            feedManager.refresh()
                        } else forceUpdate()
                    }
                }
        )
    }

    private fun forceUpdate() {
        // Re-entry guard; the flag is only set once the network check succeeds, inside the
        // callback.
        if (isForceUpdating) return

        runIfNetworkAvailable {
            isForceUpdating = true
            // Shows the refresh indicator on the current content; Initializing has nothing to
            // mark.
            when (val latest = state.value) {
                is State.Initialized.Error -> _state.postValue(latest.copy(isRefreshing = true))
                is State.Initialized.LoggedOut -> _state.postValue(latest.copy(isRefreshing = true))
                is State.Initialized.LoggedIn -> _state.postValue(latest.copy(isRefreshing = true))
                is State.Initialized.ServerDriven -> _state.postValue(latest.copy(isRefreshing = true))
                is State.Initializing -> {}
            }

            // Disposing lets observeNewUpdates in doFinally pass its guard and subscribe again
            // once the forced load ends.
            observeUpdatesDisposable?.dispose()
            feedManager.feedUpdates
                .doFinally {
                    observeNewUpdates()
                    // Cleared after the listener restarts, so updates reaching postPendingUpdate
                    // before this point are still dropped.
                    isForceUpdating = false
                }.subscribeScoped(
                    onError = { exception ->
                        Logger.exception("FeedActivityViewModel", "Error requesting force updates", exception)
                        _state.postValue(State.Initialized.Error(false, null))
                    },
                    onSuccess = { update ->
                        _state.postValue(update.toInitializedState())
                        feedManager.markFeedViewed()
                    }
                )
        }
    }

    private fun observeNewUpdates() {
        // Returns while a live subscription exists, so calls from observeFeedUpdates and
        // forceUpdate together keep one listener.
        if (observeUpdatesDisposable != null && !observeUpdatesDisposable?.isDisposed!!) return

        observeUpdatesDisposable = feedManager.updates.subscribeScoped(
            onError = { exception ->
                Logger.exception("FeedActivityViewModel", "Feed updates error", exception)
            },
            onComplete = {
                Logger.exception("FeedActivityViewModel", "Feed updates completed unexpectedly.")
            },
            onNext = {
                postPendingUpdate(it)
            }
        )
    }

    private fun postPendingUpdate(pendingUpdate: FeedManager.FeedUpdate) {
        // Logged-out updates never become pending and are dropped, as is everything that arrives
        // during a forced update.
        if (isForceUpdating || pendingUpdate is FeedManager.FeedUpdate.LoggedOut) return

        when (val latest = state.value) {
            // With nothing shown yet, or only an error, the update is displayed at once instead of
            // being held.
            State.Initializing, is State.Initialized.Error -> {
                _state.postValue(pendingUpdate.toInitializedState())
            }
            is State.Initialized.LoggedOut -> {
                // Current content stays on screen and the update waits for onRefresh; a newer
                // update replaces an older pending one.
                _state.postValue(
                        latest.copy(pendingUpdate = pendingUpdate)
                )
            }
            is State.Initialized.LoggedIn -> {
                _state.postValue(
                        latest.copy(pendingUpdate = pendingUpdate)
                )
            }
            is State.Initialized.ServerDriven -> {
                _state.postValue(
                    latest.copy(pendingUpdate = pendingUpdate)
                )
            }
        }
    }

    /**
     * Set when a logged-out user taps save search, so the caller can resume that navigation later.
     */
    private var shouldNavigateToSaveSearch = false

    fun onSaveNewSearchClicked() {
        if (loginManager.isLoggedIn()) {
            _events.postEvent(Event.SaveNewSearch(true))
        } else {
            shouldNavigateToSaveSearch = true
            _events.postEvent(Event.SaveNewSearch(false))
        }
    }

    /**
     * Reads and clears in one call: the first call after such a click returns true, later ones
     * false until the next logged-out click.
     */
    fun consumeNavigateToSaveSearchFlag(): Boolean {
        val value = shouldNavigateToSaveSearch
        shouldNavigateToSaveSearch = false
        return value
    }

    /**
     * Builds a fresh state with isRefreshing false and no pending update; LoggedIn keeps
     * isRecentlyLoggedIn only when the current state is a LoggedOut with the flag set, while
     * ServerDriven keeps it from any Initialized state.
     */
    private fun FeedManager.FeedUpdate.toInitializedState() = when (this) {
        is FeedManager.FeedUpdate.LoggedOut -> State.Initialized.LoggedOut(
            isRefreshing = false,
            pendingUpdate = null,
            feedItems = feedItems,
            isRecentlyLoggedIn = false
        )
        is FeedManager.FeedUpdate.LoggedIn -> State.Initialized.LoggedIn(
            isRefreshing = false,
            pendingUpdate = null,
            feedTabGroups = FeedTabGroupCollator.collate(feedSections),
            unseenCount = unseenCount,
            prevCount = prevSeenCount,
            isRecentlyLoggedIn = ((_state.value as? State.Initialized.LoggedOut)?.isRecentlyLoggedIn == true),
            currentAccessLevel = loginManager.getCurrentAccessLevel()
        )
        is FeedManager.FeedUpdate.ServerDriven -> State.Initialized.ServerDriven(
            isRefreshing = false,
            pendingUpdate = null,
            userFeedView = userFeedView,
            unseenCount = unseenCount,
            isLoggedIn = loginManager.isLoggedIn(),
            currentAccessLevel = loginManager.getCurrentAccessLevel(),
            isRecentlyLoggedIn = ((_state.value as? State.Initialized)?.isRecentlyLoggedIn == true)
        )
    }

    override fun onCleared() {
        // Ends the login subscription and removes the forever observer before the base class
        // clean-up runs.
        loginEventDisposable?.dispose()
        stateMediator.removeObserver(stateMediatorObserver)
        super.onCleared()
    }

    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(
            val updatedFavoriteProperty: UpdatedFavoriteProperty,
        ) : ContinuousAccessEvent()
    }
}
