/*
 * Holds the search screen's display state and routes each UI callback through
 * SearchDisplayIntentExecutor. Most public methods wrap their arguments in an Intent and call
 * executeAndReduce. That launches a coroutine, asks the executor for a mutation against the
 * current state, and applies any non-null mutation to the state holder. The list toggles also
 * report to the tracker first. clearSaveSearchConfirmation reduces directly. onLoginSuccess and
 * trackRegistrationToastJoinSignInClick go to the executor without producing a mutation. The UI
 * observes state and one-off events, both read straight from the holder and executor.
 */
package com.garraro.android.feature.search.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.ui.activity.compose.SaveSearchUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Display state of the search screen: which of map and list show, the list drawer, the data source
 * attribution and the onboarding half sheets. Every call becomes an intent of
 * [SearchDisplayIntentExecutor]; its mutation is applied to [SearchDisplayStateHolder].
 */
@HiltViewModel
class SearchDisplayViewModel @Inject constructor(
    private val executor: SearchDisplayIntentExecutor,
    private val stateHolder: SearchDisplayStateHolder,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val tracker: SearchActivityTracker,
) : ViewModel(), SearchDisplayUiHandler {

    /**
     * A getter, so it always returns the holder's flow. The view model keeps no copy of the state.
     */
    val state: StateFlow<SearchDisplayState> get() = stateHolder.state

    /**
     * One-off events (snackbars, the login flow) for a single collector.
     */
    val events: Flow<SearchDisplayIntentExecutor.Intent.Event> get() = executor.events

    /**
     * Both values go into Load unchanged. What they decide about map and list layout is up to the
     * executor.
     */
    fun onScreenWidthChanged(screenWidthDp: Int, alwaysShowMapOnLoad: Boolean) {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.Load(screenWidthDp, alwaysShowMapOnLoad))
    }

    fun onExitPromptChanged(
        shouldShowSaveSearchPrompt: Boolean,
        shouldShowSearchReady: Boolean,
        exitType: String?,
    ) {
        // exitType may be null. It is passed along with the two flags as they are.
        executeAndReduce(
            SearchDisplayIntentExecutor.Intent.OnboardingSheet.Initialize(
                shouldShowSaveSearchPrompt,
                shouldShowSearchReady,
                exitType,
            )
        )
    }

    override fun onListOpenClick() {
        // Tracking happens before the intent is launched, so the click is recorded even if the
        // executor then returns no mutation. true means open; onListCloseClick sends false.
        tracker.trackShowHideListToggleClick(true)
        executeAndReduce(SearchDisplayIntentExecutor.Intent.ListDrawer.Open)
    }

    override fun onListCloseClick() {
        tracker.trackShowHideListToggleClick(false)
        executeAndReduce(SearchDisplayIntentExecutor.Intent.ListDrawer.Close)
    }

    /**
     * Show and Dismiss are separate intents, so the executor decides each transition against the
     * current state.
     */
    fun onDataSourceAttributionClick() {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.DataSourceAttribution.Show)
    }

    fun onDataSourceAttributionDismiss() {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.DataSourceAttribution.Dismiss)
    }

    /**
     * Dismiss applies to the onboarding sheets as a group. The two half-sheet callbacks below send
     * their own distinct intents.
     */
    fun dismissOnboardingSheets() {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.Dismiss)
    }

    fun onLoggedInHalfSheetDismiss() {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.DoneLoggedInHalfSheet)
    }

    fun onNotLoggedInHalfSheetDismiss() {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.DoneNotLoggedInHalfSheet)
    }

    fun onJoinClick() {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.JoinClick)
    }

    /**
     * The flag is wrapped in an intent like the other calls, so it takes effect only once the
     * launched coroutine runs.
     */
    fun setSaveSearchButtonEnabled(enabled: Boolean) {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.SetSaveSearchButtonEnabled(enabled))
    }

    fun updateSaveSearchUiState(uiState: SaveSearchUiState) {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.UpdateSaveSearchUiState(uiState))
    }

    fun updateNotificationUiState(uiState: SaveSearchUiState) {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.UpdateNotificationUiState(uiState))
    }

    /**
     * The app-notification choice of both sheets follows the answer to the system prompt.
     */
    fun onNotificationPermissionResult(isGranted: Boolean, uiState: SaveSearchUiState) {
        // Both states get the same copy with only appNotifications replaced. For example, a denial
        // sets it to false in the save-search and notification states alike, whatever each held
        // before.
        val updated = uiState.copy(appNotifications = isGranted)
        // Two separate intents are launched, one per state, and each is reduced in its own
        // coroutine.
        updateSaveSearchUiState(updated)
        updateNotificationUiState(updated)
    }

    /**
     * The uiState passed in is what is saved, not a value read back from the current state.
     */
    fun saveOnboardingSearch(uiState: SaveSearchUiState) {
        executeAndReduce(SearchDisplayIntentExecutor.Intent.OnboardingSheet.SaveSearch(uiState))
    }

    fun onLoginSuccess(uiState: SaveSearchUiState) {
        // Goes straight to the executor, so no mutation is applied here.
        executor.onLoginSuccess(uiState)
    }

    fun trackRegistrationToastJoinSignInClick() {
        // Tracking only. State is not touched.
        executor.trackRegistrationToastJoinSignInClick()
    }

    fun clearSaveSearchConfirmation() {
        // Reduces at once on the calling thread, without the executor or a coroutine.
        stateHolder.reduce(SearchDisplayStateHolder.Mutation.OnboardingSheet.ClearSaveSearchConfirmation)
    }

    /**
     * Runs the executor with the state current when the coroutine runs; a null mutation leaves the
     * state unchanged.
     */
    private fun executeAndReduce(intent: SearchDisplayIntentExecutor.Intent) {
        // Runs in viewModelScope, which is cancelled when the view model is cleared, so an intent
        // still running then applies no mutation.
        viewModelScope.launch {
            executor.execute(stateHolder.state.value, intent)?.let { stateHolder.reduce(it) }
        }
    }
}
