/*
 * Runs the legacy home search screen: a map or list of results in one shared container, a search
 * toolbar with a Compose autocomplete overlay, floating map buttons, a bottom sheet of home cards
 * for a multi-home marker, and several notification prompts. Taps, intents and results flow into
 * HomeSearchActivityViewModel and its sibling view models, and the activity turns their LiveData
 * and Rx output into fragment transactions, dialogs, animations and launched activities. onCreate
 * builds the views, starts the observers and installs the map fragment. onResume registers the
 * dialog-closed receiver and subscribes to the progress and event streams, and onPause unregisters
 * the receiver. State shared across methods includes the binding, the bottom sheet behaviour
 * created after the first layout pass, the homes shown on the card, and a weak static reference
 * that lets finishIfActive close the last resumed instance.
 */
package com.garraro.android.core.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.activity.map.MapIconCache
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.RiftPage
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.databinding.HomeSearchActivityBinding
import com.garraro.android.core.databinding.SearchBarBackgroundBinding
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.feed.FeedBadgeStore
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.feature.mapDelightPrompt.MapDelightPromptBottomSheetDialog
import com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyViewModel
import com.garraro.android.core.fragment.HomeSearchMapFragment
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.fragment.NewHomeSearchListFragment
import com.garraro.android.core.fragment.NotificationBottomSheet
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.fragment.dialog.DrawYourOwnSearchPopup
import com.garraro.android.core.fragment.dialog.SortDialogFragment
import com.garraro.android.core.map.MultipleMapMarkerFlyoutIdlingResource
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.BadgeFormatter
import com.garraro.android.core.util.DialogUtil
import com.garraro.android.core.util.GoogleCoreAppReviewHelper
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.filters.DisabledFiltersFlyoutViewController
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.core.util.homeCards.HomeCardClickListeners
import com.garraro.android.core.view.FloatingActionButton
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.MapHomeCardDisplayView
import com.garraro.android.core.view.SearchToolbarView
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.core.viewmodel.AppReviewViewModel
import com.garraro.android.core.viewmodel.SearchToolbarViewModel
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.feature.solr.SolrAutoCompleteIdlingResource
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyViewModel
import com.garraro.android.feature.solr.disambiguation.DisambiguationRegionDialogFragment
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Tooling flags every use of this activity and offers the named SearchActivity as its replacement;
 * the annotation changes nothing at runtime.
 */
@Deprecated(
    "outdated by CAPPS-3735",
    replaceWith = ReplaceWith("com.garraro.android.feature.search.ui.activity.SearchActivity")
)
@AndroidEntryPoint
class HomeSearchActivity : Hilt_HomeSearchActivity(),
    TabbedActivityInterface,
    ListingDetailsFragment.ListingDetailsActionBarManager {

    /**
     * Used only to report autocomplete row clicks from the Compose autocomplete content in
     * showSearchForm.
     */
    @Inject
    lateinit var homeSearchActivityTracker: HomeSearchActivityTracker

    /**
     * Only isProduction is read, and it is passed to the network exception dialog.
     */
    @Inject
    lateinit var buildConfigData: BuildConfigData

    /**
     * Read in handleAppOnboardingIntents to decide whether the onboarding snackbar is the rentals
     * variant.
     */
    @Inject
    lateinit var searchParamsUseCase: SearchParamsUseCase

    /**
     * Its hasShownDisabledFiltersFlyout flag is set to true each time the disabled-filters flyout
     * is shown from a view model event.
     */
    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    /**
     * Used by the searchToolbarViewModel delegate to build that view model with this activity's
     * trackingController.
     */
    @Inject
    lateinit var searchToolbarVmFactory: SearchToolbarViewModel.Factory

    /**
     * Cleared on every onTrimMemory call, whatever the trim level.
     */
    @Inject
    lateinit var mapIconCache: MapIconCache

    /**
     * Created on first use by getOutOfAreaTrackingController and then reused for each later
     * location-not-found dialog.
     */
    private var outOfAreaDialogTrackingController: TrackingController? = null

    /**
     * Builds the click handlers for the multi-home card; see homeCardClickListeners.
     */
    @Inject
    lateinit var homeCardClickFactory: HomeCardClickListeners.Factory

    /**
     * Handles permission requests and the bookkeeping (counts, timestamps, conditions) that
     * decides when notification prompts may be shown again.
     */
    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    /**
     * isSystemLikePrePromptOff() picks between the two prompt flows: the shared
     * notificationsPrompt sheet when true, and the delayed system-like sheet in
     * displayOneTimeOptInMessage when false.
     */
    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    /**
     * Notified in showLdpPhone each time a listing details activity is started on phone.
     */
    @Inject
    lateinit var solrAutoCompleteIdlingResource: SolrAutoCompleteIdlingResource

    /**
     * Receives every state change of the multi-home bottom sheet, before the view model does.
     */
    @Inject
    lateinit var multipleMapMarkerFlyoutIdlingResource: MultipleMapMarkerFlyoutIdlingResource

    /**
     * handleLdpDeeplink removes a GISHomeSearchResult keyed by the intent, so that result is
     * consumed at most once.
     */
    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Supplies dp-to-pixel conversion and the tablet check that decides whether the phone home
     * card is built at all.
     */
    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * Shown when the draw button is tapped while the map is not already in drawing mode.
     */
    @Inject
    lateinit var dyosPopup: DrawYourOwnSearchPopup

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    var hasDarkModeExperimentStarted = false

    /**
     * Assigned at the start of onCreate; helpers that may run during teardown check isDestroyed
     * and isFinishing before touching it.
     */
    var binding: HomeSearchActivityBinding by nullOnDestroy()

    /**
     * Activity-scoped view models created lazily by viewModels(), so they keep their state across
     * configuration changes; the main one takes most user input and emits the states and events
     * handled in observeState and observeViewModel.
     */
    internal val viewModel: HomeSearchActivityViewModel by viewModels()
    private val noResultsViewModel: NoResultsModuleViewModel by viewModels()
    internal val solrAutoCompleteViewModel: SolrAutoCompleteLegacyViewModel by viewModels()
    internal val multiRegionSearchViewModel: MultiRegionSearchLegacyViewModel by viewModels()
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    private val appReviewViewModel: AppReviewViewModel by viewModels()

    /**
     * Built on first access through the injected assisted factory, which needs trackingController;
     * first access happens in onCreate, after injection.
     */
    private val searchToolbarViewModel: SearchToolbarViewModel by assistedViewModel {
        searchToolbarVmFactory.create(trackingController)
    }

    /**
     * Stays null on tablets because setUpHomeCard returns early there, so every use below goes
     * through a safe call.
     */
    private var multipleMapHomeCardDisplayView: MapHomeCardDisplayView? = null

    /**
     * These lateinit views are assigned in onCreate, setUpFloatingActionButtons and
     * setupOutOfArea; reading any of them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var outOfAreaBanner: View

    private lateinit var sortButton: Button

    private lateinit var filtersButton: Button

    private lateinit var drawYourOwnSearchFab: FloatingActionButton

    private lateinit var satelliteFab: FloatingActionButton

    /**
     * A new controller is built for every ShowDisabledFilterFlyout event; the field holds only the
     * latest one.
     */
    private lateinit var disabledFiltersFlyoutViewController: DisabledFiltersFlyoutViewController

    /**
     * Created in setUpSearchToolbar and passed into the Compose toolbar content.
     */
    private var searchBoxTracker: SearchBoxTracker? = null

    /**
     * Recovered by tag in onCreate after recreation, replaced by showSearchFiltersForm, and
     * dismissed and set to null on HideFilters.
     */
    private var searchForm: SearchFilterFormFragment? = null

    /**
     * Null until the posted setUpMultiUnitBottomSheet call runs after the first layout, so sheet
     * events that arrive earlier do nothing.
     */
    private var homeCardBottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Holds the homes of the marker now on the card; showMultiUnitBottomSheet replaces its
     * contents, and homeCardClickListeners finds clicked homes here by id.
     */
    private val currentHomesBeingShownOnBottomCard = mutableListOf<IHome>()
    override val tabPage = TabPage.FindHomes()
    /**
     * Set from the IS_DEEP_LINK extra in handleIntents and read by displayOneTimeOptInMessage to
     * suppress the delayed system-like prompt for deep links.
     */
    private var isDeeplink = false

    /**
     * Passed to the search filter form when it is opened.
     */
    private val riftPage: RiftPage
        get() {
            return viewModel.riftPage
        }

    /**
     * Built on first use, in setUpHomeCard. The lookup lambda returns the first home on the card
     * with the given id, or null once a different marker has replaced the list. The listeners
     * receive the same favoritesViewModel whose favoriteEvents trigger refreshSearch in onCreate.
     */
    private val homeCardClickListeners: HomeCardClickListeners by lazy {
        homeCardClickFactory.create(this, trackingController, LDPOpenSource.SEARCH_MAP) { id: Long ->
            currentHomesBeingShownOnBottomCard.firstOrNull { iHome -> iHome.id == id }
        }.also {
            it.favoritesViewModel = favoritesViewModel
        }
    }

    /**
     * A single sheet instance, created on first use, that is initialized in onResume and shown
     * from displayOneTimeOptInMessage and from the RegionAdded event handler.
     */
    private val notificationsPrompt: NotificationBottomSheet by lazy {
        NotificationBottomSheet.newInstance(false)
    }

    /**
     * Also read lazily by the out-of-area tracking controller, so each tracked event uses the view
     * model's current page name.
     */
    override val trackingPageName: String get() = viewModel.trackingPageName

    /**
     * Fab buttons first, then the tab bar; setButtonState sums the heights of this whole list for
     * COLLAPSED.
     */
    private fun getFabAndTabButtons(): List<View> {
        return getFabButtons() + getTabButtons()
    }

    /**
     * Returns an empty list while the activity is finishing or destroyed, so late observers and
     * animations never touch binding views; otherwise returns the satellite, draw and location
     * buttons.
     */
    private fun getFabButtons(): List<View> = if (isDestroyed || isFinishing) {
        listOf()
    } else {
        listOf(
            satelliteFab,
            drawYourOwnSearchFab,
            binding.locationFabInclude.locationFab,
        )
    }

    /**
     * Same lifecycle guard as getFabButtons; returns only the bottom tab bar.
     */
    private fun getTabButtons(): List<View> = if (isDestroyed || isFinishing) {
        listOf()
    } else {
        listOf(binding.tabBar)
    }

    /**
     * Views behind the multi-home sheet; the sheet callback hides them from accessibility services
     * while the sheet is fully expanded.
     */
    private fun getNonMultiUnitViews(): List<View> = if (isDestroyed || isFinishing) {
        listOf()
    } else {
        listOf(
            binding.favoritesTabs.root,
            binding.searchResultsSearchBarContainer,
            binding.searchResultsContainer,
            binding.bottomControls,
            binding.tabBarDummy,
        )
    }

    /**
     * Uses the root view as anchor only when the fab visibility state is an explicit Visibility
     * with isVisible false; a visible state, any other state type or a null value all fall back to
     * the placeholder.
     */
    private fun getSnackbarAnchor(): View {
        val fabVisibilityState = viewModel.fabVisibilityState.value
        return if (fabVisibilityState is HomeSearchActivityViewModel.FabVisibilityState.Visibility) {
            if (fabVisibilityState.isVisible) {
                findViewById<View>(R.id.snackbar_placeholder)
            } else {
                findViewById<View>(R.id.home_search_activity_root)
            }
        } else {
            findViewById<View>(R.id.snackbar_placeholder)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any other step, because every setup call below reads views
        // through it.
        binding = HomeSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tabBar.visibility = View.VISIBLE

        // Clears the window enter and exit transitions, so this activity starts and leaves without
        // window transition animations.
        window.enterTransition = null
        window.exitTransition = null

        // While the keyboard is open, the bottom padding becomes the IME inset and the top padding
        // is left as is; otherwise top and bottom padding follow the system bars. Example: an IME
        // inset of 800px gives bottom padding 800; with the keyboard closed, bars of 63 and 48
        // give top 63 and bottom 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (bottomInset != 0) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
            } else {
                val systemInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                view.setPadding(
                    view.paddingLeft,
                    systemInsets.top,
                    view.paddingRight,
                    systemInsets.bottom
                )
            }
            // Returning CONSUMED stops the insets from reaching child views, so children cannot
            // apply window insets themselves.
            WindowInsetsCompat.CONSUMED
        }

        // Both casts throw ClassCastException if the toolbar views are not Buttons. filtersButton
        // must be assigned before setUpSearchToolbar, which sets its click listener.
        filtersButton = binding.searchToolbar.getFiltersCalloutRootView() as Button
        sortButton = binding.searchToolbar.sortRootView as Button
        binding.searchToolbar.setSaveSearchAction { viewModel.saveSearch() }
        binding.searchToolbar.setSavedSearchEditAction { viewModel.editSavedSearch() }

        sortButton.setOnClickListener {
            viewModel.onSortClicked()
        }

        // setupOutOfArea and setUpFloatingActionButtons must run before any event can reach
        // showOutOfAreaBanner, which reads the banner and the fab fields; LiveData observers
        // registered here receive their latest values once the activity is started.
        setUpSearchToolbar()
        setUpFloatingActionButtons()
        setupOutOfArea()
        observeMultiRegionSearchViewModel()
        observeSearchToolbarViewModel()
        observeAppReviewViewModel()
        observeNoResultsViewModel()
        observeState()
        observeFeedTabCount()

        // Any favorite change reported by the favorites view model makes the main view model
        // refresh the search.
        favoritesViewModel.favoriteEvents.observe(this) { viewModel.refreshSearch() }
        // Deferred until after the first layout pass so the search form header has a measured
        // height for the sheet's toolbar offset; the lifecycle check is repeated because the
        // activity may close before the posted block runs.
        binding.root.post {
            if (!isDestroyed && !isFinishing) {
                setUpMultiUnitBottomSheet(binding)
            }
        }

        // A filter dialog restored by the fragment manager after recreation is found by tag, and
        // its listener is pointed at the view model again.
        val existingSearchFormFragment = supportFragmentManager.findFragmentByTag(SEARCH_FORM_FRAGMENT)
        searchForm = existingSearchFormFragment as? SearchFilterFormFragment
        searchForm?.eventListener = viewModel

        // A fresh map fragment is placed in the results container on every onCreate, replacing
        // whatever the container holds, including a fragment restored after recreation.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.search_results_container,
                HomeSearchMapFragment.newInstance(
                    RedfinActivityView.HOME_SEARCH,
                    trackingPageName
                ),
                HOME_MAP_FRAGMENT
            )
            .commit()

        // Must run before displayOneTimeOptInMessage, because it sets the isDeeplink flag that
        // method reads.
        handleIntents(intent)
        displayOneTimeOptInMessage()

        // A tap opens a prompt sheet whose first callback requests notification permission with a
        // map_delight source and whose second reports "not now". The binoculars are hidden after
        // one tap and reappear only through a DisplayMapBinoculars event.
        binding.mapBinoculars.setOnClickListener {
            MapDelightPromptBottomSheetDialog(
                {
                    // The subscription is kept in compositeDisposable, and its result is ignored.
                    appNotificationsUseCase.requestPermission(
                        trackingParams = mapOf("source" to "map_delight")
                    ).subscribe { }
                        .addTo(compositeDisposable)
                    viewModel.onMapDelightSheetNotifyMeClick()
                },
                {
                    viewModel.onMapDelightSheetNotNowClick()
                }
            ).show(supportFragmentManager, "MapDelightPromptBottomSheetDialog")
            viewModel.onMapBinocularsClick()
            binding.mapBinoculars.visibility = View.GONE
        }

        experimentTracker.startRiftExperiment(Experiment.SearchRewrite)

        hasDarkModeExperimentStarted = true
    }

    /**
     * The weak reference lets finishIfActive close the most recently resumed instance without
     * keeping it in memory.
     */
    override fun onResume() {
        super.onResume()
        instance = WeakReference(this@HomeSearchActivity)

        appReviewViewModel.showReviewPromptIfNecessary()

        // Two broadcast actions share one receiver; it is registered here and removed in onPause,
        // so dialogs closed while the activity is paused are not reported.
        registerLocalReceiver(
            tabletLdpOrMultiUnitDialogClosedReceiver,
            IntentFilter("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.LDP_DIALOG_CLOSED")
        )
        registerLocalReceiver(
            tabletLdpOrMultiUnitDialogClosedReceiver,
            IntentFilter("MultiUnitListDialogFragment.MULTI_UNIT_DIALOG_CLOSED")
        )

        // Both methods subscribe to view model streams and add the subscriptions to
        // compositeDisposable.
        setupProgressState()
        observeViewModel()

        // With the system-like pre-prompt off, the shared sheet is wired here to request
        // permission when tapped, with errors ignored.
        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            notificationsPrompt.initialize(
                onClick = {
                    appNotificationsUseCase.requestPermission()
                        .subscribeBy(onError = { })
                        .addTo(compositeDisposable)
                },
                notificationsTracker = notificationsTracker,
                notificationsPage = "search_map",
                bouncer = notificationsBouncerData,
            )
            // Logged-out users cannot edit a saved search from the toolbar.
            if (!loginManager.isLoggedIn()) {
                binding.searchToolbar.isSavedSearchEditable = false
            }
        }
    }

    /**
     * repeatOnLifecycle collects the badge count only while the activity is at least STARTED,
     * cancels on stop and collects again on the next start; each count is formatted and shown on
     * the feed tab along with the login state.
     */
    private fun observeFeedTabCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                FeedBadgeStore.badgeCount.collect { count ->
                    binding.tabBar.setBadgeCount(BadgeFormatter.formatCount(count), loginManager.isLoggedIn())
                }
            }
        }
    }

    /**
     * Chooses one of two prompts. With the pre-prompt off, the shared sheet is shown once per
     * install to users who have rental saved searches. Otherwise, if the use case allows it and
     * this launch is not a deep link, a separate sheet is shown one second later.
     */
    private fun displayOneTimeOptInMessage() {
        // The flag lives in the "MyPrefs" preferences file and is read once, before the
        // asynchronous check starts.
        val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)

        val rentalNotificationsPromptDisplayed = sharedPreferences.getBoolean("rentalNotificationsPromptDisplayed", false)

        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
            // The check runs on the io scheduler and its result is handled on the main thread;
            // errors are ignored, so no prompt appears on failure.
            rentalSavedSearchUseCase.hasRentalSavedSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasRentalSavedSearches ->
                    // Shown only once, for users who have rental saved searches
                    if (hasRentalSavedSearches && !rentalNotificationsPromptDisplayed) {
                        notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
                        // The flag is written with apply(), so a second screen created before the
                        // write lands can still read false.
                        sharedPreferences.edit().putBoolean("rentalNotificationsPromptDisplayed", true).apply()
                    }
                }, { })
                .addTo(compositeDisposable)
        } else if (appNotificationsUseCase.shouldShowDialog() && !isDeeplink) {
            // A separate sheet instance, distinct from notificationsPrompt, that is shown on the
            // system_like_prompt page.
            val notificationBottomSheet = NotificationBottomSheet.newInstance(false).apply {
                initialize(
                    onClick = {
                        appNotificationsUseCase.requestPermission().subscribeBy(onError = { })
                            .addTo(compositeDisposable)
                    },
                    onDismiss = { },
                    notificationsTracker = notificationsTracker,
                    notificationsPage = "system_like_prompt",
                    bouncer = notificationsBouncerData,
                )
            }
            // A single-thread scheduler delays the show by one second and hands the work to the UI
            // thread.
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule({
                runOnUiThread {
                    // Showing a dialog fragment after state is saved throws IllegalStateException,
                    // so the sheet, its impression and its bookkeeping are all skipped if the
                    // activity is closing or its state is already saved.
                    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                        notificationBottomSheet.show(supportFragmentManager, "NotificationBottomSheet")
                        notificationsTracker.trackNotificationsAlertImpression(notificationsBouncerData)
                        appNotificationsUseCase.setNotificationsDialogLastDisplayedTimeWithinADay()
                        appNotificationsUseCase.incrementPromptShownCount()
                        appNotificationsUseCase.setShouldPromptShownBasedOnCondition()
                    }
                }
            }, 1L, TimeUnit.SECONDS)
            // After shutdown the executor still runs tasks that are already scheduled, by default,
            // and then stops its thread; no new tasks can be added.
            executor.shutdown()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        unregisterLocalReceiver(tabletLdpOrMultiUnitDialogClosedReceiver)
    }

    /**
     * super is not called, so back does not close the screen directly; the view model decides, and
     * closing happens through its Finish event.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        mapIconCache.clearCache()
    }

    /**
     * getIntent() is not updated here; the new intent is handled only through the parameter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntents(intent)
    }

    /**
     * Checks in this order: a rental search flag, then a rental saved search id, then region ids
     * with region types, then text with a filter query, then text alone. The two rental paths
     * return early, which skips the onboarding and listing deep-link handling and leaves
     * isDeeplink unchanged. A null intent does nothing.
     */
    private fun handleIntents(intent: Intent?) {
        intent?.let {
            val isRentalSearch = intent.getBooleanExtra("EXTRA_RENTAL_SEARCH", false)
            if (isRentalSearch) {
                viewModel.onRentalDeeplink()
                return
            }
            val rentalSavedSearchId = intent.extras?.getString("EXTRA_RENTAL_SAVED_SEARCH_ID")
            if (rentalSavedSearchId != null) {
                viewModel.performRentalSavedSearch(rentalSavedSearchId)
                return
            }

            val searchText = intent.extras?.getString("EXTRA_SEARCH_TEXT")
            val regionIds = intent.extras?.getLongArray("EXTRA_REGION_IDS")
            val regionTypes = intent.extras?.getIntArray("EXTRA_REGION_TYPES")
            val searchQueryPart = intent.extras?.getString("EXTRA_FILTER_QUERY")
            // Overwritten on each non-rental intent; missing extras give false.
            isDeeplink = intent.extras?.getBoolean("IS_DEEP_LINK") ?: false
            when {
                // Both arrays are required; an intent carrying only one of them falls through to
                // the text checks.
                regionIds != null && regionTypes != null -> {
                    viewModel.queryRegions(searchText, searchQueryPart, regionIds, regionTypes)
                }
                searchText != null && searchQueryPart != null -> {
                    viewModel.queryFilters(searchText, searchQueryPart)
                }
                // Text alone opens the search box and types the text into it instead of running a
                // query.
                searchText != null -> {
                    multiRegionSearchViewModel.openSearch()
                    multiRegionSearchViewModel.onTextChanged(searchText)
                }
            }
            handleAppOnboardingIntents(intent)
            handleLdpDeeplink(intent)
        }
    }

    /**
     * The saved-search bottomsheet flag only records an impression here. For the snackbar, a
     * rental search wins; a non-rental search needs the location-set flag; if neither holds,
     * nothing is shown.
     */
    private fun handleAppOnboardingIntents(intent: Intent) {
        if (intent.getBooleanExtra(
                "com.garraro.android.activity.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET",
                false
            )
        ) {
            appOnboardingTracker.trackExistingSavedSearchBottomsheetImpression()
        }
        val shouldShowSnackbar = intent.getBooleanExtra(
            "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR",
            false
        )
        val isLocationSet = intent.getBooleanExtra(
            "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET",
            false
        )
        if (shouldShowSnackbar) {
            if (searchParamsUseCase.getSearchIsRental()) {
                appOnboardingTracker.trackRentalsToastImpression()
                showSnackBar(true, R.string.app_onboarding_rentals_intent_success_message)
            } else if (isLocationSet) {
                appOnboardingTracker.trackSearchCompletedToastImpression()
                showSnackBar(true, R.string.app_onboarding_success_message)
            }
        }
    }

    /**
     * The stored result is removed as it is read, so it opens at most once; if nothing is stored,
     * nothing happens. The open source defaults to MOBILE_WEB when the extra is missing or of
     * another type. An existing tablet dialog is removed synchronously with commitNow before the
     * new one is added, and an empty home list passes null as the home.
     */
    private fun handleLdpDeeplink(intent: Intent) {
        sharedStorage.remove<GISHomeSearchResult>(intent, "com.garraro.android.homeResults")
            ?.let { searchResult ->
                val ldpOpenSource = intent.extras?.get("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY")?.let { it as? LDPOpenSource } ?: LDPOpenSource.MOBILE_WEB
                supportFragmentManager.findFragmentByTag("com.garraro.android.TabletUtil.TABLET_DIALOG_TAG")?.also {
                    supportFragmentManager.beginTransaction().remove(it).commitNow()
                }

                TabletUtil.showTabletLDPDialog(
                    searchResult.homes.firstOrNull(),
                    supportFragmentManager,
                    ldpOpenSource,
                    intent.extras.getSafeParcelable(
                        "com.garraro.android.dialogErrorOpeningTourData",
                        DialogErrorOpeningTourData::class.java
                    )
                )
            }
    }

    /**
     * The multi-home header starts shifted above the screen by its own height. The sheet starts
     * hidden and may be hidden again; with isFitToContents false it uses a half-expanded ratio of
     * 0.1, an expanded offset of 64dp and a peek of the medium card height, until
     * showMultiUnitBottomSheet sets the peek per marker.
     */
    private fun setUpMultiUnitBottomSheet(activityBinding: HomeSearchActivityBinding) {
        if (isFinishing || isDestroyed) {
            return
        }

        val multiUnitToolbarBinding = SearchBarBackgroundBinding.bind(binding.searchFormHeader.root)
        val behavior = BottomSheetBehavior.from(activityBinding.homeCardBottomSheet)

        setUpHomeCard(activityBinding.homeCardBottomSheet)

        multiUnitToolbarBinding.root.visibility = View.VISIBLE
        multiUnitToolbarBinding.searchResultsHeaderBackArrow.visibility = View.VISIBLE
        multiUnitToolbarBinding.searchResultsHeaderText.visibility = View.VISIBLE
        // Read once here, which is why this runs after layout; a header height of 0 would leave
        // the header unmoved by onSlide.
        val multiUnitToolbarHeight = multiUnitToolbarBinding.root.height.toFloat()
        multiUnitToolbarBinding.root.translationY = -multiUnitToolbarHeight

        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        behavior.isFitToContents = false
        behavior.halfExpandedRatio = 0.1f
        behavior.expandedOffset = displayUtil.convertDpToPixel(64)
        behavior.peekHeight = HomeCardView.Size.MEDIUM.getHeightPx(this)
        // Each state goes to the idling resource and the view model. HIDDEN also tells the view
        // model the card is hidden, and COLLAPSED collapses the card view. In the EXPANDED state
        // the views behind the sheet are hidden from accessibility; in every other state they are
        // made accessible again.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (isDestroyed || isFinishing) return
                multipleMapMarkerFlyoutIdlingResource.onBottomSheetStateChange(newState)
                viewModel.onMultipleHomeBottomSheetStateChange(newState)
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> viewModel.onHideMultipleHomeMapCard()
                    BottomSheetBehavior.STATE_COLLAPSED -> multipleMapHomeCardDisplayView?.collapseHomeCardView()
                    else -> { }
                }
                getNonMultiUnitViews().forEach { view ->
                    view.importantForAccessibility = if (newState == BottomSheetBehavior.STATE_EXPANDED) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // slideOffset is positive between collapsed and expanded and negative toward
                // hidden. Example with a 160px header: an offset of 0.25 gives 120, so
                // translationY is -120; an offset of 1 gives 0, fully in view; any offset of 0 or
                // less keeps it at -160.
                val translationY = if (slideOffset > 0) {
                    // Called on every positive slide step, not just once.
                    multipleMapHomeCardDisplayView?.expandHomeCardView()
                    multiUnitToolbarHeight - slideOffset * multiUnitToolbarHeight
                } else {
                    multiUnitToolbarHeight
                }

                multiUnitToolbarBinding.root.translationY = -translationY
            }
        })

        // Stored only after setup, so event handlers that change the state affect a fully
        // configured sheet.
        homeCardBottomSheetBehavior = behavior

        multiUnitToolbarBinding.searchResultsHeaderBackArrow.setOnClickListener {
            viewModel.onMultipleHomeBottomSheetBackClicked()
        }
    }

    /**
     * On tablets no card view is built and the field stays null; there, multi-home markers use the
     * dialog path in showMultiUnitTabletDialog.
     */
    private fun setUpHomeCard(homeCardBottomSheet: FrameLayout) {
        if (displayUtil.isTablet()) return
        multipleMapHomeCardDisplayView = MapHomeCardDisplayView(
            this,
            this,
            LDPOpenSource.SEARCH_MAP,
            viewModel.multipleHomeCardListener,
            R.id.multi_unit_flyout_map_card
        ).apply {
            // The card starts GONE and fills the sheet from the top. Favorite and share taps go to
            // homeCardClickListeners, whose lazy initializer runs at this point.
            setUseLegacyAnimation(false)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.TOP
            )
            visibility = View.GONE
            homeCardBottomSheet.addView(this, layoutParams)
            setOnFavoriteChangedListener(homeCardClickListeners)
            setOnShareButtonClickedListener(homeCardClickListeners)
        }
    }

    /**
     * A tap on the banner opens the feedback form for a location out of service, with no query,
     * region id or region type.
     */
    private fun setupOutOfArea() {
        outOfAreaBanner = findViewById(R.id.out_of_area_banner)

        outOfAreaBanner.setOnClickListener {
            OutOfAreaDialogHelper.showFeedbackForm(
                this,
                OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                null,
                null,
                null,
                displayUtil,
            )
        }
    }

    override val tabNavBar: TabNavBarView
        get() = binding.tabBar

    /**
     * Only the feed_button target adds params: the formatted unseen count and the login state.
     * Every other target sends null params.
     */
    override fun trackTabSwitch(target: String) {
        val riftParams = if (target == "feed_button") {
            binding.tabBar.getRiftParamsForNHFYNavClick(
                unseenRecCount = BadgeFormatter.formatCount(FeedBadgeStore.badgeCount.value),
                isLoggedIn = loginManager.isLoggedIn()
            )
        } else {
            null
        }
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("bottom_tab_nav")
                .target(target)
                .params(riftParams)
                .build()
        )
    }

    /**
     * Every result goes to each fragment currently in supportFragmentManager (not their child
     * fragments), whatever its request code, and then to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hide hides the overlay; Show makes it visible with the given message resource. Stream errors
     * are ignored.
     */
    private fun setupProgressState() {
        viewModel.progressObservable.subscribeBy(
            onError = {},
            onNext = { progressState ->
                when (progressState) {
                    HomeSearchLegacyRequestManager.ProgressDialogState.Hide -> {
                        binding.searchProgressLayout.visibility = View.GONE
                    }
                    is HomeSearchLegacyRequestManager.ProgressDialogState.Show -> {
                        binding.searchProgressLayout.visibility = View.VISIBLE
                        binding.searchProgressText.setText(progressState.message)
                    }
                }
            }
        )
            .addTo(compositeDisposable)
    }

    /**
     * All three buttons start visible, and the fabState observer below then controls their icons,
     * labels and visibility.
     */
    private fun setUpFloatingActionButtons() {
        satelliteFab = findViewById(R.id.search_satellite_fab)
        drawYourOwnSearchFab = findViewById(R.id.draw_your_own_search)
        val nearbyFab = binding.locationFabInclude.locationFab
        nearbyFab.visibility = View.VISIBLE
        satelliteFab.visibility = View.VISIBLE
        drawYourOwnSearchFab.visibility = View.VISIBLE
        satelliteFab.setOnClickListener {
            viewModel.onMapLayerClicked()
        }
        drawYourOwnSearchFab.setOnClickListener {
            // The popup appears only when the tap starts drawing, that is, when the current draw
            // button state is not drawing; the view model is told about every tap.
            if (!FabState.Fab.isDrawing(viewModel.fabState.value.drawSearchFab)) {
                dyosPopup.show()
            }
            viewModel.onDrawSearchClicked()
        }
        binding.locationFabInclude.locationFab.setOnClickListener {
            // Passes collapseSearch so the view model can collapse the search box as part of the
            // nearby action.
            viewModel.onNearbyClicked(multiRegionSearchViewModel::collapseSearch)
        }

        // Each state sets the icon, label and visibility of the three buttons, with all three
        // following showFabs, and tells the multi-region view model whether drawing is active.
        viewModel.fabState.observe(this) { fabState ->
            satelliteFab.setIcon(fabState.mapFab.drawableRes)
            satelliteFab.setText(getString(fabState.mapFab.label))
            satelliteFab.visibility = fabState.showFabs.let { show ->
                if (show) View.VISIBLE else View.GONE
            }
            drawYourOwnSearchFab.setIcon(fabState.drawSearchFab.drawableRes)
            drawYourOwnSearchFab.setText(getString(fabState.drawSearchFab.label))
            drawYourOwnSearchFab.visibility = fabState.showFabs.let { show ->
                if (show) View.VISIBLE else View.GONE
            }
            multiRegionSearchViewModel.onDrawStateChanged(FabState.Fab.isDrawing(fabState.drawSearchFab))
            binding.locationFabInclude.locationFab.setIcon(fabState.nearbyFab.drawableRes)
            binding.locationFabInclude.locationFab.setText(getString(fabState.nearbyFab.label))
            binding.locationFabInclude.locationFab.visibility = fabState.showFabs.let { show ->
                if (show) View.VISIBLE else View.GONE
            }
        }
        // Combines fab visibility with the no-results sheet. Hidden gives COLLAPSED; visible with
        // the sheet COLLAPSED gives INCREASED; visible with the sheet EXPANDED gives COLLAPSED;
        // anything else, including no sheet state, gives NORMAL. The tab bar follows visibility
        // alone. The no-results fab events can move the fabs too, and the last animation started
        // wins.
        viewModel.fabVisibilityState.observe(this) { visibilityState ->
            val bottomSheetState = (noResultsViewModel.bottomSheetState.value as? NoResultsModuleViewModel.BottomSheetState.UpdateState)
            val buttonState = when (visibilityState) {
                is HomeSearchActivityViewModel.FabVisibilityState.Visibility -> {
                    if (visibilityState.isVisible.not()) {
                        FabHeightState.COLLAPSED
                    } else {
                        when (bottomSheetState?.state) {
                            BottomSheetBehavior.STATE_COLLAPSED -> FabHeightState.INCREASED
                            BottomSheetBehavior.STATE_EXPANDED -> FabHeightState.COLLAPSED
                            else -> FabHeightState.NORMAL
                        }
                    }
                }
            }

            val tabState = when (visibilityState) {
                is HomeSearchActivityViewModel.FabVisibilityState.Visibility -> {
                    if (visibilityState.isVisible.not()) {
                        FabHeightState.COLLAPSED
                    } else {
                        FabHeightState.NORMAL
                    }
                }
            }

            setButtonState(buttonState, getFabButtons())
            setButtonState(tabState, getTabButtons())
        }
    }

    /**
     * Active shows the applied filter count and shows the save button only for brokerage and
     * rental parameter types; Loading leaves the toolbar unchanged.
     */
    private fun setUpSearchToolbar() {
        filtersButton.setOnClickListener {
            viewModel.onFiltersButtonClicked()
        }
        viewModel.toolbarState.observe(this) { toolbarState ->
            when (toolbarState) {
                is HomeSearchActivityViewModel.ToolbarState.Active -> {
                    binding.searchToolbar.setFiltersActiveCount(toolbarState.filtersApplied)
                    binding.searchToolbar.isSaveSearchButtonVisible =
                        toolbarState.searchParamType == SearchParamType.BROKERAGE ||
                            toolbarState.searchParamType == SearchParamType.RENTAL
                }
                HomeSearchActivityViewModel.ToolbarState.Loading -> {
                }
            }
        }
        // The toolbar state is observed as Compose state, and every toolbar callback is routed to
        // searchToolbarViewModel; region picks are tagged as autocomplete selections.
        binding.composeMultiRegionSearch.setContent {
            BPRedfinTheme {
                val searchToolbarViewModelState = searchToolbarViewModel.state.observeAsState()

                SearchToolbarBuilderContent(
                    searchToolbarViewModel = searchToolbarViewModel,
                    searchToolbarViewModelState = searchToolbarViewModelState,
                    onBackClicked = { searchToolbarViewModel.onBackClicked() },
                    onSearchTermInputChanged = { searchToolbarViewModel.onSearchTextChanged(it) },
                    onClearTermClicked = { searchToolbarViewModel.onClearSearchTermClicked() },
                    onMicClicked = { searchToolbarViewModel.onMicClicked() },
                    onRegionSelected = { searchToolbarViewModel.onRegionSelected(it, SearchBoxTracker.TrackType.SOLR_AUTO_COMPLETE) },
                    onFiltersClicked = { searchToolbarViewModel.onFiltersClicked() },
                    onSaveSearchClicked = { searchToolbarViewModel.onSaveSearchClicked() },
                    onSavedSearchClicked = { searchToolbarViewModel.onSavedSearchClicked() },
                    onUserDismissFlyout = { searchToolbarViewModel.onUserDismissFlyout() },
                    searchBoxTracker = searchBoxTracker,
                )
            }
        }

        searchBoxTracker = SearchBoxTracker(trackingController)

        // The classic toolbar view reports flyout dismissal through the same view model call as
        // the Compose toolbar.
        binding.searchToolbar.flyoutListener = object : SearchToolbarView.FlyoutListener {
            override fun onUserDismissFlyout() {
                searchToolbarViewModel.onUserDismissFlyout()
            }
        }
    }

    /**
     * Does nothing if a filter dialog is already visible; a dialog that exists but is hidden does
     * not block a new one. The new dialog always starts from the view model's brokerage parameters
     * and is tracked in searchForm.
     */
    private fun showSearchFiltersForm() {
        val existingSearchFormFragment = supportFragmentManager.findFragmentByTag(SEARCH_FORM_FRAGMENT)
        if (existingSearchFormFragment != null && existingSearchFormFragment.isVisible) {
            return
        }

        val searchDialog = SearchFilterFormFragment.Factory.newInstance(viewModel.brokerageSearchParameters, riftPage)
        searchDialog.eventListener = viewModel
        searchDialog.show(supportFragmentManager, SEARCH_FORM_FRAGMENT)
        searchForm = searchDialog
    }

    /**
     * Maps each event from the view model's Rx stream to UI work. Several event types produce no
     * UI here, and else drops any other type.
     */
    private fun observeViewModel() {
        viewModel.events
            .subscribe { event ->
                when (event) {
                    is HomeSearchActivityViewModel.Event.ShowFilters -> showSearchFiltersForm()
                    is HomeSearchActivityViewModel.Event.HideFilters -> {
                        searchForm?.dismiss()
                        searchForm = null
                    }
                    is HomeSearchActivityViewModel.Event.Finish -> finish()
                    is HomeSearchActivityViewModel.Event.Snackbar -> {
                        showSnackBar(event.isSuccess, event.message)
                    }
                    is HomeSearchActivityViewModel.Event.RegionModified.RegionDeleted -> {
                    }
                    is HomeSearchActivityViewModel.Event.ShowSingleHomeMapCard -> {}
                    is HomeSearchActivityViewModel.Event.HideSingleHomeMapCard -> {}
                    is HomeSearchActivityViewModel.Event.ShowDisabledFilterFlyout -> {
                        // The use case flag is set before the flyout is shown, anchored to the
                        // filters button.
                        disabledFiltersFlyoutViewController = DisabledFiltersFlyoutViewController(
                            context = this@HomeSearchActivity,
                            displayUtil = displayUtil,
                            disabledFilters = event.appliedDisabledFilters,
                        )
                        homeSearchUseCase.hasShownDisabledFiltersFlyout = true
                        disabledFiltersFlyoutViewController.showFlyout(filtersButton)
                    }
                    is HomeSearchActivityViewModel.Event.DeselectMapMarker -> {}
                    is HomeSearchActivityViewModel.Event.HideMultipleHomeMapCard -> {
                        // These three events do nothing until the posted sheet setup has run.
                        homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    is HomeSearchActivityViewModel.Event.ExpandMultipleHomeMapCard -> {
                        homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    is HomeSearchActivityViewModel.Event.CollapseMultipleHomeMapCard -> {
                        homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    is HomeSearchActivityViewModel.Event.ShowLdpPhone -> showLdpPhone(event)
                    is HomeSearchActivityViewModel.Event.ShowLdpTabletDialog -> showLdpTabletDialog(event.home)
                    is HomeSearchActivityViewModel.Event.ShowMultiUnitTabletDialog -> showMultiUnitTabletDialog(event.homes)
                    is HomeSearchActivityViewModel.Event.ShowMultiUnitBottomSheet -> showMultiUnitBottomSheet(event.homeMarker)
                    is HomeSearchActivityViewModel.Event.RegionModified.RegionAdded -> {
                        // Region chips are updated and the search count raised. With the
                        // pre-prompt off, the shared sheet is shown when the use case allows a
                        // search-sourced prompt, and its impression and timestamp are recorded.
                        multiRegionSearchViewModel.onRegionAdded(*event.regions.toTypedArray())
                        appNotificationsUseCase.incrementSearchCount()
                        if (notificationsBouncerData.isSystemLikePrePromptOff()) {
                            if (appNotificationsUseCase.shouldDisplayPrompt(AppNotificationsUseCase.PromptSource.SEARCH)) {
                                notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
                                notificationsTracker.trackNotificationsPromptImpression("search_map")
                                appNotificationsUseCase.setPromptDisplayedTimeStamp()
                            }
                        }
                    }
                    is HomeSearchActivityViewModel.Event.RegionModified.RegionReplaced -> {
                        multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
                    }
                    is HomeSearchActivityViewModel.Event.OutOfAreaBanner -> showOutOfAreaBanner(event.isVisible)
                    is HomeSearchActivityViewModel.Event.OpenSaveSearchConfirmation -> {
                        openSaveSearchConfirmation(event.searchParameters)
                    }
                    is HomeSearchActivityViewModel.Event.EditSavedSearch -> openEditSavedSearch(event.id)
                    is HomeSearchActivityViewModel.Event.EditRentalSavedSearch -> openRentalEditSavedSearch(event.id)
                    is HomeSearchActivityViewModel.Event.ShowRegions -> {
                        // Handled like RegionReplaced.
                        multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
                    }
                    is HomeSearchActivityViewModel.Event.ShowDyos -> {
                        // Collapses the search box before calling setCustomSearch on the
                        // multi-region view model.
                        multiRegionSearchViewModel.collapseSearch()
                        multiRegionSearchViewModel.setCustomSearch()
                    }
                    is HomeSearchActivityViewModel.Event.OpenWebViewFromSearch -> {
                        // The search box is collapsed before the web view activity opens.
                        multiRegionSearchViewModel.collapseSearch()
                        SimpleWebViewActivity.UrlOpener.openUrl(
                            this,
                            event.url,
                            ""
                        )
                    }
                    is HomeSearchActivityViewModel.Event.OpenSearch -> {
                        multiRegionSearchViewModel.onTextBoxClicked()
                    }
                    is HomeSearchActivityViewModel.Event.UpdateIsSavedSearchEditable -> {}
                    is HomeSearchActivityViewModel.Event.ShowNetworkExceptionDialog -> Util.showNetworkExceptionDialog(
                        this,
                        event.throwable as? Exception,
                        false,
                        buildConfigData.isProduction,
                    )
                    is HomeSearchActivityViewModel.Event.ShowSortDialog -> showSortDialog(event)
                    is HomeSearchActivityViewModel.Event.ShowFeedbackForm -> showFeedBackForm(event)
                    is HomeSearchActivityViewModel.Event.Runnable -> event.action.invoke()
                    is HomeSearchActivityViewModel.Event.FiltersApplied -> searchToolbarViewModel.onFiltersApplied()
                    is HomeSearchActivityViewModel.Event.DisplayMapBinoculars -> {
                        // The binoculars are shown or hidden to match the event's display flag.
                        binding.mapBinoculars.apply {
                            visibility = if (event.display) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    }
                    else -> {}
                }
            }.addTo(compositeDisposable)

        // Editability arrives on a separate LiveData; any other event type posted there is
        // ignored.
        viewModel.savedSearchEditableEvent.observe(this) { event ->
            when (event) {
                is HomeSearchActivityViewModel.Event.UpdateIsSavedSearchEditable -> {
                    binding.searchToolbar.isSavedSearchEditable = event.isEditable
                }
                else -> {}
            }
        }
    }

    /**
     * Each state goes to the no-results view model first and then to the phone or tablet handler.
     * The view model must never post null here, because the !! throws.
     */
    private fun observeState() {
        viewModel.state.observe(this) { state ->
            noResultsViewModel.setState(state!!)
            when (state) {
                is SearchActivityState.Phone -> onPhoneStateChange(state)
                is SearchActivityState.Tablet -> onTabletStateChanged(state)
            }
        }
    }

    private fun showFeedBackForm(event: HomeSearchActivityViewModel.Event.ShowFeedbackForm) {
        OutOfAreaDialogHelper.showFeedbackForm(
            this,
            event.outOfAreaQueryType,
            event.userQuery,
            event.regionId,
            event.regionType,
            displayUtil
        )
    }

    /**
     * These events move only the fab buttons; the tab bar keeps its offset.
     */
    private fun observeNoResultsViewModel() {
        noResultsViewModel.fabEvent.observe(this) { event ->
            when (event) {
                NoResultsModuleViewModel.FabEvent.Collapse -> {
                    setButtonState(FabHeightState.COLLAPSED, getFabButtons())
                }
                NoResultsModuleViewModel.FabEvent.IncreaseHeight -> {
                    setButtonState(FabHeightState.INCREASED, getFabButtons())
                }
                NoResultsModuleViewModel.FabEvent.Normal -> {
                    setButtonState(FabHeightState.NORMAL, getFabButtons())
                }
            }
        }
    }

    /**
     * The review helper receives a callback that records the prompt time on the view model.
     */
    private fun observeAppReviewViewModel() {
        appReviewViewModel.events.observe(this) { event ->
            when (event) {
                AppReviewViewModel.Event.LaunchGoogleCoreAppReviewAsk ->
                    GoogleCoreAppReviewHelper.requestAppReviewPrompt(
                        this,
                        appReviewViewModel::updateTimeOfLastReviewPromptToNow
                    )
            }
        }
    }

    /**
     * The save-search flyout follows these events; the disabled-filter event is ignored here
     * because the main view model's event shows that flyout.
     */
    private fun observeSearchToolbarViewModel() {
        searchToolbarViewModel.events.observe(this) { event ->
            when (event) {
                is SearchToolbarViewModel.Event.ShowSaveSearchFlyout -> binding.searchToolbar.showSaveSearchFlyout()
                is SearchToolbarViewModel.Event.HideSaveSearchFlyout -> binding.searchToolbar.dismissSaveSearchFlyout()
                is SearchToolbarViewModel.Event.ShowDisabledFilterFlyout -> {}
            }
        }
    }

    /**
     * Both kinds anchor to the placeholder. Success resolves the string first, while the alert
     * factory receives the resource id itself.
     */
    private fun showSnackBar(isSuccess: Boolean, message: Int) {
        if (isSuccess) {
            SnackbarFactory.createSuccessSnackbar(binding.snackbarPlaceholder, getString(message)).show()
        } else {
            SnackbarFactory.createAlertActionSnackbar(binding.snackbarPlaceholder, message).show()
        }
    }

    /**
     * Brokerage and rental parameters open different confirmation screens; any other parameter
     * type does nothing.
     */
    private fun openSaveSearchConfirmation(searchParams: SearchParameters) {
        if (searchParams is BrokerageSearchParameters) {
            savedSearchResult.launch(MapSaveSearchConfirmationActivity.IntentBuilder.build(this, searchParams))
        } else if (searchParams is RentalSearchParameters) {
            rentalSavedSearchResult.launch(MapRentalSaveSearchConfirmationActivity.IntentBuilder.build(this, searchParams, rentalSavedSearchUseCase))
        }
    }

    /**
     * Either of the two registered actions tells the view model that the tablet details or
     * multi-unit dialog has closed.
     */
    private val tabletLdpOrMultiUnitDialogClosedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onHideLdpOrMultiUnitTabletDialog()
        }
    }

    /**
     * Launchers must be registered before the activity reaches STARTED, which is why they are
     * created as fields. A missing or wrongly typed EXTRA_RESULT ends the callback; otherwise the
     * saved search id is stored, and a confirmation snackbar is anchored by getSnackbarAnchor when
     * requested.
     */
    private val savedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val resultData = activityResult.data?.getSerializableExtra("EXTRA_RESULT") as? MapSaveSearchConfirmationActivity.Result ?: return@registerForActivityResult

        viewModel.setSavedSearch(resultData.savedSearchId)

        if (resultData.shouldShowConfirmation) {
            SnackbarFactory.createSuccessSnackbar(getSnackbarAnchor(), getString(R.string.save_search_saved_message)).show()
        }
    }

    /**
     * Same flow as savedSearchResult, for rental saved searches with a rental result type.
     */
    private val rentalSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val resultData = activityResult.data?.getSerializableExtra("EXTRA_RESULT") as? MapRentalSaveSearchConfirmationActivity.Result ?: return@registerForActivityResult

        viewModel.setRentalSavedSearch(resultData.savedSearchId)

        if (resultData.shouldShowConfirmation) {
            SnackbarFactory.createSuccessSnackbar(getSnackbarAnchor(), getString(R.string.save_search_saved_message)).show()
        }
    }

    /**
     * A valid edit result goes to the view model unchanged; a missing or wrongly typed one is
     * ignored.
     */
    private val editRentalSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val resultData = activityResult.data?.getSerializableExtra("EXTRA_RESULT") as? RentalSavedSearchEditActivity.Result ?: return@registerForActivityResult

        viewModel.editRentalSavedSearchResult(resultData)
    }

    private val editSavedSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val resultData = activityResult.data?.getSerializableExtra("EXTRA_RESULT") as? SavedSearchEditActivity.Result ?: return@registerForActivityResult

        viewModel.editSavedSearchResult(resultData)
    }

    /**
     * Shows the user message returned in the result in a success snackbar.
     */
    @Suppress("UnusedPrivateMember")
    private val postTourWelcomeBackResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        activityResult.data?.let { intent ->
            val userMessage = intent.getSerializableExtra("EXTRA_RESULT_USER_MESSAGE") as String
            // Anchored to the main content view, not the snackbar placeholder used elsewhere.
            SnackbarFactory.createSuccessSnackbar(binding.searchResultsMainContentView, userMessage).show()
        }
    }

    /**
     * Brokerage saved searches are addressed by a Long id and rental ones by a String id, each
     * with its own edit screen and launcher.
     */
    private fun openEditSavedSearch(id: Long) {
        val intent = SavedSearchEditActivity.IntentBuilder.forSearch(this, id)
        editSavedSearchResult.launch(intent)
    }

    private fun openRentalEditSavedSearch(id: String) {
        val intent = RentalSavedSearchEditActivity.IntentBuilder.forRentalSearch(this, id)
        editRentalSavedSearchResult.launch(intent)
    }

    /**
     * The listing opens with SEARCH_MAP as its source, and the idling resource is told after the
     * start call.
     */
    private fun showLdpPhone(event: HomeSearchActivityViewModel.Event.ShowLdpPhone) {
        startActivity(ListingDetailsActivity.forHome(this, event.home)
            .apply {
                putExtra(
                    "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
                    LDPOpenSource.SEARCH_MAP,
                )
            }
        )
        solrAutoCompleteIdlingResource.onDetailPageLaunched()
    }

    /**
     * HideSearch also turns off saved-search editing unless the search was left by pressing back.
     * The other events are forwarded to the view model or open dialogs.
     */
    private fun observeMultiRegionSearchViewModel() {
        multiRegionSearchViewModel.events.observe(this) { event ->
            when (event) {
                MultiRegionSearchLegacyViewModel.Event.ShowSearch -> { viewModel.showSearchForm() }
                MultiRegionSearchLegacyViewModel.Event.HideSearch -> {
                    viewModel.hideSearchForm()
                    if (!multiRegionSearchViewModel.state.isBackPressClicked) {
                        binding.searchToolbar.isSavedSearchEditable = false
                    }
                }
                MultiRegionSearchLegacyViewModel.Event.ListToggled -> { viewModel.onListToggleClicked() }
                is MultiRegionSearchLegacyViewModel.Event.RegionRemoved -> { viewModel.onDeleteRegionClicked(event.region) }
                is MultiRegionSearchLegacyViewModel.Event.ShowDisambiguationScreen -> { showDisambiguationScreen(event) }
                is MultiRegionSearchLegacyViewModel.Event.ShowLocationNotFoundDialog -> { showLocationNotFoundDialog(event) }
                is MultiRegionSearchLegacyViewModel.Event.ShowAlertDialog -> { showMultiRegionAlertDialog(event) }
            }
        }
    }

    private fun showMultiRegionAlertDialog(event: MultiRegionSearchLegacyViewModel.Event.ShowAlertDialog) {
        DialogUtil(this).showAlertDialog(
            event.title,
            event.message,
            event.positiveButton
        )
    }

    /**
     * The query fills both placeholders of the message; Search Again calls the event's listener,
     * and the dialog shares one cached tracking controller.
     */
    private fun showLocationNotFoundDialog(event: MultiRegionSearchLegacyViewModel.Event.ShowLocationNotFoundDialog) {
        OutOfAreaDialogHelper.getDialog(
            this,
            OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound,
            event.query,
            getString(R.string.location_not_found_title),
            getString(R.string.location_not_found_message, event.query, event.query),
            { _ -> event.searchAgainListener() },
            getOutOfAreaTrackingController(),
            displayUtil,
        ).show()
    }

    /**
     * Created once with shouldSendToFA set, and reads the page name lazily for each tracked event.
     */
    private fun getOutOfAreaTrackingController(): TrackingController {
        return outOfAreaDialogTrackingController ?: TrackingController(shouldSendToFA = true) { viewModel.trackingPageName }
            .also { outOfAreaDialogTrackingController = it }
    }

    /**
     * The disambiguation dialog is added without a tag, so it cannot be found by tag later.
     */
    private fun showDisambiguationScreen(event: MultiRegionSearchLegacyViewModel.Event.ShowDisambiguationScreen) {
        DisambiguationRegionDialogFragment.newInstance(
            event.searchString,
            event.autoCompleteData
        ).show(supportFragmentManager, null)
    }

    /**
     * An empty list is passed alongside the single home.
     */
    private fun showLdpTabletDialog(home: IHome) {
        TabletUtil.showTabletLDPDialog(
            home,
            supportFragmentManager,
            ArrayList<IHome>(0),
            LDPOpenSource.SEARCH_MAP,
        )
    }

    /**
     * The homes are copied into an ArrayList before being handed to the dialog.
     */
    private fun showMultiUnitTabletDialog(homes: List<IHome>) {
        TabletUtil.showMultiUnitDialog(
            ArrayList(homes),
            supportFragmentManager
        )
    }

    /**
     * The list is replaced before the card is drawn, so click lookups by id find these homes. The
     * sheet is collapsed and its peek set to the height the card reports for this marker; on
     * tablets the card is null and the peek becomes 0. The header uses plural rules: 3 homes
     * selects the plural form for 3 and formats 3 into it.
     */
    private fun showMultiUnitBottomSheet(marker: MultipleHomeMarker) {
        currentHomesBeingShownOnBottomCard.clear()
        currentHomesBeingShownOnBottomCard.addAll(marker.homes)
        homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        homeCardBottomSheetBehavior?.peekHeight = multipleMapHomeCardDisplayView?.showViewForMarkerAndGetHeight(marker, false) ?: 0
        val numberOfHomes = marker.homes.size
        binding.searchFormHeader.searchResultsHeaderText.text = resources.getQuantityString(
            R.plurals.multi_unit_home_card_header,
            numberOfHomes,
            numberOfHomes
        )
    }

    /**
     * Shows or adds the side list fragment with slide animations when the list is visible, and
     * hides it when not. If the list is already visible the method returns before the margin
     * update, so the anchor keeps its previous margin. The sort button is hidden only when a list
     * fragment exists.
     */
    private fun onTabletStateChanged(state: SearchActivityState.Tablet) {
        showSearchForm(state.searchVisible)

        val listFragment = supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG) as? NewHomeSearchListFragment
        if (state.listVisible) {
            sortButton.visibility = View.VISIBLE
            if (listFragment != null && listFragment.isVisible) {
                return
            }
            if (listFragment != null) {
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    show(listFragment)
                }.commit()
            } else {
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    add(R.id.search_results_list_container, NewHomeSearchListFragment.newInstance(trackingPageName), LIST_FRAGMENT_TAG)
                }.commit()
            }
        } else {
            if (listFragment != null) {
                sortButton.visibility = View.GONE
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out)
                    hide(listFragment)
                }.commit()
            }
        }

        // Example: with the list showing, the anchor gets an end margin equal to tablet_list_width
        // in pixels; with the list hidden the margin is 0.
        val marginEnd = if (state.listVisible) {
            resources.getDimensionPixelSize(R.dimen.tablet_list_width)
        } else {
            0
        }
        getSnackbarAnchor().updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(leftMargin, topMargin, marginEnd, bottomMargin)
        }
    }

    /**
     * List-only puts the list fragment into the shared results container and shows sort; map-only
     * puts the map back and hides sort. If both or neither are visible, no fragment changes. An
     * existing tagged fragment is reused; otherwise a new one is created.
     */
    private fun onPhoneStateChange(state: SearchActivityState.Phone) {
        showSearchForm(state.searchVisible)
        multiRegionSearchViewModel.updateSearchSection(state.listVisible && !state.mapVisible)

        if (state.listVisible && !state.mapVisible) {
            sortButton.visibility = View.VISIBLE

            val listFragment = supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG) as? NewHomeSearchListFragment
                ?: NewHomeSearchListFragment.newInstance(trackingPageName)
            // Skips the transaction when the fragment is already added, so repeated states do not
            // replace it again.
            if (!listFragment.isAdded && !listFragment.isVisible) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.search_results_container, listFragment, LIST_FRAGMENT_TAG)
                    .commit()
            }
        } else if (state.mapVisible && !state.listVisible) {
            sortButton.visibility = View.GONE

            val mapFragment = supportFragmentManager.findFragmentByTag(HOME_MAP_FRAGMENT) as? HomeSearchMapFragment
                ?: HomeSearchMapFragment.newInstance(
                    RedfinActivityView.HOME_SEARCH,
                    trackingPageName
                )
            if (!mapFragment.isAdded && !mapFragment.isVisible) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.search_results_container, mapFragment, HOME_MAP_FRAGMENT)
                    .commit()
            }
        }
    }

    /**
     * Returns without showing if a sort dialog is already visible. The result listener is
     * registered again each time, replacing the previous one for the same key, and is tied to this
     * activity's lifecycle; the result must carry a sort method and a Boolean reverse flag.
     */
    private fun showSortDialog(event: HomeSearchActivityViewModel.Event.ShowSortDialog) {
        val bottomSheet = SortDialogFragment.newInstance(
            event.sortMethod,
            event.activityType,
            event.searchNearby,
            event.soldSearch,
            event.reverseSort
        )

        if (supportFragmentManager.findFragmentByTag("SortDialogFragmentTag")?.isVisible == true) {
            return
        }

        supportFragmentManager.setFragmentResultListener(
            "SortDialogRequestKey",
            this,
            FragmentResultListener { _, result ->
                val method = result.get("SortDialogFragment.UpdatedSortMethod") as SearchResultSortMethod
                val reverse = result.get("SortDialogFragment.UpdatedReverseSort") as Boolean
                viewModel.onSortUpdated(method, reverse)
            }
        )

        supportFragmentManager
            .beginTransaction()
            .add(bottomSheet, "SortDialogFragmentTag")
            .show(bottomSheet)
            .commit()
    }

    /**
     * Vertical offsets for the fabs and tab bar, applied by setButtonState.
     */
    enum class FabHeightState {
        NORMAL, INCREASED, COLLAPSED
    }

    /**
     * Animates [buttons] vertically to the offset of [buttonState]:
     * [FabHeightState.NORMAL] resets the offset, [FabHeightState.INCREASED] raises them by 65dp and
     * [FabHeightState.COLLAPSED] moves them down by the total height of the fab and tab buttons.
     */
    private fun setButtonState(buttonState: FabHeightState, buttons: List<View> = getFabAndTabButtons()) {
        val yVal: Float = when (buttonState) {
            FabHeightState.NORMAL -> 0f
            // Example: at a density of 2, 65dp is 130px, so translationY becomes -130.
            FabHeightState.INCREASED -> displayUtil.convertDpToPixelFloat(65f) * -1
            // The height always comes from every fab and tab button, even when only the tab bar is
            // being moved. Example: three 48px fabs and a 56px tab bar give 200px downward.
            FabHeightState.COLLAPSED -> {
                var totalHeight = 0
                getFabAndTabButtons().forEach { button ->
                    totalHeight += button.height
                }
                totalHeight.toFloat()
            }
        }
        // Starting a new translationY animation on a view cancels any running animation of that
        // property on it.
        buttons.forEach { button ->
            button.animate().setDuration(400).translationY(yVal).start()
        }
    }

    /**
     * The classic toolbar is hidden while the form is shown, the autocomplete view model is told,
     * and the whole Compose content is set again on each call.
     */
    private fun showSearchForm(show: Boolean) {
        binding.searchToolbar.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            solrAutoCompleteViewModel.onSearchFormShown()
        } else {
            solrAutoCompleteViewModel.onSearchFormHidden()
        }
        binding.solrAutocompleteComposeView.setContent {
            // Starts equal to show; after the first composition the LaunchedEffect sets it to
            // !show. Example: with show true it becomes false, the toolbar is set GONE and the
            // search string is copied from the multi-region text.
            var showToolbar by remember { mutableStateOf(show) }
            val autoCompleteList by solrAutoCompleteViewModel.solrAutoCompleteData
                .observeAsState()
            val recentSearchList by solrAutoCompleteViewModel.recentSearchesList.observeAsState()
            var currentSearchString: String by remember { mutableStateOf("") }

            SolrAutocompleteContent(
                state = solrAutoCompleteViewModel.autoCompleteState,
                autoCompleteList = autoCompleteList,
                recentList = recentSearchList,
                searchString = currentSearchString,
                autoCompleteViewModel = solrAutoCompleteViewModel,
                onBackClick = {
                    showToolbar = true
                },
                onSearchFormClosed = {
                    showToolbar = true
                },
                onAutoCompleteClick = { autoCompleteData ->
                    homeSearchActivityTracker.trackAutoCompleteRowClicked(autoCompleteData.riftInfo, true)
                    viewModel.queryRegions(
                        multiRegionSearchViewModel.state.text,
                        null,
                        autoCompleteData.regionIds,
                        autoCompleteData.regionTypes,
                    )
                    multiRegionSearchViewModel.collapseSearch()
                    showToolbar = true
                },
                onSearchFormTermChanged = { text ->
                    currentSearchString = text
                    solrAutoCompleteViewModel.onTextChanged(text)
                },
                onTextBoxClicked = {
                    multiRegionSearchViewModel.onTextBoxClicked()
                },
                onNearbyClicked = {
                    viewModel.onNearbyClicked(multiRegionSearchViewModel::collapseSearch)
                },
                onTextBoxBackClicked = {
                    multiRegionSearchViewModel.onSearchBackArrowClicked()
                },
                onRecentSearchesClicked = {
                    solrAutoCompleteViewModel.onRecentSearchesClicked()
                },
                lastFragmentEvent = viewModel.lastEvent
            )
            LaunchedEffect(Unit) {
                showToolbar = !show
            }
            // While the form is open, every recomposition copies the multi-region box text into
            // the local search string.
            if (showToolbar.not()) {
                currentSearchString = multiRegionSearchViewModel.state.text
            }
            binding.searchToolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs only when the banner's visibility differs from the requested one. The banner is made
     * visible so it can animate, then slides in from its own height to 0, or out from 0 to its
     * height. The same animation runs on the three fabs so they move with it; the banner becomes
     * GONE only at the end of a hide.
     */
    private fun showOutOfAreaBanner(isVisible: Boolean) {
        if ((outOfAreaBanner.visibility == View.VISIBLE) != isVisible) {
            val buttons = listOf(
                satelliteFab,
                drawYourOwnSearchFab,
                binding.locationFabInclude.locationFab
            )
            outOfAreaBanner.visibility = View.VISIBLE
            // Example with an 80px banner: showing animates from 80 to 0; hiding animates from 0
            // to 80.
            val fromYDelta = if (isVisible) outOfAreaBanner.height else 0
            val toYDelta = if (!isVisible) outOfAreaBanner.height else 0
            val transformationAnimation = TranslateAnimation(0f, 0f, fromYDelta.toFloat(), toYDelta.toFloat())
            transformationAnimation.duration = 400
            transformationAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    outOfAreaBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // No fill-after is set, so the fabs return to their laid-out position when the
            // animation ends.
            outOfAreaBanner.startAnimation(transformationAnimation)
            buttons.forEach { button ->
                button.startAnimation(transformationAnimation)
            }
        }
    }

    override fun isActionBarShownOverListingDetails(): Boolean = false

    companion object {
        const val TAG = "HomeSearchActivity"
        const val LOG_TAG = "HomeSearchActivity"

        const val HOME_MAP_FRAGMENT = "HomeMapFragment"
        const val LIST_FRAGMENT_TAG = "SearchHomeList"
        const val SEARCH_FORM_FRAGMENT = "SearchFormFragment"

        const val AUTOCOMPLETE_VIEW_CLICKED = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED"
        const val AUTOCOMPLETE_ROW_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"
        const val AUTOCOMPLETE_FOR_SALE_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK"
        const val AUTOCOMPLETE_OPEN_HOUSE_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK"
        const val AUTOCOMPLETE_HOME_VALUES_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK"
        const val AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK"
        const val AUTOCOMPLETE_RECENT_ROW_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK"
        const val AUTOCOMPLETE_RECENT_ROW_TEXT = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT"
        const val AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT"
        const val AUTOCOMPLETE_IS_FROM_SEARCH_BAR = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR"

        /**
         * Set in onResume and never cleared, so it can refer to a paused or stopped instance until
         * that instance is garbage collected.
         */
        private var instance: WeakReference<HomeSearchActivity>? = null

        /**
         * Finishes the last resumed instance if it is still in memory; does nothing otherwise.
         */
        fun finishIfActive() {
            instance?.get()?.finish()
        }
    }
}
