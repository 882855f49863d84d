/*
 * Backs a feed screen: it exposes a sealed State plus one-shot events, and moves the feed between
 * an initializing, error and loaded state. A refresh either shows an update that has already
 * arrived or, after a network check, fetches a fresh one from the feed manager. Once that fetch
 * ends, it subscribes to the manager's update stream. Updates from that stream are stored as
 * pending on the current state rather than replacing what is shown, unless the screen is still
 * initializing or in error. The isForceUpdating flag is shared by both paths, and favorite changes
 * from a relay are forwarded to a separate shared flow.
 */
package com.garraro.feature.feed.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NetworkHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.logging.Logger
import com.garraro.feature.feed.ui.logic.FeedManagerImpl
import com.garraro.feature.feed.ui.logic.FeedManagerImpl.FeedUpdate
import com.garraro.feature.feed.ui.logic.FeedTabGroupCollator
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.SDUserFeedView
import io.reactivex.rxjava3.disposables.Disposable
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * bouncer and experimentTracker are plain constructor parameters rather than properties, because
 * only the init block uses them.
 */
class FeedActivityViewModel @Inject constructor(
    private val feedManager: FeedManagerImpl,
    private val loginManager: LoginManager,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val networkHelper: NetworkHelper,
    bouncer: Bouncer,
    experimentTracker: ExperimentTracker,
) : BaseViewModel() {

    /**
     * Leaves Initializing only when an update is mapped to a state or a network or fetch failure
     * posts Error.
     */
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Initializing)
    val state: LiveState<State> = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()


    /**
     * A MutableSharedFlow created with no replay or buffer drops values emitted while nothing
     * collects, and otherwise suspends emit until every collector has taken the value.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    /**
     * Set only after the network check passes and cleared in doFinally, so a failed check never
     * leaves a refresh stuck as in progress.
     */
    private var isForceUpdating = false

    private var numPrevHomes = 0
    private var numNewHomes = 0

    var isTabMenuImpressionFired: Boolean = false

    /**
     * The favorites relay collection starts at construction. The experiment is started only when
     * the feature flag is on for its variant.
     */
    init {
        collectFavoritesDataEvents()

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)) {
            experimentTracker.startRiftExperiment(Experiment.SavedSearchTabsInFeed)
        }
    }

    /**
     * Delegates storage to the feed manager, so the value is not held here and is separate from
     * the displayed selectedTabNameText.
     */
    var selectedTabName: String
        get() = feedManager.selectedTabName
        set(value) {
            feedManager.selectedTabName = value
        }

    private val _selectedTabNameText: MutableStateFlow<String> = MutableStateFlow("")
    val selectedTabNameText: StateFlow<String> = _selectedTabNameText
    fun updateSelectedTabName(newTabName: String) {
        _selectedTabNameText.value = newTabName
    }

    /**
     * Starts at the default filter text, and resetSelectedTabFilterText restores it.
     */
    private val _selectedTabFilterText: MutableStateFlow<String> =
        MutableStateFlow(LATEST_UPDATES_DEFAULT_FILTER_TEXT)

    val selectedTabFiltersText: StateFlow<String> = _selectedTabFilterText
    fun updateSelectedTabFilterText(newFilters: String) {
        _selectedTabFilterText.value = newFilters
    }

    /**
     * Collects for the lifetime of viewModelScope. Because emit can suspend, a slow collector of
     * continuousAccessEvent also delays how fast relay events are consumed.
     */
    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> _continuousAccessEvent.emit(
                        ContinuousAccessEvent.FavoriteUpdated(event.updatedFavoriteProperty)
                    )
                }
            }
        }
    }

    private var observeUpdatesDisposable: Disposable? = null

    private var shouldNavigateToSaveSearch = false

    /**
     * On NO_NETWORK, Error replaces whatever state is shown, including any pending update. A
     * failure of the check itself is only logged, and the callback does not run.
     */
    fun runIfNetworkAvailable(onNetworkAvailable: () -> Unit = {}) {
        subscribeScoped(single = networkHelper.isNetworkAvailable(), onError = { error ->
            Logger.exception(error)
        }, onSuccess = { networkState ->
            if (networkState == NetworkHelper.State.NO_NETWORK) {
                _state.postValue(State.Initialized.Error(isRefreshing = false))
            } else {
                onNetworkAvailable()
            }
        })
    }

    /**
     * With a pending update, a refresh applies it without any network call. For example, if a
     * LoggedIn update arrived from the stream while LoggedIn was shown, a pull-to-refresh swaps it
     * in and marks the feed viewed. Without one, it forces a fetch.
     */
    fun onRefresh() {
        when (val state = state.value) {
            State.Initializing -> {
                // no-op: do not refresh if we are currently initializing
            }
            is State.Initialized -> {
                val update = state.pendingUpdate
                if (update != null) {
                    _state.postValue(update.toInitializedState())
                    feedManager.markFeedViewed()
                } else {
                    forceUpdate()
                }
            }
        }
    }

    fun getLastUpdateTime(): Instant? {
        return feedManager.lastUpdateTime
    }

    fun getNumPrevHomes(): Int {
        return numPrevHomes
    }

    fun getNumNewHomes(): Int {
        return numNewHomes
    }
    /**
     * The dismissed flag lives in the feed manager, so the card stays hidden as long as the
     * manager keeps that value.
     */
    fun getShouldShowFeedWelcomeCard(): Boolean {
        return !feedManager.hasDismissedFeedWelcomeCard
    }
    fun onDismissFeedWelcomeCard() {
        feedManager.hasDismissedFeedWelcomeCard = true
    }

    /**
     * Returns early while a fetch is in flight, so repeated refresh taps start at most one
     * request.
     */
    private fun forceUpdate() {
        if (isForceUpdating) {
            return
        }
        runIfNetworkAvailable {
            isForceUpdating = true

            // While Initializing there is no loaded content to mark as refreshing, so nothing is
            // posted until the fetch result arrives.
            val refreshingState = when (val state = state.value) {
                State.Initializing -> null
                is State.Initialized.Error -> state.copy(isRefreshing = true)
                is State.Initialized.LoggedIn -> state.copy(isRefreshing = true)
                is State.Initialized.LoggedOut -> state.copy(isRefreshing = true)
                is State.Initialized.ServerDriven -> state.copy(isRefreshing = true)
            }
            if (refreshingState != null) {
                _state.postValue(refreshingState)
            }

            // Stops the stream subscription, so stream updates cannot race the one-shot fetch. The
            // subscription is restored in doFinally.
            observeUpdatesDisposable?.dispose()
            subscribeScoped(
                single = feedManager.getFeedUpdates().doFinally {
                    observeNewUpdates()
                    isForceUpdating = false
                },
                onError = { error ->
                    Logger.exception("FeedActivityViewModel", "Error requesting force updates", error)
                    _state.postValue(State.Initialized.Error(isRefreshing = false))
                }, onSuccess = { update ->
                    _state.postValue(update.toInitializedState())
                    feedManager.markFeedViewed()
                })
        }
    }

    /**
     * Subscribes only when no live subscription exists, meaning the disposable is null or
     * disposed. Its only caller is the forceUpdate doFinally, so stream updates are not observed
     * until a forced fetch has finished.
     */
    private fun observeNewUpdates() {
        if (observeUpdatesDisposable?.isDisposed == false) {
            return
        }

        observeUpdatesDisposable = subscribeScoped(
            flowable = feedManager.updates,
            onError = { error -> Logger.exception("FeedActivityViewModel", "Feed updates error", error) },
            onComplete = { Logger.exception("FeedActivityViewModel", "Feed updates completed unexpectedly.") },
            onNext = ::postPendingUpdate
        )
    }

    /**
     * Loaded states keep their visible content and only record the newest pending update, which
     * replaces any earlier one. Error and Initializing have nothing to preserve, so the update is
     * shown at once. The feed is not marked viewed here.
     */
    private fun postPendingUpdate(pendingUpdate: FeedUpdate) {
        if (isForceUpdating) {
            // Updates are ignored while a forced update is in progress.
            return
        }

        if (pendingUpdate is FeedUpdate.LoggedOut) {
            // Logged-out updates are not posted as pending updates.
            return
        }

        _state.postValue(
            when (val state = state.value) {
                is State.Initialized.LoggedIn -> state.copy(pendingUpdate = pendingUpdate)
                is State.Initialized.LoggedOut -> state.copy(pendingUpdate = pendingUpdate)
                is State.Initialized.ServerDriven -> state.copy(pendingUpdate = pendingUpdate)
                is State.Initialized.Error, State.Initializing -> pendingUpdate.toInitializedState()
            }
        )
    }

    /**
     * When logged out, a flag is set so the save-search step can be resumed after login through
     * consumeNavigateToSaveSearchFlag.
     */
    fun onSaveNewSearchClicked() {
        if (loginManager.isLoggedIn()) {
            _events.postEvent(Event.SaveNewSearch(isLoggedIn = true))
        } else {
            shouldNavigateToSaveSearch = true
            _events.postEvent(Event.SaveNewSearch(isLoggedIn = false))
        }
    }

    /**
     * Read-and-clear: a second call returns false until another logged-out click sets the flag
     * again.
     */
    fun consumeNavigateToSaveSearchFlag(): Boolean {
        val shouldNavigate = shouldNavigateToSaveSearch
        shouldNavigateToSaveSearch = false
        return shouldNavigate
    }

    fun resetSelectedTabFilterText() {
        _selectedTabFilterText.value = LATEST_UPDATES_DEFAULT_FILTER_TEXT
    }

    /**
     * LoggedIn inherits isRecentlyLoggedIn only from a current LoggedOut state, while ServerDriven
     * inherits it from any Initialized state, and LoggedOut always resets it to false. The access
     * level is read from the login manager at mapping time, so a pending update applied later
     * still carries the level captured when it was mapped.
     */
    private fun FeedUpdate.toInitializedState(): State {
        return when (this) {
            is FeedUpdate.LoggedOut -> {
                State.Initialized.LoggedOut(
                    isRefreshing = false,
                    pendingUpdate = null,
                    feedItems = feedItems,
                    isRecentlyLoggedIn = false
                )
            }
            is FeedUpdate.LoggedIn -> {
                // The feed sections are grouped into tabs by FeedTabGroupCollator before they are
                // stored.
                State.Initialized.LoggedIn(
                    isRefreshing = false,
                    pendingUpdate = null,
                    isRecentlyLoggedIn = (_state.value as? State.Initialized.LoggedOut)?.isRecentlyLoggedIn == true,
                    feedTabGroups = FeedTabGroupCollator.collate(feedSections),
                    unseenCount = unseenCount,
                    prevCount = prevSeenCount,
                    currentAccessLevel = loginManager.getCurrentAccessLevel()
                )
            }
            is FeedUpdate.ServerDriven -> State.Initialized.ServerDriven(
                isRefreshing = false,
                pendingUpdate = null,
                userFeedView = userFeedView,
                unseenCount = unseenCount,
                isLoggedIn = loginManager.isLoggedIn(),
                currentAccessLevel = loginManager.getCurrentAccessLevel(),
                isRecentlyLoggedIn = ((_state.value as? State.Initialized)?.isRecentlyLoggedIn) == true
            )
        }
    }

    /**
     * The UI state machine: Initializing until the first result, then one of four Initialized
     * variants.
     */
    sealed class State {
        data object Initializing : State()

        sealed class Initialized : State() {
            /**
             * Every Initialized variant carries these fields, so onRefresh and forceUpdate can
             * handle them without knowing the variant. Error keeps the default false for
             * isRecentlyLoggedIn.
             */
            abstract val isRefreshing: Boolean
            abstract val pendingUpdate: FeedUpdate?
            open val isRecentlyLoggedIn: Boolean = false

            data class Error(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedUpdate? = null,
            ) : Initialized()

            data class LoggedIn(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedUpdate?,
                val feedTabGroups: List<FeedTabGroup>,
                val unseenCount: Int,
                val prevCount: Int,
                override val isRecentlyLoggedIn: Boolean,
                val currentAccessLevel: AccessLevel,
            ) : Initialized()

            data class LoggedOut(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedUpdate?,
                val feedItems: List<RecommendationsFeedHomeItem>,
                override val isRecentlyLoggedIn: Boolean,
            ) : Initialized()

            data class ServerDriven(
                override val isRefreshing: Boolean,
                override val pendingUpdate: FeedUpdate?,
                val userFeedView: SDUserFeedView,
                val unseenCount: Int,
                val isLoggedIn: Boolean,
                val currentAccessLevel: AccessLevel,
                override val isRecentlyLoggedIn: Boolean,
            ) : Initialized()
        }
    }

    /**
     * Delivered through the SharedFlow rather than State, so favorite changes do not replace the
     * feed state.
     */
    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(
            val updatedFavoriteProperty: UpdatedFavoriteProperty
        ) : ContinuousAccessEvent()
    }

    /**
     * Posted through the LiveEvent processor, so it is handled as a single event rather than kept
     * as state.
     */
    sealed class Event {
        data class SaveNewSearch(val isLoggedIn: Boolean) : Event()
    }

    /**
     * The initial filter text, which is also the value resetSelectedTabFilterText restores.
     */
    companion object {
        const val LATEST_UPDATES_DEFAULT_FILTER_TEXT = "Based on all of your saved searches & activity"
    }
}

private const val LOG_TAG = "FeedActivityViewModel"
