/*
 * Hosts the Compose favorites screen, draws it edge to edge, and turns navigation requests into
 * activity launches, a tablet details dialog, a login prompt or a share sheet. Requests arrive
 * from two places: FavoritesEventObserver, wired in onCreate to the view model's event emitter,
 * and the search home card event flow, collected while the activity exists; both end in the same
 * private navigation helpers. The screen hands back the tab bar view, which later serves
 * search-tab navigation and the tabNavBar property. showShareSheet sets skipNextRefresh and
 * onResume consumes it, so returning from sharing skips one group reload. A back-press callback
 * stays disabled except while the view model state can consume a back press.
 */
package com.garraro.feature.favorites.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.LoginGroupManagerActivity
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity
import com.garraro.android.core.activity.TabbedActivityInterface
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.SharingUtil
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter
import com.garraro.android.feature.search.data.homeCard.logic.GetSearchHomeCardEvents
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.favorites.ui.compose.screens.FavoritesActivityScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hosts the Compose favorites screen and handles the navigation events it emits.
 *
 * All user interactions flow through [FavoritesViewModel].
 */
@AndroidEntryPoint
class FavoritesActivity : Hilt_FavoritesActivity(), TabbedActivityInterface {

    // ============================================================================================
    // Injected Dependencies
    // ============================================================================================

    @Inject lateinit var getSearchHomeCardEvents: GetSearchHomeCardEvents

    /**
     * Used only in onCreate, to start the favorites screen revamp experiment.
     */
    @Inject lateinit var experimentTracker: ExperimentTracker

    /**
     * Its presented property IDs are reset to an empty list on pause and after a home card changes
     * a favorite.
     */
    @Inject lateinit var searchHomeCardEmitter: SearchHomeCardEmitter

    /**
     * Builds the share intent as an Rx source; showShareSheet subscribes to it and hands the
     * subscription to addDisposable.
     */
    @Inject lateinit var sharingUtil: SharingUtil

    /**
     * Resolves the property IDs carried by home card events into full homes before navigating,
     * sharing or favoriting.
     */
    @Inject lateinit var homeUseCase: HomeUseCase

    // ============================================================================================
    // ViewModel
    // ============================================================================================

    private val viewModel: FavoritesViewModel by viewModels()

    // ============================================================================================
    // State
    // ============================================================================================

    private var tabNavBarView: TabNavBarView? = null

    // Skips the next onResume refresh after opening the share sheet
    private var skipNextRefresh = false

    // ============================================================================================
    // Activity Results
    // ============================================================================================

    private val editShortlistLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_FIRST_USER) {
                // Only a RESULT_FIRST_USER result carries an update; cancel and other codes leave
                // the shortlist alone. A missing intent or extra becomes an empty set, and
                // duplicate IDs collapse, so an array of 5, 7, 5 reaches the view model as the set
                // {5, 7}.
                val updatedShortlist =
                    result.data?.getLongArrayExtra("SHORTLIST")?.toSet()
                        ?: emptySet()
                viewModel.onUpdateShortlist(updatedShortlist)
            }
        }

    // ============================================================================================
    // Activity Lifecycle
    // ============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draw edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The safe call makes this a no-op when the theme supplies no action bar.
        supportActionBar?.hide()

        // From API 35 on, this branch is skipped and the bar colors set here are left untouched.
        if (Build.VERSION.SDK_INT < 35) {
            // For API 34 and below, make the system bars transparent manually
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        // Light navigation bar buttons unless the app is in dark theme
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                // Reads the theme through ThemeManager's non-Compose check, since the Compose
                // theme is not set until setContent runs below.
                isAppearanceLightNavigationBars = !ThemeManager(this@FavoritesActivity).isAppDarkThemeForNonComposable()
                // Bars hidden by the app reappear briefly on a swipe instead of staying shown.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        // Below API 35 this repeats the navigation-bar icon setting with the same theme check; on
        // later versions it does nothing.
        setNavButtonColorsForApi34AndBelow()

        // Set Compose UI
        setContent {
            BPRedfinTheme {
                // The screen passes its TabNavBarView back through this lambda; until it does, the
                // stored reference is null, so the search-tab request and tabNavBar see nothing.
                FavoritesActivityScreen(onTabNavBarViewUpdate = { tabNavBarView = it })
            }
        }

        // Handle back press
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The callback was registered disabled and tied to this activity's lifecycle; this
        // collector is what turns it on and off as the state changes.
        observeStateForBackPress()

        // Start observing events from the ViewModel
        FavoritesEventObserver(
            lifecycleOwner = this,
            eventEmitter = viewModel.eventEmitter,
            onNavigateToEditShortlist = this::launchEditShortlistActivity,
            onAttemptLogin = this::attemptLogin,
            onLogin = { viewModel.onLoggedIn() },
            onNavigateToSearch = { tabNavBarView?.clickFindHomesTab() },
            onNavigateToGroupSettings = this::navigateToGroupSettings,
            onNavigateToPropertyDetails = { event ->
                navigateToPropertyDetails(
                    home = event.home,
                    photoPosition = event.photoPosition,
                    goToTour = event.goToTour,
                    fromFavorites = event.fromFavorites,
                )
            },
            onNavigateToCommentComposer = { event ->
                navigateToCommentComposer(
                    home = event.home,
                    loginGroupId = event.loginGroupId,
                )
            },
            onShowShareSheet = { event ->
                showShareSheet(event.home)
            },
        ).observe()

        // Start observing SearchHomeCard events
        lifecycleScope.launch {
            // CREATED lasts until destroy, so home card events are still handled while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The collecting job is a child of the repeat scope, so it is cancelled together
                // with that scope.
                observeHomeCardEvents()
            }
        }

        // Runs on every creation, including recreation after a configuration change.
        experimentTracker.startRiftExperiment(Experiment.FavoritesScreenRevamp)
    }

    override fun onResume() {
        // Cobuyer info is refreshed on every resume, even the one the share-sheet skip applies to.
        super.onResume()

        // Refresh cobuyer info
        viewModel.refreshCobuyerInfo()

        // Skip refresh once after opening the share sheet
        if (skipNextRefresh) {
            // Cleared before returning so only one resume is skipped: share, come back (no
            // reload), leave and return again (reload).
            skipNextRefresh = false
            return
        }

        // Reload group data on return, only for Ready/Empty states
        when (viewModel.state.value) {
            is FavoritesState.Ready, is FavoritesState.Empty -> viewModel.onLoggedIn()
            else -> {}
        }
    }

    /**
     * The clear runs in a coroutine in the lifecycle scope, which lives until destroy, so it can
     * finish after the activity has paused.
     */
    override fun onPause() {
        super.onPause()

        // Clear SearchHomeCard presented property IDs when leaving Favorites screen
        lifecycleScope.launch {
            searchHomeCardEmitter.setPresentedPropertyIds(emptyList())
        }
    }

    /**
     * Only below API 35 does this change anything; on newer versions the branch is skipped.
     */
    private fun setNavButtonColorsForApi34AndBelow() {
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.getInsetsController(window, window.decorView)
                .apply {
                    isAppearanceLightNavigationBars = !ThemeManager(this@FavoritesActivity).isAppDarkThemeForNonComposable()
                }
        }
    }

    // ============================================================================================
    // Back Press Handling
    // ============================================================================================

    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            // Runs only while the callback is enabled. It handles the same two states that enable
            // it, so the final branch does nothing in practice.
            override fun handleOnBackPressed() {
                when (val currentState = viewModel.state.value) {
                    is FavoritesState.ShortlistExpanded -> {
                        // With the shortlist expanded, back goes to the view model's back handler
                        // instead of leaving the screen.
                        viewModel.onBackClick()
                    }
                    is FavoritesState.Ready -> {
                        if (currentState.showMapView) {
                            // In the ready state with the map showing, back goes to the same
                            // handler as a map click.
                            viewModel.onMapClick()
                        }
                    }
                    else -> {}
                }
            }
        }

    /**
     * Enables the callback in exactly the states handleOnBackPressed acts on; in any other state
     * it is disabled and the back press passes to the next handler or finishes the activity.
     */
    private fun observeStateForBackPress() {
        lifecycleScope.launch {
            // Collection stops below STARTED; on restart it resumes and sets the flag again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    backPressedCallback.isEnabled =
                        state is FavoritesState.ShortlistExpanded || (state is FavoritesState.Ready && state.showMapView)
                }
            }
        }
    }

    // ============================================================================================
    // Navigation Helpers
    // ============================================================================================

    /**
     * Handles login attempt for non-authenticated users.
     *
     * Shows login dialog, and updates ViewModel when login succeeds.
     */
    private fun attemptLogin() {
        // The login callback does not call the view model directly. It emits OnLogin into the view
        // model's emitter, and FavoritesEventObserver routes that event to onLogin, which calls
        // viewModel.onLoggedIn.
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.VIEW_FAVORITES,
            trackingPageName,
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login,
                ) {
                    viewModel.eventEmitter.tryEmit(FavoritesEventEmitter.Event.OnLogin)
                }
            },
        )
    }

    /**
     * On tablets the home opens in a dialog tagged with the favorites map source, and
     * photoPosition, goToTour and fromFavorites are not used. On phones the details activity gets
     * the photo index, and each flag is added only when true.
     */
    private fun navigateToPropertyDetails(
        home: IHome,
        photoPosition: Int,
        goToTour: Boolean = false,
        fromFavorites: Boolean = false,
    ) {
        // Check if we're on a tablet
        if (DisplayUtil(applicationContext).isTablet()) {
            // Show in tablet dialog
            TabletUtil.showTabletLDPDialog(home, supportFragmentManager, LDPOpenSource.FAVORITES_MAP)
        } else {
            // Open phone activity
            val intent =
                ListingDetailsActivity
                    .forHome(this, home)
                    .putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", photoPosition)
            if (goToTour) {
                intent.putExtra("com.garraro.android.goToTour", true)
            }
            if (fromFavorites) {
                intent.putExtra("com.garraro.android.fromFavorites", true)
            }
            startActivity(intent)
        }
    }

    private fun navigateToCommentComposer(
        home: IHome,
        loginGroupId: Long,
    ) {
        val intent = Intent(this, SharedSearchMessageComposerActivity::class.java)
        // Requires the IHome implementation to be Parcelable; the cast throws otherwise.
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.HOME_KEY", home as Parcelable)
        // Passes the login group ID as a Long extra beside the home.
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY", loginGroupId)
        startActivity(intent)
    }

    /**
     * The edited shortlist comes back through editShortlistLauncher, which forwards it to the view
     * model.
     */
    private fun launchEditShortlistActivity(candidatePropertyId: Long) {
        val intent =
            EditShortlistActivity.IntentBuilder.createIntent(
                this,
                trackingPageName,
                candidatePropertyId,
            )
        editShortlistLauncher.launch(intent)
    }

    /**
     * The flag is set before the share intent is produced, so the next resume skips its reload
     * even if the intent arrives later or not at all.
     */
    private fun showShareSheet(home: IHome) {
        // Skip the refresh in the next onResume
        skipNextRefresh = true

        val disposable =
            sharingUtil
                .getShareHomeIntent(home)
                .subscribe { intent ->
                    startActivity(intent)
                }
        // Registering the subscription lets the activity's disposable handling manage it together
        // with its others.
        addDisposable(disposable)
    }

    private fun navigateToGroupSettings() {
        val intent = LoginGroupManagerActivity.intentForGroupSettings(this)
        startActivity(intent)
    }

    /** Collects SearchHomeCard events in this scope and acts on them. */
    private fun CoroutineScope.observeHomeCardEvents(): Job =
        launch {
            // Each event suspends collection while its home loads, so events are handled one at a
            // time, in order.
            getSearchHomeCardEvents.invoke().collect { event ->
                when (event) {
                    is SearchHomeCardEmitter.Event.OpenHomeXdp -> {
                        val home = homeUseCase.getHome(event.propertyId).await()
                        // Home card taps always mark the open as coming from favorites, and never
                        // go straight to the tour.
                        navigateToPropertyDetails(home, photoPosition = event.photoPosition, fromFavorites = true)
                    }
                    is SearchHomeCardEmitter.Event.ShareHome -> {
                        val home = homeUseCase.getHome(event.propertyId).await()
                        // Same path as the view model's share event, so it also sets the one-time
                        // resume skip.
                        showShareSheet(home)
                    }
                    is SearchHomeCardEmitter.Event.SetHomeFavorite -> {
                        val home = homeUseCase.getHome(event.propertyId).await()
                        // Passes null as the first argument and waits for the favorite update to
                        // finish before clearing the presented IDs.
                        viewModel.onFavoriteClick(null, home, event.favorite).await()
                        // Clear SearchHomeCard presented property IDs after the favorite update
                        searchHomeCardEmitter.setPresentedPropertyIds(emptyList())
                    }
                    is SearchHomeCardEmitter.Event.LaunchTourFlow,
                    is SearchHomeCardEmitter.Event.LaunchDialer,
                    SearchHomeCardEmitter.Event.HomeCardDismissed,
                    -> {
                        // Not handled on this screen
                    }
                }
            }
        }

    // ============================================================================================
    // TabbedActivityInterface Implementation
    // ============================================================================================

    override val trackingPageName: String
        get() = "FavoritesActivity"

    /**
     * Marks this activity as the favorites tab.
     */
    override val tabPage: TabPage
        get() = TabPage.MyFavorites

    override val tabNavBar: TabNavBarView?
        get() = tabNavBarView

    /**
     * Forwards the name of the chosen tab to the favorites page tracker.
     */
    override fun trackTabSwitch(target: String) {
        if (target != null) {
            viewModel.favoritesPageTracker.trackTopLevelFavoritesTabClick(target)
        }
    }
}
