/*
 * Hosts the home search screen. It reads launch flags from the intent, sets up an edge-to-edge
 * window, and composes the screen from the state of a display view model, passing itself in so the
 * composition can call back into its helper methods. Events from several emitters, the favorites
 * relay and the onboarding flows are collected in coroutines tied either to the lifecycle or to a
 * scope handed in by the composition, and each event goes to a handler function that receives this
 * activity. Saved-search creation and editing happen in other activities, and their serialized
 * "EXTRA_RESULT" comes back through four result launchers. Login-gated actions keep pending
 * onboarding state until a login result arrives, and all Rx subscriptions are held by one
 * delegate.
 */
package com.garraro.android.feature.search.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MapRentalSaveSearchConfirmationActivity
import com.garraro.android.core.activity.MapSaveSearchConfirmationActivity
import com.garraro.android.core.activity.RentalSavedSearchEditActivity
import com.garraro.android.core.activity.TabbedActivityInterface
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.ShareHomeUseCase
import com.garraro.android.core.fragment.NotificationBottomSheet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.GoogleCoreAppReviewHelper
import com.garraro.android.core.util.InMemoryAppCache
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.core.viewmodel.AppReviewViewModel
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.homeCard.logic.GetSearchHomeCardEvents
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard
import com.garraro.android.feature.search.data.logic.RefreshCurrentSearch
import com.garraro.android.feature.search.data.logic.SetCurrentQuerySavedSearchId
import com.garraro.android.feature.search.data.logic.SetHomeFavoriteTypeInCurrentResultsByKey
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.data.map.filters.logic.GetMapFiltersDialogEvents
import com.garraro.android.feature.search.data.map.homeCard.logic.GetShareHomeIntent
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.ui.activity.compose.SaveSearchBottomSheetState
import com.garraro.android.feature.search.ui.activity.compose.SaveSearchUiState
import com.garraro.android.feature.search.ui.activity.logic.CollapseMapHomeCard
import com.garraro.android.feature.search.ui.activity.logic.EjectHomeFromCache
import com.garraro.android.feature.search.ui.activity.logic.MapHomeCardIsExpanded
import com.garraro.android.feature.search.ui.activity.logic.MapHomeCardIsPresented
import com.garraro.android.feature.search.ui.activity.logic.SearchListIsShown
import com.garraro.android.feature.search.ui.activity.logic.SearchMapIsShown
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel
import com.garraro.android.feature.search.ui.map.map.logic.CenterMapOnUserUseCase
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Injected fields are set during super.onCreate through the generated Hilt base class, so they
 * must not be read before that call. The view models are created lazily on first access by
 * viewModels() and live as long as the activity's view model store.
 */
@AndroidEntryPoint
class SearchActivity :
    Hilt_SearchActivity(),
    TabbedActivityInterface,
    CollectDisposable {

    /**
     * Name the base activity reports for tracking. The tracker's own page name provider is set to
     * a different string in onCreate.
     */
    override val trackingPageName = "SearchActivity"
    internal val logTag = "SearchActivity"

    @Inject
    lateinit var appCache: InMemoryAppCache

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    @Inject
    internal lateinit var centerMapOnUser: CenterMapOnUserUseCase

    @Inject
    lateinit var collapseMapHomeCard: CollapseMapHomeCard

    @Inject
    lateinit var ejectHomeFromCache: EjectHomeFromCache

    /**
     * Carries search events in both directions: observeSearchEvents collects from it, and
     * onBackPressed emits a screen-type change into it.
     */
    @Inject
    lateinit var eventEmitter: SearchEventEmitter

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var favoritesDataEventRelay: FavoritesDataEventRelay

    @Inject
    lateinit var getMapFiltersDialogEvents: GetMapFiltersDialogEvents

    @Inject
    lateinit var getSearchHomeCardEvents: GetSearchHomeCardEvents

    @Inject
    lateinit var getShareHomeIntent: GetShareHomeIntent

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var locationManager: RedfinLocationManager

    @Inject
    lateinit var locationPermissionRequester: LocationPermissionRequester

    @Inject
    lateinit var mapHomeCardIsExpanded: MapHomeCardIsExpanded

    @Inject
    lateinit var mapHomeCardIsPresented: MapHomeCardIsPresented

    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    @Inject
    lateinit var refreshCurrentSearch: RefreshCurrentSearch

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    @Inject
    lateinit var savedSearchUseCase: SavedSearchUseCase

    /**
     * Source of the events collected by observeActivityEvents and passed to handleActivityEvent.
     */
    @Inject
    lateinit var searchActivityEventEmitter: SearchActivityEventEmitter

    @Inject
    lateinit var searchActivityTracker: SearchActivityTracker

    @Inject
    lateinit var searchListIsShown: SearchListIsShown

    @Inject
    lateinit var searchMapIsShown: SearchMapIsShown

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var setCurrentQuerySavedSearchId: SetCurrentQuerySavedSearchId

    @Inject
    lateinit var setHomeFavoriteTypeInCurrentResultsByKey: SetHomeFavoriteTypeInCurrentResultsByKey

    @Inject
    lateinit var setPresentedHomeCard: SetPresentedHomeCard

    @Inject
    lateinit var setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress

    @Inject
    lateinit var shareHomeUseCase: ShareHomeUseCase

    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Only touched in onCreate and onNewIntent. The other view models are internal or public so
     * that handler functions given this activity can reach them.
     */
    private val viewModel: SearchActivityViewModel by viewModels()

    internal val multiRegionSearchViewModel: MultiRegionSearchViewModel by viewModels()

    val favoritesViewModel: FavoritesViewModel by viewModels()

    private val appReviewViewModel: AppReviewViewModel by viewModels()

    /**
     * Its Ready state is read by the composition, by centerSnackbarOverMap and by the onboarding
     * and login callbacks below. Most of them fall back to defaults when the state is not Ready.
     */
    internal val searchDisplayViewModel: SearchDisplayViewModel by viewModels()

    internal val mapHomeCardViewModel: MapHomeCardViewModel by viewModels()

    /**
     * Backs every CollectDisposable member of this class, so the compositeDisposable that the
     * subscribeBy(...).addTo calls here join belongs to this delegate.
     */
    private val collectDisposableDelegate = CollectDisposableImpl()

    /**
     * Receives the outcome of the brokerage save-search confirmation screen. A missing result
     * intent, or an extra that is not the expected Result type, gives null and nothing runs.
     * Otherwise the handler runs in a lifecycle coroutine so it can suspend, and it is cancelled
     * if the activity is destroyed first.
     */
    private val brokerageSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        (
            activityResult.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later have a typed lookup. Older releases use the untyped call
                    // and a safe cast, which gives null for any other type.
                    intent.getSerializableExtra(
                        "EXTRA_RESULT",
                        MapSaveSearchConfirmationActivity.Result::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(
                        "EXTRA_RESULT"
                    ) as? MapSaveSearchConfirmationActivity.Result
                }
            }
            )?.let {
                lifecycleScope.launch {
                    brokerageSavedSearchResultHandler(this@SearchActivity, it)
                }
            }
    }

    /**
     * Same extraction as the brokerage launcher, but for the rental confirmation screen's Result
     * type and handler.
     */
    private val rentalSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        (
            activityResult.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "EXTRA_RESULT",
                        MapRentalSaveSearchConfirmationActivity.Result::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(
                        "EXTRA_RESULT"
                    ) as? MapRentalSaveSearchConfirmationActivity.Result
                }
            }
            )?.let {
                lifecycleScope.launch {
                    rentalSavedSearchResultHandler(this@SearchActivity, it)
                }
            }
    }

    /**
     * Accepts results from either editor that navigateToEditBrokerageSavedSearch may launch. The
     * feature-search Result is tried first; when it is absent, the core Result is read and
     * converted, with its id turned into a string. Only a deletion triggers work; a search that
     * was edited but kept is ignored here.
     */
    private val editBrokerageSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (
            (
                it.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            "EXTRA_RESULT",
                            SavedSearchEditActivity.Result::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(
                            "EXTRA_RESULT"
                        ) as? SavedSearchEditActivity.Result
                    }
                }
                ) ?: (
                it.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Same key, read as the core editor's result type when the first lookup
                        // found nothing.
                        intent.getSerializableExtra(
                            "EXTRA_RESULT",
                            com.garraro.android.core.activity.SavedSearchEditActivity.Result::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(
                            "EXTRA_RESULT"
                        ) as? com.garraro.android.core.activity.SavedSearchEditActivity.Result
                    }
                }
                )?.let { result ->
                    SavedSearchEditActivity.Result(
                        savedSearchId = result.savedSearchId.toString(),
                        isDeleted = result.isDeleted
                    )
                }
            )?.let { result ->
            if (result.isDeleted) {
                // The suspending handler runs in the lifecycle scope and is cancelled if the
                // activity is destroyed before it finishes.
                lifecycleScope.launch {
                    handleEditBrokerageSavedSearchResult()
                }
            }
        }
    }

    /**
     * Mirrors the brokerage edit launcher for the two rental editors that
     * navigateToEditRentalSavedSearch may open. Again, only a deletion leads to any work.
     */
    private val editRentalSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (
            (
                it.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            "EXTRA_RESULT",
                            SavedSearchEditActivity.Result::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(
                            "EXTRA_RESULT"
                        ) as? SavedSearchEditActivity.Result
                    }
                }
                ) ?: (
                it.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Legacy rental editor result. Its savedSearchId is passed as it is, with
                        // no string conversion as on the brokerage side.
                        intent.getSerializableExtra(
                            "EXTRA_RESULT",
                            RentalSavedSearchEditActivity.Result::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(
                            "EXTRA_RESULT"
                        ) as? RentalSavedSearchEditActivity.Result
                    }
                }
                )?.let { result ->
                SavedSearchEditActivity.Result(
                    savedSearchId = result.savedSearchId,
                    isDeleted = result.isDeleted
                )
            }
            )?.let { result ->
            if (result.isDeleted) {
                lifecycleScope.launch {
                    handleEditRentalSavedSearchResult()
                }
            }
        }
    }

    private var hasDarkModeExperimentStarted = false
    /**
     * Holds the save-search state captured when handleLoginFlow asks for login. Whichever login
     * path fires first consumes it and sets it to null, so onLoginSuccess runs at most once per
     * request. Cancelling clears it without calling onLoginSuccess.
     */
    private var pendingOnboardingLoginUiState: SaveSearchUiState? = null
    internal var joinNowSnackbar: Snackbar? = null

    /**
     * Reads the launch extras once. The three onboarding values are captured by the composition
     * lambdas and passed to showNotificationsDialog, so an intent later delivered to onNewIntent
     * does not change them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shouldShowSaveSearchPrompt = intent.getBooleanExtra("EXTRA_SHOULD_SHOW_SAVE_SEARCH_PROMPT", false)
        val shouldShowSearchReady = intent.getBooleanExtra("EXTRA_SHOULD_SHOW_SEARCH_READY", false)
        val shouldShowMapOnLoad = intent.getBooleanExtra("EXTRA_SHOULD_SHOW_MAP_ON_LOAD", false)
        val exitType = intent.getStringExtra("EXTRA_ONBOARDING_EXIT_TYPE")
        // Replaces the tracker's page name for the events it sends from this screen.
        searchActivityTracker.pageNameProvider = { "search_map" }

        // Lets content draw behind the system bars, so the composed layout must apply window
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Bars hidden by the content can be brought back temporarily with a swipe.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        setNavButtonColorsForApi34AndBelow()

        // The search view model starts with the screen: its Load makes the default query when none exists, and the
        // screen composes its search bar and results only once a query exists.
        viewModel

        setContent {
            // Read through the composition, so the value passed below is the width at the moment
            // the effect first runs.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            val searchDisplayState by searchDisplayViewModel.state.collectAsState()
            // Until the display state is Ready, the save-search button counts as enabled and both
            // onboarding sheets use a default SaveSearchBottomSheetState.
            val readyState = searchDisplayState as? SearchDisplayState.Ready
            val isSaveSearchEnabled = readyState?.isSaveSearchButtonEnabled ?: true
            val onboardingSaveSearchSheet = readyState?.onboardingSaveSearchSheet ?: SaveSearchBottomSheetState()
            val onboardingNotificationSheet = readyState?.onboardingNotificationSheet ?: SaveSearchBottomSheetState()
            // Scope owned by this composition and handed to the content. Work launched in it ends
            // when the content leaves the composition.
            val activityScope = rememberCoroutineScope()

            // Keyed on the view model, which does not change, so this runs once each time the
            // content enters composition. A later width change within the same composition does
            // not rerun it.
            LaunchedEffect(searchDisplayViewModel) {
                searchDisplayViewModel.onScreenWidthChanged(screenWidthDp, shouldShowMapOnLoad)
            }

            // Runs once per entry into composition, forwarding the onboarding exit flags read from
            // the intent.
            LaunchedEffect(Unit) {
                searchDisplayViewModel.onExitPromptChanged(shouldShowSaveSearchPrompt, shouldShowSearchReady, exitType)
            }

            val showSaveSearchConfirmation = readyState?.showSaveSearchConfirmation ?: false
            // Reruns whenever the flag changes, but only a true value shows the confirmation
            // sheet; turning false does nothing here.
            LaunchedEffect(showSaveSearchConfirmation) {
                if (showSaveSearchConfirmation) {
                    showSaveSearchConfirmationOnboardingSheet(this@SearchActivity)
                }
            }

            BPRedfinTheme {
                // SearchActivityContent returns a composable lambda, which the trailing call
                // invokes inside the theme.
                SearchActivityContent(
                    activity = this@SearchActivity,
                    isSaveSearchEnabled = isSaveSearchEnabled,
                    coroutineScope = activityScope,
                    onboardingSaveSearchSheetState = onboardingSaveSearchSheet,
                    onboardingNotificationSheetState = onboardingNotificationSheet,
                )()
            }
        }

        // These collectors start in onCreate after setContent. The onboarding and feed-count ones
        // stop below STARTED and start again from the beginning on each start.
        observeOnboardingEvents()
        observeFeedTabCount()
        observeAppReviewViewModel()
        // Favorites events are collected for the whole life of the lifecycle scope, including
        // while the activity is stopped.
        observeFavoritesDataEvents()

        // Collection at CREATED keeps running while the activity is stopped and ends only on
        // destroy. The STARTED collector below pauses on every stop.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeOnboardingCreated(this@SearchActivity)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeOnboardingStarted(this@SearchActivity)
            }
        }

        // Both prompts are considered on every onCreate, including recreation, and each method
        // checks its own conditions before showing anything.
        showLocationPermissionDialog()
        showNotificationsDialog(shouldShowSaveSearchPrompt, shouldShowSearchReady, exitType)

        // Started on every onCreate, whatever the launch extras.
        experimentTracker.startRiftExperiment(Experiment.RentalsMapHomeCardCta)
        if (!hasDarkModeExperimentStarted) {
            hasDarkModeExperimentStarted = true
        }
    }

    private fun setNavButtonColorsForApi34AndBelow() {
        // Only below API 35: a light navigation-bar appearance is requested when the app theme is
        // not dark, and a dark one when it is. From API 35 on, this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            val isDarkTheme = ThemeManager(this).isAppDarkThemeForNonComposable()
            windowInsetsController.isAppearanceLightNavigationBars = !isDarkTheme
        }
    }

    private fun showLocationPermissionDialog() {
        // Asks only when the user has not already denied foreground location and it is not yet
        // granted; otherwise nothing happens.
        if (!locationManager.hasDeniedForegroundLocationPermissions &&
            !locationManager.hasForegroundPermissions()
        ) {
            // The subscription is held by the scoped delegate. Only a true emitted value leads to
            // the granted message, which is shown from a lifecycle coroutine.
            locationPermissionRequester.requestForegroundPermissions().subscribeScoped { isPermissionAutomaticallyAssigned ->
                if (isPermissionAutomaticallyAssigned) {
                    lifecycleScope.launch {
                        showLocationPermissionGranted(this@SearchActivity)
                    }
                }
            }
        }
    }

    private fun showNotificationsDialog(
        shouldShowSaveSearchPrompt: Boolean,
        shouldShowSearchReady: Boolean,
        exitType: String?
    ) {
        // When the confirmation half-sheet feature is on and onboarding finished with either flag
        // set, this prompt is skipped. For example, exitType "FINISHED" with shouldShowSearchReady
        // true returns here, while the same flags with exitType null fall through to
        // shouldShowDialog.
        if (
            bouncer.isOnAndOfVariant(Feature.ANDROID_ONBOARDING_SS_CONFIRMATION_HALF_SHEET) &&
            exitType == "FINISHED" &&
            (shouldShowSaveSearchPrompt || shouldShowSearchReady)
        ) {
            return
        } else if (appNotificationsUseCase.shouldShowDialog()) {
            // The sheet is built and wired now but shown only after the delay below.
            val notificationBottomSheet = NotificationBottomSheet.newInstance(false)
            // Tapping the sheet requests the system permission. Errors from that request are
            // dropped, and the subscription joins compositeDisposable.
            notificationBottomSheet.initialize(
                onClick = {
                    appNotificationsUseCase.requestPermission()
                        .subscribeBy(onError = { })
                        .addTo(compositeDisposable)
                },
                onDismiss = {},
                notificationsTracker = notificationsTracker,
                notificationsPage = "system_like_prompt",
                bouncer = notificationsBouncerData
            )
            // Waits one second, then until the activity is at least STARTED, so the fragment is
            // never shown while the activity is stopped. The impression and the prompt counters
            // are recorded only when the sheet is actually shown. If the activity is destroyed
            // first, the coroutine is cancelled and none of this runs.
            lifecycleScope.launch {
                delay(1000)
                lifecycle.withStarted {
                    notificationBottomSheet.show(supportFragmentManager, "NotificationBottomSheet")
                    notificationsTracker.trackNotificationsAlertImpression(notificationsBouncerData)
                    appNotificationsUseCase.setNotificationsDialogLastDisplayedTimeWithinADay()
                    appNotificationsUseCase.incrementPromptShownCount()
                    appNotificationsUseCase.setShouldPromptShownBasedOnCondition()
                }
            }
        }
    }

    /**
     * The decision runs in a coroutine, so super.onBackPressed is called after the checks rather
     * than synchronously. The order matters: a presented home card is dismissed by clearing the
     * presented list first, then an expanded card is collapsed, and only then is the list or map
     * layout considered.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        lifecycleScope.launch {
            when {
                mapHomeCardIsPresented() -> {
                    setPresentedHomeCard(emptyList())
                }

                mapHomeCardIsExpanded() -> {
                    collapseMapHomeCard()
                }

                // With no list visible, or with both the list and the map visible, back falls
                // through to the default handling.
                !searchListIsShown() -> {
                    super.onBackPressed()
                }

                searchMapIsShown() -> {
                    super.onBackPressed()
                }

                else -> {
                    // Reached only when the list is shown and the map is not. In that case back
                    // switches the screen to the map instead of leaving.
                    eventEmitter.emit(SearchEventEmitter.Event.SetScreenType(showList = false, showMap = true))
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later launch intents are handed to the search view model. The extras read in onCreate
        // are not read again.
        viewModel.handleNewIntent(SearchActivityViewModel.SearchActivityIntentData(intent))
    }

    override fun onResume() {
        super.onResume()
        // While the feature is on, the review prompt is checked again on every resume.
        if (bouncer.isOn(Feature.ANDROID_REVIEW_PROMPT)) {
            appReviewViewModel.showReviewPromptIfNecessary()
        }
    }

    override fun onPause() {
        super.onPause()
        // The tracker's event limiter is reset each time the screen pauses.
        searchActivityTracker.resetEventLimiter()
    }

    // region Composable Helper Methods

    internal fun observeActivityEvents(scope: CoroutineScope) = scope.launch {
        // The collection job belongs to the scope passed in, so it stops when that scope is
        // cancelled. Each event is handed to handleActivityEvent together with this activity.
        searchActivityEventEmitter.event.collect { event ->
            handleActivityEvent(this@SearchActivity, event)
        }
    }

    internal fun showFeedbackForm(event: SearchActivityEventEmitter.Event.ShowFeedbackForm) {
        // Passes the out-of-area query fields from the event, together with displayUtil, to the
        // shared dialog helper.
        OutOfAreaDialogHelper.showFeedbackForm(
            this,
            event.outOfAreaQueryType,
            event.userQuery,
            event.regionId,
            event.regionType,
            displayUtil
        )
    }

    internal fun observeSearchEvents(scope: CoroutineScope) = scope.launch {
        // Same pattern as observeActivityEvents, for the search emitter and handleSearchEvent.
        eventEmitter.event.collect { event ->
            handleSearchEvent(this@SearchActivity, event)
        }
    }

    internal fun observeHomeCardEvents(scope: CoroutineScope) = scope.launch {
        // A fresh flow is obtained from the use case each time this is launched in a new scope.
        getSearchHomeCardEvents.invoke().collect { event ->
            handleHomeCardEvent(this@SearchActivity, event)
        }
    }

    internal fun observeMapFiltersDialogEvents(scope: CoroutineScope) = scope.launch {
        // Map filter dialog events go to handleMapFiltersDialogEvent for as long as the given
        // scope lives.
        getMapFiltersDialogEvents().collect { event ->
            handleMapFiltersDialogEvent(this@SearchActivity, event)
        }
    }

    private fun observeFeedTabCount() {
        lifecycleScope.launch {
            // Feed badge updates are collected only while the activity is started, and collection
            // restarts on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeFeedTabCountChanges(this@SearchActivity)
            }
        }
    }

    private fun observeAppReviewViewModel() {
        appReviewViewModel.events.observe(this) { event ->
            if (!bouncer.isOn(Feature.ANDROID_REVIEW_PROMPT)) {
                return@observe
            }
            when (event) {
                is AppReviewViewModel.Event.LaunchGoogleCoreAppReviewAsk -> {
                    // The review helper gets an action built around the review view model, which
                    // it can use to report back once the prompt request has been made.
                    GoogleCoreAppReviewHelper.requestAppReviewPrompt(
                        this,
                        UpdateReviewPromptTimeAction(appReviewViewModel)
                    )
                }
            }
        }
    }

    internal fun setFeedBadgeCountIfAble(feedBadgeCount: String) {
        // Does nothing until tabNavBarView has been assigned. The current login state is passed
        // along with the count.
        tabNavBarView?.setBadgeCount(feedBadgeCount, loginManager.isLoggedIn())
    }

    internal fun openXdp(home: IHome, photoPosition: Int, ldpOpenSource: LDPOpenSource) {
        // Tablets open the details as a dialog, and photoPosition is not used there. Phones start
        // the details activity with photoPosition in its intent.
        if (displayUtil.isTablet()) {
            TabletUtil.showTabletLDPDialog(home, supportFragmentManager, ldpOpenSource)
        } else {
            val intent = ListingDetailsActivity.forCompHomeCard(this, home, photoPosition)
            startActivity(intent)
        }
    }

    internal fun navigateToBrokerageSaveSearch(searchParameters: BrokerageSearchParameters) {
        // The confirmation screen's result comes back through brokerageSavedSearchResult.
        brokerageSavedSearchResult.launch(
            MapSaveSearchConfirmationActivity.IntentBuilder.build(
                this,
                searchParameters
            )
        )
    }

    internal fun navigateToRentalSaveSearch(searchParameters: RentalSearchParameters) {
        // The rental use case is needed to build this intent, and the result comes back through
        // rentalSavedSearchResult.
        rentalSavedSearchResult.launch(
            MapRentalSaveSearchConfirmationActivity.IntentBuilder.build(
                context = this,
                rentalSearchParameters = searchParameters,
                rentalSavedSearchUseCase = rentalSavedSearchUseCase
            )
        )
    }

    internal fun navigateToEditBrokerageSavedSearch(savedSearchId: Long) {
        // The feature variant decides which editor opens, but both feed the same launcher, which
        // is why its callback reads either Result type.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
            editBrokerageSavedSearchResult.launch(
                SavedSearchEditActivity.IntentBuilder.forBrokerageSearch(
                    context = this,
                    savedSearchId = savedSearchId
                )
            )
        } else {
            editBrokerageSavedSearchResult.launch(
                com.garraro.android.core.activity.SavedSearchEditActivity.IntentBuilder.forSearch(
                    context = this,
                    searchId = savedSearchId
                )
            )
        }
    }

    internal fun navigateToEditRentalSavedSearch(savedSearchId: String) {
        // Same choice as the brokerage case. Both rental editors report back through
        // editRentalSavedSearchResult.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
            editRentalSavedSearchResult.launch(
                SavedSearchEditActivity.IntentBuilder.forRentalSearch(
                    context = this,
                    savedSearchId = savedSearchId
                )
            )
        } else {
            editRentalSavedSearchResult.launch(
                RentalSavedSearchEditActivity.IntentBuilder.forRentalSearch(
                    context = this,
                    searchId = savedSearchId
                )
            )
        }
    }

    internal fun signInAndSetFavorite(
        propertyId: Long,
        changeToFavorite: Boolean,
        onCancel: () -> Unit
    ) {
        // Any failure in the coroutine, including the fetched home not being a GISHome, is caught
        // here and dropped. In that case no sign-in prompt appears and onCancel is not called.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
        }
        lifecycleScope.launch(errorHandler) {
            // Suspends until the Rx result of getHome arrives, then casts it. The cast throws if
            // the home is another IHome type.
            val home = homeUseCase.getHome(propertyId).await() as GISHome
            val callback = signInLoginCallback(changeToFavorite, home)
            doWhenLoggedIn(
                SignInReason.HOME_FAVE,
                RegistrationReason.ADD_FAVORITE,
                "action_bar",
                "favorite_button",
                callback,
            ) {
                // The trailing lambda forwards to the caller's onCancel when the login flow is
                // abandoned.
                onCancel()
            }
        }
    }

    private fun observeFavoritesDataEvents(): Job {
        // Collection lasts until the lifecycle scope is cancelled on destroy, whatever the started
        // state.
        return lifecycleScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                handleFavoritesDataEvent(this@SearchActivity, event)
            }
        }
    }

    // endregion

    // region TabbedActivityInterface Methods
    override val tabPage: TabPage
        get() = TabPage.FindHomes()

    /**
     * Null until assigned. Both the tabNavBar getter and setFeedBadgeCountIfAble read it.
     */
    var tabNavBarView: TabNavBarView? = null

    override val tabNavBar: TabNavBarView?
        get() = tabNavBarView

    override fun trackTabSwitch(target: String) {
        // Tab clicks are reported with the target name through the search tracker.
        searchActivityTracker.trackTabNavClick(target)
    }
    // endregion

    internal fun updateNotificationPreferences(
        uiState: SaveSearchUiState,
        isSaveSearch: Boolean = false,
        closeActivity: Boolean = false,
        onPermissionResult: (() -> Unit)? = null
    ) {
        // Acts only for save-search calls whose state opts into app notifications; otherwise it
        // returns at once and onPermissionResult is not called. When notifications are already
        // enabled, the sheets close if closeActivity is set and the callback runs without any
        // permission request.
        if (isSaveSearch && uiState.appNotifications) {
            if (appNotificationsUseCase.notificationsAreEnabled) {
                if (closeActivity) {
                    searchDisplayViewModel.dismissOnboardingSheets()
                    searchDisplayViewModel.onLoggedInHalfSheetDismiss()
                }
                onPermissionResult?.invoke()
            } else {
                // Otherwise the system permission is requested. On success the result is reported,
                // and the sheets close only if permission was granted and closeActivity is set. An
                // error is reported as a denial. onPermissionResult runs after either outcome.
                appNotificationsUseCase.requestPermission()
                    .subscribeBy(
                        onSuccess = { isGranted ->
                            searchDisplayViewModel.onNotificationPermissionResult(isGranted, uiState)
                            if (isGranted && closeActivity) {
                                searchDisplayViewModel.dismissOnboardingSheets()
                                searchDisplayViewModel.onLoggedInHalfSheetDismiss()
                            }
                            onPermissionResult?.invoke()
                        },
                        onError = {
                            searchDisplayViewModel.onNotificationPermissionResult(false, uiState)
                            onPermissionResult?.invoke()
                        }
                    )
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Saves uiState before asking for login so it can be replayed once the login returns. The
     * callback, onSuccessfulLogin and the cancel path all read and clear this same field.
     */
    internal fun handleLoginFlow(uiState: SaveSearchUiState) {
        pendingOnboardingLoginUiState = uiState
        doWhenLoggedIn(
            SignInReason.SAVE_SEARCH,
            RegistrationReason.SAVE_SEARCH,
            "saved_searches",
            "save_search_created",
            object : LoginCallback() {
                // Whichever of this callback and onSuccessfulLogin runs first sends the saved
                // state; the second finds null and does nothing.
                override fun onLoginResult(isRegistered: Boolean, login: Login) {
                    val pendingState = pendingOnboardingLoginUiState
                    if (pendingState != null) {
                        pendingOnboardingLoginUiState = null
                        searchDisplayViewModel.onLoginSuccess(pendingState)
                    }
                }
            },
            {
                // On cancel the saved state is dropped and the save-search button is enabled
                // again, so the user can retry.
                pendingOnboardingLoginUiState = null
                searchDisplayViewModel.setSaveSearchButtonEnabled(true)
            }
        )
    }

    /**
     * Also reached for logins that did not start from handleLoginFlow. Without a pending state it
     * does only the base work.
     */
    override fun onSuccessfulLogin() {
        super.onSuccessfulLogin()
        val pendingState = pendingOnboardingLoginUiState
        if (pendingState != null) {
            pendingOnboardingLoginUiState = null
            searchDisplayViewModel.onLoginSuccess(pendingState)
        }
    }

    /**
     * The snackbar is moved only on tablets whose Ready state shows an expanded list, and only at
     * 600 dp or wider. In every other case it stays where it was laid out.
     */
    internal fun centerSnackbarOverMap(snackbar: Snackbar?) {
        val searchDisplayState = searchDisplayViewModel.state.value
        val readyState = searchDisplayState as? SearchDisplayState.Ready
        if (!displayUtil.isTablet() || readyState == null) return
        if (!readyState.showList || !readyState.expandList) return

        val screenWidthDp = resources.configuration.screenWidthDp
        if (screenWidthDp < 600) return

        // The list takes 360 dp from 840 dp upward, and half the screen between 600 and 839 dp.
        // For example, 700 dp gives a 350 dp list.
        val tabletListWidthDp = when {
            screenWidthDp >= 840 -> 360
            else -> screenWidthDp / 2
        }

        val density = resources.displayMetrics.density
        // Converted to pixels; at density 2.0 a 360 dp list is 720 px.
        val tabletListWidthPx = (tabletListWidthDp * density).toInt()

        // A null snackbar stops here, after the width checks.
        val view = snackbar?.view ?: return
        // Posted so that left and width are read once the view has been laid out rather than while
        // they may still be zero.
        view.post {
            // The target center is half the width the list does not use. Example: on a 2000 px
            // screen with a 720 px list the target is 640, so a view centred at 1000 gets a
            // translation of -360.
            val offsetX = (resources.displayMetrics.widthPixels - tabletListWidthPx) / 2f
            val currentCenterX = view.left + view.width / 2f
            view.translationX = offsetX - currentCenterX
        }
    }

    /**
     * Both onboarding collectors share the STARTED window: they stop when the activity stops and
     * start over when it starts again.
     */
    private fun observeOnboardingEvents() {
        val activity = this@SearchActivity
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeOnboardingChanges(activity)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeOnboardingSheets(activity)
            }
        }
    }

    /**
     * Page views are not tracked automatically when the screen loads.
     */
    override fun shouldTrackPageViewOnLoad(): Boolean = false

    /**
     * Every CollectDisposable member forwards to collectDisposableDelegate. The with blocks are
     * needed because these are extension members, so the receiver has to be rebound to the
     * original Disposable or stream.
     */
    override fun clearCompositeDisposable() {
        collectDisposableDelegate.clearCompositeDisposable()
    }

    override fun Disposable.collectDisposable(): Disposable {
        // this@collectDisposable names the Disposable receiver, not the activity.
        return with(collectDisposableDelegate) { this@collectDisposable.collectDisposable() }
    }

    override fun dispose(disposable: Disposable) {
        collectDisposableDelegate.dispose(disposable)
    }

    override val compositeDisposable: CompositeDisposable
        get() = collectDisposableDelegate.compositeDisposable

    override fun Completable.subscribeScoped(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Disposable {
        // Completable subscriptions made through this member are tracked by the delegate's
        // composite.
        return with(collectDisposableDelegate) { this@subscribeScoped.subscribeScoped(onError, onComplete) }
    }

    override fun <T : Any> Flowable<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (T) -> Unit
    ): Disposable {
        // Arguments are passed by position, so they must follow this signature's order: error,
        // completion, then item.
        return with(collectDisposableDelegate) { this@subscribeScoped.subscribeScoped(onError, onComplete, onNext) }
    }

    override fun <T : Any> Maybe<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit,
        onComplete: () -> Unit
    ): Disposable {
        // For Maybe the positional order is error, success, then completion, which differs from
        // the stream overloads.
        return with(collectDisposableDelegate) { this@subscribeScoped.subscribeScoped(onError, onSuccess, onComplete) }
    }

    override fun <T : Any> Observable<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (T) -> Unit
    ): Disposable {
        // Observable subscriptions use the same error, completion, item order as Flowable.
        return with(collectDisposableDelegate) { this@subscribeScoped.subscribeScoped(onError, onComplete, onNext) }
    }

    override fun <T : Any> Single<T>.subscribeScoped(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable {
        // Single subscriptions take only error and success handlers, forwarded in that order.
        return with(collectDisposableDelegate) { this@subscribeScoped.subscribeScoped(onError, onSuccess) }
    }
}
