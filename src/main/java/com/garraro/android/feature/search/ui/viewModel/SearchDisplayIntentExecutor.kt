/*
 * Turns screen intents into reducer mutations for a search screen that shows a map, a list or
 * both, and runs the side work some intents need. The suspend execute entry point first checks the
 * display state: while Loading only Load is handled, and in Ready each intent family goes to its
 * own overload, which returns a Mutation, or null when the state should not change. Work that
 * outlives one call runs in coroutines on a Main-dispatcher scope owned by this object: saving map
 * bounds, saving a search, tracking and one-shot UI events. Those events reach the UI through the
 * buffered channel exposed as events. Saving a search reads the current query and picks brokerage
 * or rental parameters. It then suffixes the default name with a count of existing saved searches
 * sharing that prefix, creates the search and records its id on the current query.
 * cache.displayListScreen is shared across loads: SetScreenType writes it and a narrow-screen Load
 * reads it.
 */
package com.garraro.android.feature.search.ui.viewModel

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.SetCurrentQuerySavedSearchId
import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.activity.compose.SaveSearchUiState
import com.garraro.android.feature.search.ui.logic.SearchSessionUiCache
import com.garraro.android.feature.search.ui.map.logic.SaveCurrentLatLngBoundsUseCase
import com.garraro.android.logging.Lager
import com.garraro.android.rx.util.await
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Executes results/data producing actions resulting from user actions and delegates
 * executed logic results to a reducer via [SearchDisplayStateHolder.Mutation] to
 * update UI state.
 */
class SearchDisplayIntentExecutor @Inject constructor(
    private val saveCurrentLatLngBounds: SaveCurrentLatLngBoundsUseCase,
    private val cache: SearchSessionUiCache,
    private val loginManager: LoginManager,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val setCurrentQuerySavedSearchId: SetCurrentQuerySavedSearchId,
    private val appOnboardingTracker: AppOnboardingTracker,
    private val searchActivityTracker: SearchActivityTracker,
) {
    private val log = Lager("SearchDisplayIntentExecutor")
    /**
     * This class never cancels the scope, so launched saves, tracking and event sends keep running
     * after the execute call that started them has returned.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Returns null to mean that no mutation should reach the reducer. Because the Ready branch has
     * no else, adding a new Intent subclass will not compile until it is routed here.
     */
    suspend fun execute(
        currentState: SearchDisplayState,
        intent: Intent,
    ): SearchDisplayStateHolder.Mutation? {
        // This when is an expression with no else, so Loading and Ready must cover every
        // SearchDisplayState.
        val mutation = when (currentState) {
            is SearchDisplayState.Loading -> when (intent) {
                is Intent.Load -> execute(intent)
                else -> {
                    // The intent is dropped, not queued, so anything sent before Load has been
                    // handled is lost.
                    log.w("in State.Loading; unexpected Intent: $intent")
                    null
                }
            }

            is SearchDisplayState.Ready -> when (intent) {
                is Intent.Load -> execute(intent)
                is Intent.SetScreenType -> execute(intent)
                is Intent.ListDrawer.Close -> execute(intent)
                is Intent.ListDrawer.Open -> execute(intent)
                is Intent.OnboardingSheet -> execute(intent)
                is Intent.DataSourceAttribution -> execute(intent)
            }
        }

        return mutation
    }

    /**
     * Picks the layout from the screen width against the companion thresholds. For example, 400dp
     * gives a single pane, 700dp gives a split with a 350dp list, and 1000dp gives both panes with
     * the list fixed at 360dp.
     */
    private fun execute(intent: Intent.Load): SearchDisplayStateHolder.Mutation {
        return if (intent.screenWidthDp < WIDE_SCREEN_DP) {
            // the map and list are mutually exclusive
            // on 'narrow' devices, either show the map or the list
            val showList = if (intent.alwaysShowMapOnLoad) {
                false // always show the map
            } else {
                // use the saved screen display
                cache.displayListScreen
            }
            // On narrow screens showMap and showList are always opposites, and a null listWidthDp
            // leaves the list unsized by this code.
            SearchDisplayStateHolder.Mutation.Load(
                listWidthDp = null,
                showMap = !showList,
                showList = showList,
                showDivider = false,
                alwaysShowMapOnLoad = intent.alwaysShowMapOnLoad,
            )
        } else if (intent.screenWidthDp < TABLET_LANDSCAPE_DP) {
            // on tablet Portrait and mid-size phones, the map and list are side by side
            SearchDisplayStateHolder.Mutation.Load(
                listWidthDp = intent.screenWidthDp / 2,
                showMap = true,
                showList = true,
                showDivider = true,
                alwaysShowMapOnLoad = intent.alwaysShowMapOnLoad,
            )
        } else {
            // anything larger than a tablet please show on your walls!
            SearchDisplayStateHolder.Mutation.Load(
                listWidthDp = 360,
                showMap = true,
                showList = true,
                showDivider = true,
                alwaysShowMapOnLoad = intent.alwaysShowMapOnLoad,
            )
        }
    }

    /**
     * Switching to the list alone launches the bounds save without waiting for it, so the mutation
     * returns at once. The cache write makes the next narrow Load reopen the same screen unless
     * alwaysShowMapOnLoad is set.
     */
    private suspend fun execute(intent: Intent.SetScreenType): SearchDisplayStateHolder.Mutation {
        if (intent.showList && !intent.showMap) {
            // user is leaving the map; capture the location bounds
            scope.launch {
                saveCurrentLatLngBounds()
            }
        }
        cache.displayListScreen = intent.showList
        return SearchDisplayStateHolder.Mutation.SetScreenType(
            showMap = intent.showMap,
            showList = intent.showList,
        )
    }

    /**
     * Most branches only wrap the intent's payload in the matching mutation. SaveSearch and
     * DoneNotLoggedInHalfSheet start background work and return null, so state stays as it is and
     * any feedback arrives later through events.
     */
    private fun execute(intent: Intent.OnboardingSheet): SearchDisplayStateHolder.Mutation? {
        return when (intent) {
            is Intent.OnboardingSheet.Initialize -> {
                // The match is exact and case-sensitive, so a null exitType or any other string
                // shows no sheet. For example, exitType "FINISHED" with prompt false and ready
                // true shows a sheet, while "finished" does not.
                if (
                    intent.exitType == "FINISHED" &&
                    (intent.shouldShowSaveSearchPrompt || intent.shouldShowSearchReady)
                ) {
                    // Halfsheet is how we route the onboarding experience, so if we have
                    // returned from onboarding screen (aka we are in initialize), we should
                    // have our half sheet appear
                    val isLoggedIn = loginManager.isLoggedIn()
                    // Both sheets start from a fresh default SaveSearchUiState rather than any
                    // earlier one.
                    val uiState = SaveSearchUiState()
                    if (isLoggedIn) {
                        // if we are logged in,  we want to show the notifications sheet
                        SearchDisplayStateHolder.Mutation.OnboardingSheet.ShowSaveSearch(
                            uiState,
                        )
                    } else {
                        // if we are logged out, we want to show the join now sheet
                        SearchDisplayStateHolder.Mutation.OnboardingSheet.ShowNotification(
                            uiState,
                        )
                    }
                } else {
                    // else, we dont show the half sheet
                    null
                }
            }
            is Intent.OnboardingSheet.UpdateSaveSearchUiState -> {
                SearchDisplayStateHolder.Mutation.OnboardingSheet.UpdateSaveSearchUiState(
                    intent.uiState,
                )
            }
            is Intent.OnboardingSheet.UpdateNotificationUiState -> {
                SearchDisplayStateHolder.Mutation.OnboardingSheet.UpdateNotificationUiState(
                    intent.uiState,
                )
            }
            is Intent.OnboardingSheet.Dismiss -> {
                // users may dismiss this sheet, and if so, we drop them into their search list
                SearchDisplayStateHolder.Mutation.OnboardingSheet.DismissAll
            }
            is Intent.OnboardingSheet.SetSaveSearchButtonEnabled -> {
                SearchDisplayStateHolder.Mutation.OnboardingSheet.SetSaveSearchButtonEnabled(
                    intent.enabled,
                )
            }
            is Intent.OnboardingSheet.SaveSearch -> {
                // The save runs in the background and only failures are logged; unlike
                // onLoginSuccess, this path queues no confirmation event.
                executeSaveSearch(intent.uiState)
                null
            }
            is Intent.OnboardingSheet.JoinClick -> {
                // For Join & Sign In click, trigger the login flow
                executeJoinClick()
                // then dismiss half sheet to route them into their list
                SearchDisplayStateHolder.Mutation.OnboardingSheet.DismissAll
            }
            is Intent.OnboardingSheet.DoneNotLoggedInHalfSheet -> {
                // The snackbar is delivered as an event, not as state, so nothing needs to change
                // in the reducer.
                executeSnackbarWithJoinLink()
                null
            }
            is Intent.OnboardingSheet.DoneLoggedInHalfSheet -> {
                // No save happens on this path; it only moves the sheet to its confirmation step.
                SearchDisplayStateHolder.Mutation.OnboardingSheet.ShowSaveSearchConfirmation
            }
        }
    }

    /**
     * Both steps run in one coroutine in order, so the impression is tracked with the page name at
     * that moment before the snackbar event is queued.
     */
    private fun executeSnackbarWithJoinLink() {
        scope.launch {
            val pageName = searchActivityTracker.pageNameProvider()
            appOnboardingTracker.trackRegistrationToastImpression(pageName)
            _events.send(
                // TODO: move strings to strings file
                Intent.Event.ShowJoinNowSnackbar(
                    "Get the full experience with an Example Homes account.",
                    "Join / Sign in",
                ),
            )
        }
    }

    /**
     * Sends resource ids only, so the collector resolves the message text and icon.
     */
    private fun executeSnackbarNoLink() {
        scope.launch {
            _events.send(
                Intent.Event.ShowSnackbar(
                    R.string.saved_search_confirmation,
                    com.garraro.android.uikit.R.drawable.bp_checkbox_green_filled,
                ),
            )
        }
    }

    /**
     * The click is tracked synchronously, before the caller returns DismissAll. The login event
     * carries a new default SaveSearchUiState, not the one the sheet was showing.
     */
    private fun executeJoinClick() {
        appOnboardingTracker.trackJoinSignInCtaClick()
        scope.launch {
            val uiState = SaveSearchUiState()
            _events.send(Intent.Event.TriggerLoginFlow(uiState))
        }
    }

    /**
     * Public so the UI can report a tap on the snackbar's link; the page name is read at the
     * moment of the click.
     */
    fun trackRegistrationToastJoinSignInClick() {
        val pageName = searchActivityTracker.pageNameProvider()
        appOnboardingTracker.trackRegistrationToastJoinSignInClick(pageName)
    }

    /**
     * The uiState's notification flags decide the alert frequencies of the search saved after
     * login.
     */
    fun onLoginSuccess(uiState: SaveSearchUiState) {
        scope.launch {
            // The confirmation snackbar is queued only after the save succeeds.
            saveSearch(uiState)
                .onSuccess { executeSnackbarNoLink() }
                .onFailure { log.w("saving search after login failed: $it") }
        }
    }

    /**
     * Fire-and-forget: the caller gets no result and success produces no event.
     */
    private fun executeSaveSearch(uiState: SaveSearchUiState) {
        scope.launch {
            saveSearch(uiState).onFailure { log.w("saving search failed: $it") }
        }
    }

    /**
     * Only the first emission of the current query is used. With no query, or with parameters that
     * are neither brokerage nor rental, nothing is saved, yet the result is still success, so
     * onLoginSuccess still queues the confirmation snackbar.
     */
    private suspend fun saveSearch(uiState: SaveSearchUiState): Result<Unit> {
        return run {
            val query = getCurrentQueryUseCase().firstOrNull() ?: return@run Result.success(Unit)
            // Each toggle maps on its own to INSTANT or NEVER. For example, app on and email off
            // gives push INSTANT and email NEVER.
            val mobilePushFrequency = if (uiState.appNotifications) {
                AlertsFrequencyType.INSTANT
            } else {
                AlertsFrequencyType.NEVER
            }
            val emailFrequency = if (uiState.emailNotifications) {
                AlertsFrequencyType.INSTANT
            } else {
                AlertsFrequencyType.NEVER
            }
            // Each as? cast yields null for the other parameter type. Brokerage is tested first.
            val brokerageSearchParams = query.params as? BrokerageSearchParameters
            val rentalSearchParams = query.params as? RentalSearchParameters

            if (brokerageSearchParams != null) {
                saveBrokerageSearch(
                    brokerageParams = brokerageSearchParams,
                    mobilePushFrequency,
                    emailFrequency,
                )
            } else if (rentalSearchParams != null) {
                saveRentalSearch(
                    rentalParams = rentalSearchParams,
                    mobilePushFrequency,
                    emailFrequency,
                )
            } else {
                Result.success(Unit)
            }
        }
    }

    /**
     * Any throw in this block, including a failed create, becomes Result.failure. Only the fetch
     * of existing searches is allowed to fail quietly.
     */
    private suspend fun saveBrokerageSearch(
        brokerageParams: BrokerageSearchParameters,
        mobilePushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
    ): Result<Unit> {
        return try {
            var searchName = brokerageParams.defaultSavedSearchName

            // Fetch saved searches from the API. If it errors here, fall back to an empty list
            val search = try {
                savedSearchUseCase.getSavedSearches().await()
            } catch (e: Exception) {
                listOf()
            }
            // Check how many loc-based search names we already have.
            // Save our search name as is if there aren't any
            // Otherwise, add on our saved search name duplication count
            val searchNameCount =
                search.count { it.getName()?.startsWith(searchName!!) == true }
            if (searchNameCount != 0) {
                searchName = "$searchName ($searchNameCount)"
            }

            // Awaiting the create gives the new search's id, and createdVia tags where the search
            // was made.
            val savedSearch = savedSearchUseCase.createSavedSearch(
                name = searchName!!,
                emailFreq = emailFrequency.id,
                mobileFreq = mobilePushFrequency.id,
                createdVia = "android_app_onboarding",
                brokerageSearchParameters = brokerageParams,
            ).await()

            // The flag and the query's saved-search id are set only after the create has returned,
            // and the numeric id is passed on as a string.
            savedSearchUseCase.hasSavedSearch = true
            setCurrentQuerySavedSearchId(savedSearch.id.toString())
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Needs the current login id. Without one no request is made and success is returned, which
     * callers cannot tell apart from a real save.
     */
    private suspend fun saveRentalSearch(
        rentalParams: RentalSearchParameters,
        mobilePushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
    ): Result<Unit> {
        return try {
            val currentLogin = loginManager.currentLogin
            val userId = currentLogin?.loginId
            if (userId == null) {
                // no logged-in user; the search is not saved
            } else {
                // The copy is mutable so that the name and both frequencies can be added or
                // replaced.
                val queryMap = rentalParams.toAdjustedQueryMap().toMutableMap()
                var searchName = rentalParams.getDefaultSavedSearchName()

                // Fetch saved searches from the API. If it errors here, fall back to an empty list
                val savedSearch = try {
                    rentalSavedSearchUseCase.getRentalSavedSearches().await()
                } catch (e: Exception) {
                    listOf()
                }
                // Check how many saved search names we already have that are prefixed with our current name
                // Save our search name as is if there aren't any
                // Otherwise, add on our saved search name duplication count
                val searchNameCount =
                    savedSearch.count { it.savedSearch.name?.startsWith(searchName) == true }
                if (searchNameCount != 0) {
                    searchName = "$searchName ($searchNameCount)"
                }
                // toMutableMap keeps insertion order, so keys already present keep their place and
                // new ones are appended. The result looks like ...&name=X
                // (1)&push_frequency=instant&email_frequency=never.
                queryMap["name"] = searchName
                // Sends lowercased enum names, whereas the brokerage path sends each type's id.
                // Locale.ROOT keeps the lowercasing independent of the device language.
                queryMap["push_frequency"] = mobilePushFrequency.name.lowercase(Locale.ROOT)
                queryMap["email_frequency"] = emailFrequency.name.lowercase(Locale.ROOT)
                val searchParams: String = queryMap.entries.joinToString("&") { (key, value) ->
                    "$key=$value"
                }
                // Create the saved search using our final search name
                val savedSearchWithFilters =
                    rentalSavedSearchUseCase.createRentalSavedSearch(
                        loginId = userId,
                        savedSearchQuery = searchParams,
                    )
                        .await()
                // The new id is stored on the use case and on the current query; the brokerage
                // path sets hasSavedSearch instead.
                rentalSavedSearchUseCase.savedSearchId =
                    savedSearchWithFilters.savedSearch.id
                setCurrentQuerySavedSearchId(
                    savedSearchWithFilters.savedSearch.id,
                )
            }
            // Success is returned for both the no-login path and a completed save.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * With BUFFERED capacity, events sent before the UI collects wait in the buffer, and send
     * suspends only when the buffer is full.
     */
    private val _events = Channel<Intent.Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, and a received event is consumed
     * rather than replayed.
     */
    val events = _events.receiveAsFlow()

    /**
     * The drawer intents map one-to-one onto mutations and have no side effects.
     */
    private suspend fun execute(intent: Intent.ListDrawer.Close): SearchDisplayStateHolder.Mutation {
        return SearchDisplayStateHolder.Mutation.ListDrawer.Close
    }

    private suspend fun execute(intent: Intent.ListDrawer.Open): SearchDisplayStateHolder.Mutation {
        return SearchDisplayStateHolder.Mutation.ListDrawer.Open
    }

    /**
     * Maps the attribution intents one-to-one onto mutations and has no side effects.
     */
    private fun execute(intent: Intent.DataSourceAttribution): SearchDisplayStateHolder.Mutation {
        return when (intent) {
            is Intent.DataSourceAttribution.Show ->
                SearchDisplayStateHolder.Mutation.DataSourceAttribution.Show
            is Intent.DataSourceAttribution.Dismiss ->
                SearchDisplayStateHolder.Mutation.DataSourceAttribution.Dismiss
        }
    }

    /**
     * Inputs to execute. Event is nested here but does not extend Intent, because it flows out
     * through events instead.
     */
    sealed class Intent {
        /**
         * alwaysShowMapOnLoad defaults to false, so a narrow Load restores the cached list-or-map
         * choice unless the caller asks for the map.
         */
        data class Load(
            val screenWidthDp: Int,
            val alwaysShowMapOnLoad: Boolean = false,
        ) : Intent()

        /**
         * Used for control of which [SearchDisplayMode] to be used
         */
        data class SetScreenType(
            val showMap: Boolean,
            val showList: Boolean,
        ) : Intent()

        /**
         * Intents from the onboarding half sheet. Only Initialize, SaveSearch, JoinClick and
         * DoneNotLoggedInHalfSheet do more than map to a mutation.
         */
        sealed class OnboardingSheet : Intent() {
            /**
             * exitType is nullable, and only the exact value "FINISHED" can open a sheet.
             */
            data class Initialize(
                val shouldShowSaveSearchPrompt: Boolean,
                val shouldShowSearchReady: Boolean,
                val exitType: String?,
            ) : OnboardingSheet()

            data class UpdateSaveSearchUiState(
                val uiState: SaveSearchUiState,
            ) : OnboardingSheet()

            data class UpdateNotificationUiState(
                val uiState: SaveSearchUiState,
            ) : OnboardingSheet()

            data class SaveSearch(
                val uiState: SaveSearchUiState,
            ) : OnboardingSheet()

            data class SetSaveSearchButtonEnabled(
                val enabled: Boolean,
            ) : OnboardingSheet()

            /**
             * Leads to the join snackbar and its impression tracking instead of a mutation.
             */
            data object DoneNotLoggedInHalfSheet : OnboardingSheet()
            /**
             * Leads straight to the save-search confirmation mutation.
             */
            data object DoneLoggedInHalfSheet : OnboardingSheet()
            /**
             * Tracks the click, queues the login event and dismisses all sheets.
             */
            data object JoinClick : OnboardingSheet()
            data object Dismiss : OnboardingSheet()
        }
        sealed class ListDrawer : Intent() {
            data object Open : ListDrawer()
            data object Close : ListDrawer()
        }
        sealed class DataSourceAttribution : Intent() {
            data object Show : DataSourceAttribution()
            data object Dismiss : DataSourceAttribution()
        }
        /**
         * One-shot outputs sent on the channel; they never pass through the reducer.
         */
        sealed class Event {
            /**
             * The executor always supplies literal link text, although the type allows null.
             */
            data class ShowJoinNowSnackbar(
                val messageText: String,
                val messageLinkText: String?,
            ) : Event()
            /**
             * Show a success snackbar when a search is saved
             */
            data class ShowSnackbar(
                val messageTextRes: Int,
                val iconRes: Int,
            ) : Event()
            /**
             * The uiState built for this event is a fresh default instance.
             */
            data class TriggerLoginFlow(val uiState: SaveSearchUiState) : Event()
        }
    }

    /**
     * Width bands in dp: below 600 shows one pane, 600 to 839 splits the screen in half, and 840
     * and above uses a fixed 360dp list.
     */
    companion object {
        const val WIDE_SCREEN_DP = 600
        const val TABLET_LANDSCAPE_DP = 840
    }
}
